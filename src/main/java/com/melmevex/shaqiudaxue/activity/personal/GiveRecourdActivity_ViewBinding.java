/*
 * Binds GiveRecourdActivity's annotated fields to views by id and sends clicks on the invite and
 * back views to onViewClick. The constructor finds each required view in the given root, and
 * unbind later nulls the fields and detaches the listeners. The binding keeps the target only
 * until unbind, and a second call throws.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class GiveRecourdActivity_ViewBinding implements Unbinder {
    private GiveRecourdActivity target;
    private View btnInviteView;
    private View backView;

    @UiThread
    public GiveRecourdActivity_ViewBinding(GiveRecourdActivity activity) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and cleared first, so a repeated unbind fails fast instead of
        // clearing views twice.
        GiveRecourdActivity target1 = this.target;
        if (target1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target1.toolBarTitle = null;
        target1.swipeRefreshLayout = null;
        target1.recyclerView = null;
        target1.btnInvite = null;

        // The listeners are removed so the views no longer hold the activity through them after
        // unbind.
        btnInviteView.setOnClickListener(null);
        btnInviteView = null;
        backView.setOnClickListener(null);
        backView = null;
    }

    @UiThread
    public GiveRecourdActivity_ViewBinding(GiveRecourdActivity target, View view) {
        this.target = target;
        target.toolBarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        View view1 = Utils.findRequiredView(view, R.id.btn_invite, "field 'btnInvite' and method 'onViewClick'");
        target.btnInvite = Utils.castView(view1, R.id.btn_invite, "field 'btnInvite'", Button.class);
        btnInviteView = view1;
        // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps reaches
        // onViewClick once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        // The back view has no field and is bound only for its click, so it is held here just to
        // detach the listener later.
        view1 = Utils.findRequiredView(view, R.id.back, "method 'onViewClick'");
        backView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }
}
