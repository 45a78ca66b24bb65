/*
 * Binds InviteActivity's views by id into its fields and routes clicks on six views to
 * onViewClick. The constructor looks up each required view in the source; every clickable view is
 * kept in a field so that unbind can detach its listener. unbind nulls the activity's fields and
 * clears those listeners, and it can run only once per binding.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class InviteActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings were already
     * cleared.
     */
    private InviteActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View viewBack;
    private View viewToolbarTip;
    private View viewToolbarRightText;
    private View viewWechatShare;
    private View viewWechatCircleShare;
    private View viewLocal;

    /**
     * Uses the window's decor view as the root, so every id below is looked up in the whole
     * activity layout.
     */
    @UiThread
    public InviteActivity_ViewBinding(InviteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong
     * type; the quoted text names the field or method in that error.
     */
    @UiThread
    public InviteActivity_ViewBinding(final InviteActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        // toolbar_tip is both a field and a click target, so the looked-up view is cast into the
        // field and also given a listener.
        view = Utils.findRequiredView(source, R.id.toolbar_tip, "field 'ivTip' and method 'onViewClick'");
        target.ivTip = Utils.castView(view, R.id.toolbar_tip, "field 'ivTip'", ImageView.class);
        viewToolbarTip = view;
        // Each debouncing listener filters out rapid repeated clicks before forwarding the view to
        // onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Like toolbar_tip, the right-side text serves as both the mToolbarTitleRight field and a
        // click target.
        view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'mToolbarTitleRight' and method 'onViewClick'");
        target.mToolbarTitleRight = Utils.castView(view, R.id.toolbar_right_text, "field 'mToolbarTitleRight'", TextView.class);
        viewToolbarRightText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvInviteIntro = Utils.findRequiredViewAsType(source, R.id.tv_invitation_intro, "field 'tvInviteIntro'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mViewLoading = Utils.findRequiredView(source, R.id.loading_view, "field 'mViewLoading'");
        target.mContent = Utils.findRequiredView(source, R.id.ll_content, "field 'mContent'");
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'layout'", LinearLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", ConstraintLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        // The remaining four views are click targets only, with no field in the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat_share, "method 'onViewClick'");
        viewWechatShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat_circle_share, "method 'onViewClick'");
        viewWechatCircleShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_local, "method 'onViewClick'");
        viewLocal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target null and throws, so unbind must be called exactly once.
        InviteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.mToolbarTitle = null;
        target.ivTip = null;
        target.mToolbarTitleRight = null;
        target.tvInviteIntro = null;
        target.mViewPager = null;
        target.mViewLoading = null;
        target.mContent = null;
        target.layout = null;
        target.rlContent = null;
        target.ivHead = null;

        // Every listener is removed before its view reference is dropped, so the views no longer
        // hold listeners that call back into the activity.
        viewToolbarTip.setOnClickListener(null);
        viewToolbarTip = null;
        viewToolbarRightText.setOnClickListener(null);
        viewToolbarRightText = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewWechatShare.setOnClickListener(null);
        viewWechatShare = null;
        viewWechatCircleShare.setOnClickListener(null);
        viewWechatCircleShare = null;
        viewLocal.setOnClickListener(null);
        viewLocal = null;
    }
}
