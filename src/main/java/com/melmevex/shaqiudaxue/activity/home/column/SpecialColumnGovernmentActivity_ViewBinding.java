/*
 * Binds the views of a SpecialColumnGovernmentActivity layout into the activity's fields and sends
 * taps on nine of them to the activity's single onViewClick handler. The two-argument constructor
 * does every lookup against a root view, and the one-argument form passes the activity window's
 * decor view as that root. The binding keeps the activity and each clickable view so that unbind
 * can later null the activity's fields and detach the listeners. Unbind may be called only once.
 */
package com.melmevex.shaqiudaxue.activity.home.column;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melmevex.shaqiudaxue.R;

public class SpecialColumnGovernmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private SpecialColumnGovernmentActivity activityTarget;

  /**
   * Each of the nine View fields holds a view that was given a click listener, and is kept only so
   * unbind can detach that listener. Bound views without listeners are not stored in this class.
   */
  private View collectView;

  private View learnRecordView;

  private View practiceView;

  private View shareView;

  private View toolbarShareView;

  private View toolbarCollectView;

  private View backView;

  private View signInView;

  private View payCourseView;

  @UiThread
  public SpecialColumnGovernmentActivity_ViewBinding(SpecialColumnGovernmentActivity activity) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs, or the required lookups below throw.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SpecialColumnGovernmentActivity_ViewBinding(final SpecialColumnGovernmentActivity target,
      View source) {
    this.activityTarget = target;

    // Each findRequired call throws IllegalStateException quoting the description string if the id
    // is absent from source. The AsType and castView forms also throw if the view is not of the
    // given class. A layout edit that removes or retypes one of these ids therefore fails here at
    // bind time, not at first use.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // One local is reused for every clickable view. Each view is found untyped first so the same
    // instance can be cast into the activity field, stored for unbind and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    collectView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, and this guard is
    // shared by all such listeners. A fast tap on a second button can therefore be ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_learn_record, "field 'tvLearnRecord' and method 'onViewClick'");
    target.tvLearnRecord = Utils.castView(view, R.id.tv_learn_record, "field 'tvLearnRecord'", TextView.class);
    learnRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_practice, "field 'tvPractice' and method 'onViewClick'");
    target.tvPractice = Utils.castView(view, R.id.tv_practice, "field 'tvPractice'", TextView.class);
    practiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // All nine listeners call the same onViewClick with the tapped View. The handler must
    // therefore tell sources apart by that argument, for example by its id, so tv_share and
    // iv_share arrive as different views.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivToolbarShare' and method 'onViewClick'");
    target.ivToolbarShare = Utils.castView(view, R.id.iv_share, "field 'ivToolbarShare'", ImageView.class);
    toolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivToolbarCollect' and method 'onViewClick'");
    target.ivToolbarCollect = Utils.castView(view, R.id.iv_collect, "field 'ivToolbarCollect'", ImageView.class);
    toolbarCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBackImg' and method 'onViewClick'");
    target.ivBackImg = Utils.castView(view, R.id.back, "field 'ivBackImg'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_in, "field 'ivSignIn' and method 'onViewClick'");
    target.ivSignIn = Utils.castView(view, R.id.iv_sign_in, "field 'ivSignIn'", ImageView.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // llPayCourse is bound without a listener, while rl_pay_course gets one. Only rl_pay_course
    // reports taps to onViewClick through this binding.
    target.llPayCourse = Utils.findRequiredViewAsType(source, R.id.ll_pay_course, "field 'llPayCourse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_course, "field 'rlPayCourse' and method 'onViewClick'");
    target.rlPayCourse = Utils.castView(view, R.id.rl_pay_course, "field 'rlPayCourse'", RelativeLayout.class);
    payCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    // The field tvOriginalPrice is looked up under the id tv_original_price2. Renaming that id in
    // the layout breaks this lookup.
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price2, "field 'tvOriginalPrice'", TextView.class);
    target.tvAvailableCouponMax = Utils.findRequiredViewAsType(source, R.id.tv_available_coupon_max, "field 'tvAvailableCouponMax'", TextView.class);
    // couponView is kept as a plain View, so no type check applies to it beyond the view existing.
    target.couponView = Utils.findRequiredView(source, R.id.layout_coupon_view, "field 'couponView'");
    // btnPayVip and mToolbar are bound as fields only and get no listener from this class.
    target.btnPayVip = Utils.findRequiredViewAsType(source, R.id.btn_pay_vip, "field 'btnPayVip'", Button.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  /**
   * CallSuper requires a subclass that overrides unbind to call this version, or the fields and
   * listeners below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnGovernmentActivity target = this.activityTarget;
    // A second call throws here instead of passing silently, because the first call cleared
    // activityTarget.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activityTarget = null;

    // Clearing the activity's fields lets the views be collected even if the activity object stays
    // reachable. Activity code that reads these fields after unbind gets null.
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.tvCollect = null;
    target.tvLearnRecord = null;
    target.tvPractice = null;
    target.tvShare = null;
    target.ivToolbarShare = null;
    target.ivToolbarCollect = null;
    target.mAppBar = null;
    target.ivHeader = null;
    target.tvToolBarTitle = null;
    target.ivBackImg = null;
    target.ivSignIn = null;
    target.llPayCourse = null;
    target.rlPayCourse = null;
    target.tvCurrentPrice = null;
    target.tvOriginalPrice = null;
    target.tvAvailableCouponMax = null;
    target.couponView = null;
    target.btnPayVip = null;
    target.mToolbar = null;

    // Each anonymous DebouncingOnClickListener holds the final target activity. Removing the
    // listeners stops a view that outlives unbind from keeping the activity reachable, and no tap
    // can reach onViewClick after its fields were nulled.
    collectView.setOnClickListener(null);
    collectView = null;
    learnRecordView.setOnClickListener(null);
    learnRecordView = null;
    practiceView.setOnClickListener(null);
    practiceView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    toolbarShareView.setOnClickListener(null);
    toolbarShareView = null;
    toolbarCollectView.setOnClickListener(null);
    toolbarCollectView = null;
    backView.setOnClickListener(null);
    backView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    payCourseView.setOnClickListener(null);
    payCourseView = null;
  }
}
