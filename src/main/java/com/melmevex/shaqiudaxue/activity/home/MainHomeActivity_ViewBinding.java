/*
 * On construction, looks up each view by id under the given root and stores it in the activity's
 * fields. The guide overlay gets a click listener that calls back into the activity. unbind
 * reverses all of this once: it clears every field, removes the listener and drops its own
 * references, and it throws if called again.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.MainBottomNav;
import com.melmevex.shaqiudaxue.widget.NotificationMessageView;

/**
 * Binds the pager, the bottom bar with its frame, the built-message banner and the guide overlay.
 * A tap on the overlay goes to onViewClicked.
 */
public class MainHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private MainHomeActivity target;

  /**
   * Kept only so unbind can detach the click listener from the overlay.
   */
  private View viewGuideTip;

  @UiThread
  public MainHomeActivity_ViewBinding(MainHomeActivity target) {
    // Searches the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainHomeActivity_ViewBinding(final MainHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or, for the AsType form, if the view has
    // another type; the quoted text names the field in that message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottom_nav, "field 'bottomNav'", MainBottomNav.class);
    target.flNav = Utils.findRequiredView(source, R.id.fl_nav, "field 'flNav'");
    target.assist = Utils.findRequiredView(source, R.id.assist, "field 'assist'");
    target.notificationMessageView = Utils.findRequiredViewAsType(source, R.id.notification_msg, "field 'notificationMessageView'", NotificationMessageView.class);
    // The overlay is looked up once and serves both the field and the click handler, hence the
    // combined description; castView then checks that it is a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.rl_guide_tip, "field 'mRlGuideTip' and method 'onViewClicked'");
    target.mRlGuideTip = Utils.castView(view, R.id.rl_guide_tip, "field 'mRlGuideTip'", ConstraintLayout.class);
    viewGuideTip = view;
    // DebouncingOnClickListener ignores taps that follow too closely, so a rapid double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlTipSchool = Utils.findRequiredViewAsType(source, R.id.rl_tip_school, "field 'mRlTipSchool'", RelativeLayout.class);
    target.mRlTipSystem = Utils.findRequiredViewAsType(source, R.id.rl_tip_system, "field 'mRlTipSystem'", RelativeLayout.class);
    target.mRlTipMine = Utils.findRequiredViewAsType(source, R.id.rl_tip_mine, "field 'mRlTipMine'", RelativeLayout.class);
    target.guiLineH = Utils.findRequiredViewAsType(source, R.id.guideline_examination_h, "field 'guiLineH'", Guideline.class);
    target.guiSchoolW = Utils.findRequiredViewAsType(source, R.id.guideline_school_w, "field 'guiSchoolW'", Guideline.class);
    target.guiSystemW = Utils.findRequiredViewAsType(source, R.id.guideline_system_w, "field 'guiSystemW'", Guideline.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind throws instead of running twice.
    this.target = null;

    target.mViewPager = null;
    target.bottomNav = null;
    target.flNav = null;
    target.assist = null;
    target.notificationMessageView = null;
    target.mRlGuideTip = null;
    target.mRlTipSchool = null;
    target.mRlTipSystem = null;
    target.mRlTipMine = null;
    target.guiLineH = null;
    target.guiSchoolW = null;
    target.guiSystemW = null;

    // The listener captures target, so removing it stops the overlay from keeping the activity
    // reachable.
    viewGuideTip.setOnClickListener(null);
    viewGuideTip = null;
  }
}
