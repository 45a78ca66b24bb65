/*
 * Connects a NavigationViewHolder to its item layout: the constructor finds the clickable
 * RelativeLayout and wires it to onViewClick through a debouncing listener, then finds the icon
 * and title views. unbind clears all three holder fields and the listener. The target check makes
 * a second unbind call throw IllegalStateException.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class NavigationViewHolder_ViewBinding implements Unbinder {
    private NavigationViewHolder target;

    /**
     * This is the same view as target.mLayout, kept so unbind can remove its listener after the
     * holder's fields are nulled.
     */
    private View layoutView;

    @UiThread
    public NavigationViewHolder_ViewBinding(final NavigationViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.item_avigation_home, "field 'mLayout' and method 'onViewClick'");
        target.mLayout = Utils.castView(view, R.id.item_avigation_home, "field 'mLayout'", RelativeLayout.class);
        layoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        // These views have no handler, so they are only looked up and checked for type. A missing
        // or mistyped view throws here.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_home_header_item, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textview_home_header_item, "field 'textView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NavigationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayout = null;
        target.imageView = null;
        target.textView = null;

        layoutView.setOnClickListener(null);
        layoutView = null;
    }
}
