/*
 * Wires the tv_level TextView of a MenuListViewHolder for ButterKnife. The constructor looks the
 * view up in the item layout and stores it on the holder, and unbind clears it again.
 */
package com.melmevex.shaqiudaxue.adapter.system;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class MenuListAdapter$MenuListViewHolder_ViewBinding implements Unbinder {
    private MenuListAdapter.MenuListViewHolder target;

    @UiThread
    public MenuListAdapter$MenuListViewHolder_ViewBinding(MenuListAdapter.MenuListViewHolder target, View source) {
        this.target = target;

        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MenuListAdapter.MenuListViewHolder target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLevel = null;
    }
}
