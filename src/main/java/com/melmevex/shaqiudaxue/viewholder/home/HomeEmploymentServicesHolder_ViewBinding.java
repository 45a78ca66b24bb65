/*
 * Attaches a HomeEmploymentServicesHolder to its row layout. The constructor resolves every
 * annotated view by id into the holder's fields and puts a click listener on the item_ view that
 * calls onViewClick. unbind undoes this by clearing each field and the listener. A binding can be
 * released only once, and a second unbind throws.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HomeEmploymentServicesHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private HomeEmploymentServicesHolder target;

    /**
     * The R.id.item_ view, kept so its listener can be detached in unbind.
     */
    private View itemView;

    /**
     * A missing id or a wrong view type makes each lookup throw IllegalStateException with the
     * field's name, so the layout must contain every bound view.
     */
    @UiThread
    public HomeEmploymentServicesHolder_ViewBinding(final HomeEmploymentServicesHolder target, View source) {
        this.target = target;

        View view;
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        target.tvSakary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSakary'", TextView.class);
        target.tvPlaceEducation = Utils.findRequiredViewAsType(source, R.id.tv_job_place_education, "field 'tvPlaceEducation'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'tvCompanyInfo'", TextView.class);
        target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", RoundedImageView.class);
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.item_, "method 'onViewClick'");
        itemView = view;
        // Debounced: further taps are ignored until the main thread has processed the current one,
        // so rapid taps do not open the detail screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    /**
     * Overrides must call super. Calling this again after the first time throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeEmploymentServicesHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPositionName = null;
        target.tvSakary = null;
        target.tvPlaceEducation = null;
        target.tvCompanyName = null;
        target.tvCompanyInfo = null;
        target.ivCompany = null;
        target.tagFlowLayout = null;

        // Detaching the listener releases its captured reference to the holder.
        itemView.setOnClickListener(null);
        itemView = null;
    }
}
