/*
 * Finds the views of a HomeRootFragment in an inflated layout, stores them in the fragment's
 * fields, and routes clicks on six of them to the fragment's single onViewClick method, which must
 * tell them apart by the clicked view. The constructor does all the binding at once on the UI
 * thread. unbind reverses it: it nulls each of the fifteen fields it set, detaches every listener,
 * and drops its own reference to the fragment. A binding can be unbound only once, and a second
 * call throws.
 */
package com.melmevex.shaqiudaxue.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.HomeRootHeader;

public class HomeRootFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null value here is how unbind detects that it
     * has already run.
     */
    private HomeRootFragment target;

    /**
     * These six fields exist only so unbind can remove their click listeners. Five of the views
     * are also stored in fragment fields, but the close-coupon view is held only here.
     */
    private View viewSearchLayout;

    private View viewCoupon;

    private View viewNetwork;

    private View viewHistory;

    private View viewMessage;

    private View viewCloseCoupon;

    @UiThread
    public HomeRootFragment_ViewBinding(final HomeRootFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws an exception quoting the description string when the id is
        // missing from source. A layout that drops one of these ids therefore fails here, when the
        // binding is created, and never leaves a null field behind.
        target.ivToolBar = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_bg, "field 'ivToolBar'", ImageView.class);
        target.flToolBar = Utils.findRequiredView(source, R.id.fl_toolbar, "field 'flToolBar'");
        // A view that has both a field and a click handler is found once as a plain View. castView
        // then checks it against the field's type, so the same object receives both the field and
        // the listener.
        view = Utils.findRequiredView(source, R.id.search_layout_subject, "field 'rlSearchLayout' and method 'onViewClick'");
        target.rlSearchLayout = Utils.castView(view, R.id.search_layout_subject, "field 'rlSearchLayout'", RelativeLayout.class);
        viewSearchLayout = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
        // onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        // header is typed as the app's own HomeRootHeader, so the layout must use that widget
        // under header_bg or castView will fail.
        target.header = Utils.findRequiredViewAsType(source, R.id.header_bg, "field 'header'", HomeRootHeader.class);
        view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClick'");
        target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        viewCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.ivCouponEntrance = Utils.findRequiredViewAsType(source, R.id.iv_coupon_entrance, "field 'ivCouponEntrance'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_network, "field 'mNetWorkLayout' and method 'onViewClick'");
        target.mNetWorkLayout = Utils.castView(view, R.id.layout_network, "field 'mNetWorkLayout'", LinearLayout.class);
        viewNetwork = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search_home, "field 'tvSearch'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_watch_history, "field 'ivHistory' and method 'onViewClick'");
        target.ivHistory = Utils.castView(view, R.id.iv_watch_history, "field 'ivHistory'", ImageView.class);
        viewHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClick'");
        target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        viewMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
        target.llToolBarContent = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_content, "field 'llToolBarContent'", LinearLayout.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
        target.mFrameView = Utils.findRequiredViewAsType(source, R.id.fragment_home_view, "field 'mFrameView'", FrameLayout.class);
        // The close button has a click handler but no fragment field, so it is found only as a
        // View.
        view = Utils.findRequiredView(source, R.id.iv_close_coupon, "method 'onViewClick'");
        viewCloseCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRootFragment target = this.target;
        // After the first unbind, target is null, so a second call throws here and clears nothing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views of a layout that is being
        // torn down.
        target.ivToolBar = null;
        target.flToolBar = null;
        target.rlSearchLayout = null;
        target.header = null;
        target.llCoupon = null;
        target.ivCouponEntrance = null;
        target.mNetWorkLayout = null;
        target.tvSearch = null;
        target.ivSearch = null;
        target.ivHistory = null;
        target.ivMessage = null;
        target.tvMessageCount = null;
        target.llToolBarContent = null;
        target.viewFlipper = null;
        target.mFrameView = null;

        // Each anonymous listener captures the fragment as target, so a listener left on a view
        // would keep the fragment reachable from that view.
        viewSearchLayout.setOnClickListener(null);
        viewSearchLayout = null;
        viewCoupon.setOnClickListener(null);
        viewCoupon = null;
        viewNetwork.setOnClickListener(null);
        viewNetwork = null;
        viewHistory.setOnClickListener(null);
        viewHistory = null;
        viewMessage.setOnClickListener(null);
        viewMessage = null;
        viewCloseCoupon.setOnClickListener(null);
        viewCloseCoupon = null;
    }
}
