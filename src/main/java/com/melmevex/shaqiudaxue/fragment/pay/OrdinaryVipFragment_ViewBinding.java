/*
 * Binds OrdinaryVipFragment's expandable tab container from the inflated view. unbind clears that
 * field and throws if called a second time.
 */
package com.melmevex.shaqiudaxue.fragment.pay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.ExpandLayout;

public class OrdinaryVipFragment_ViewBinding implements Unbinder {
    private OrdinaryVipFragment target;

    @UiThread
    public OrdinaryVipFragment_ViewBinding(OrdinaryVipFragment target, View source) {
        this.target = target;


        target.mTabContainer = Utils.findRequiredViewAsType(source, R.id.ll_tab_container, "field 'mTabContainer'", ExpandLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrdinaryVipFragment target = this.target;
        // target is nulled before the field is cleared, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabContainer = null;

    }
}
