/*
 * Connects a HomeZonesViewHolder to its layout: the constructor finds the required image view,
 * stores it as ivCollege and routes its clicks to onViewClick through a debouncing listener.
 * unbind clears that field and the listener, and it throws if called twice.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class HomeZonesViewHolder_ViewBinding implements Unbinder {

    private HomeZonesViewHolder target;

    /**
     * This is held so unbind can detach the listener after the holder's field is cleared.
     */
    private View collegeView;

    @UiThread
    public HomeZonesViewHolder_ViewBinding(final HomeZonesViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id.
        view = Utils.findRequiredView(source, R.id.img_home_college, "field 'ivCollege' and method 'onViewClick'");
        target.ivCollege = Utils.castView(view, R.id.img_home_college, "field 'ivCollege'", ImageView.class);
        collegeView = view;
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
        HomeZonesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCollege = null;

        collegeView.setOnClickListener(null);
        collegeView = null;
    }
}
