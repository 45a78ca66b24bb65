/*
 * Connects a HomeEmploymentFourHolder to its layout. The constructor looks up and type-checks six
 * child views, including a RoundedImageView for the logo, and puts a debounced click listener on
 * the item_ container that calls onViewClick. unbind clears the fields and the listener and can
 * succeed only once.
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

public class HomeEmploymentFourHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private HomeEmploymentFourHolder target;

    /**
     * Keeps the clicked container so unbind can remove its listener.
     */
    private View view2131231177;

    @UiThread
    public HomeEmploymentFourHolder_ViewBinding(final HomeEmploymentFourHolder target, View source) {
        this.target = target;

        View view;
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        target.tvSakary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSakary'", TextView.class);
        target.tvPlaceEducation = Utils.findRequiredViewAsType(source, R.id.tv_job_place_education, "field 'tvPlaceEducation'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'tvCompanyInfo'", TextView.class);
        target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", RoundedImageView.class);
        // Bound only for the click, so the container is not stored in any holder field.
        view = Utils.findRequiredView(source, R.id.item_, "method 'onViewClick'");
        view2131231177 = view;
        // Debounced, so rapid repeated taps open the job page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeEmploymentFourHolder target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvPositionName = null;
        target.tvSakary = null;
        target.tvPlaceEducation = null;
        target.tvCompanyName = null;
        target.tvCompanyInfo = null;
        target.ivCompany = null;

        // Clearing the listener drops the container's reference to the holder.
        view2131231177.setOnClickListener(null);
        view2131231177 = null;
    }
}
