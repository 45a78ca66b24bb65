/*
 * Looks up VActivity's five bound views by id under a source view and assigns them to its fields.
 * unbind nulls them along with the stored activity, and a second unbind throws. No click listeners
 * are attached, so unbind has nothing else to release.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.player.VcTalkVideo;

/**
 * 绑定 VActivity 中所有通过 ButterKnife 注入的视图。
 */
public class VActivity_ViewBinding implements Unbinder {
    /**
     * 被绑定的 Activity。
     */
    private VActivity activity;

    /**
     * 以 Activity 的 DecorView 为源视图构造绑定。
     *
     * @param activity 需要绑定视图的 Activity。
     */
    @UiThread
    public VActivity_ViewBinding(VActivity activity)
    {
        // The decor view is the search root, so the lookup covers the window's whole view tree.
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * 从指定的源视图中查找并绑定视图。
     *
     * @param source 查找视图所用的源视图。
     */
    @UiThread
    public VActivity_ViewBinding(VActivity activity, View source)
    {
        this.activity = activity;
        // A missing id or a view of another class throws here, with the field name in the message.
        activity.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VcTalkVideo.class);
        activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        activity.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        activity.ivSignIn = Utils.findRequiredViewAsType(source, R.id.iv_sign_in, "field 'ivSignIn'", ImageView.class);
        activity.llPayCourse = Utils.findRequiredViewAsType(source, R.id.ll_pay_course, "field 'llPayCourse'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        VActivity target = activity;
        // The null check guards against unbinding twice, because activity is cleared right after
        // it passes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.videoPlayer = null;
        target.mViewPager = null;
        target.mSlidingTabLayout = null;
        target.ivSignIn = null;
        target.llPayCourse = null;
    }
}
