/*
 * Connects a HomeEmploymentListTwoHolder to its row layout. The constructor finds each annotated
 * view by id and stores it in the holder's fields. It also attaches a click listener to the item_
 * view that forwards to onViewClick. unbind reverses all of this by nulling the fields and
 * detaching the listener, and it may succeed only once per binding.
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

public class HomeEmploymentListTwoHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private HomeEmploymentListTwoHolder target;

    /**
     * The view found by R.id.item_, kept so unbind can remove its listener.
     */
    private View itemView;

    /**
     * Each lookup throws IllegalStateException naming the field if the id is absent or the view
     * has the wrong type, so the layout and the annotated fields must stay in step.
     */
    @UiThread
    public HomeEmploymentListTwoHolder_ViewBinding(final HomeEmploymentListTwoHolder target, View source) {
        this.target = target;

        View view;
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        target.tvSakary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSakary'", TextView.class);
        target.tvPlaceEducation = Utils.findRequiredViewAsType(source, R.id.tv_job_place_education, "field 'tvPlaceEducation'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", RoundedImageView.class);
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
        target.tvCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'tvCompanyInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_, "method 'onViewClick'");
        itemView = view;
        // DebouncingOnClickListener ignores further taps until the main thread has handled the
        // current one, which keeps a fast double tap from opening two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    /**
     * Subclasses that override this must call super. A second call throws, because target is
     * already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeEmploymentListTwoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPositionName = null;
        target.tvSakary = null;
        target.tvPlaceEducation = null;
        target.tvCompanyName = null;
        target.ivCompany = null;
        target.tagFlowLayout = null;
        target.tvCompanyInfo = null;

        // Removing the listener drops the anonymous listener's reference to the holder.
        itemView.setOnClickListener(null);
        itemView = null;
    }
}
