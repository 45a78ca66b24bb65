/*
 * Binds CouponSelectActivity's views and click handlers, the work ButterKnife.bind does for its
 * @BindView and @OnClick annotations. The constructor looks up each view by id in the source,
 * assigns the view fields, and routes clicks on the menu icon, the no-coupon row and the back
 * button to onViewClicked. unbind reverses this once, nulling the fields and detaching the
 * listeners.
 */
package com.melmevex.shaqiudaxue.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.melmevex.shaqiudaxue.R;

public class CouponSelectActivity_ViewBinding implements Unbinder {
    private CouponSelectActivity target;

    private View viewMenu;

    private View viewNotSelectCoupon;

    private View viewBack;

    @UiThread
    public CouponSelectActivity_ViewBinding(CouponSelectActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public CouponSelectActivity_ViewBinding(final CouponSelectActivity target,View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or of the wrong type, naming the field
        // in the message.
        target.toolBarTitle = Utils.findRequiredViewAsType(source,R.id.toolbar_title,"field 'toolBarTitle'",TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source,R.id.recyclerView,"field 'mRecyclerView'",EasyRecyclerView.class);
        target.mNotSelectCoupon = Utils.findRequiredViewAsType(source,R.id.iv_not_select_coupon,"field 'mNotSelectCoupon'",ImageView.class);
        // The menu icon is looked up once and serves both the mMeun field and its click listener.
        view = Utils.findRequiredView(source,R.id.iv_meun,"field 'mMeun' and method 'onViewClicked'");
        target.mMeun = Utils.castView(view,R.id.iv_meun,"field 'mMeun'",ImageView.class);
        viewMenu = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps on
        // any of the three views reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.rl_not_select_coupon,"method 'onViewClicked'");
        viewNotSelectCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.back,"method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call throws because the first nulled target; the saved views are kept only so their
     * listeners can be removed here.
     */
    @Override
    @CallSuper
    public void unbind() {
        CouponSelectActivity target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBarTitle = null;
        target.mRecyclerView = null;
        target.mNotSelectCoupon = null;
        target.mMeun = null;

        viewMenu.setOnClickListener(null);
        viewMenu = null;
        viewNotSelectCoupon.setOnClickListener(null);
        viewNotSelectCoupon = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
