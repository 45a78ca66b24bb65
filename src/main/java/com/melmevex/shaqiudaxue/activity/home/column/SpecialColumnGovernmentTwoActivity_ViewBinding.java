/*
 * Connects a SpecialColumnGovernmentTwoActivity to the views of its layout through ButterKnife
 * helpers, and later disconnects them. The constructor looks up each view by resource id under a
 * source view and stores it in the activity's fields. For nine clickable views it also installs a
 * debouncing listener that forwards every click to the activity's single onViewClick, which must
 * tell them apart by view id. Those nine views are also kept in this object so unbind can detach
 * their listeners. unbind may run at most once, and afterwards the activity's view fields are
 * null.
 */
package com.melmevex.shaqiudaxue.activity.home.column;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.melmevex.shaqiudaxue.R;

public class SpecialColumnGovernmentTwoActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private SpecialColumnGovernmentTwoActivity target;

  /**
   * Each view* field keeps a clicked view only so unbind can remove the listener set here; the
   * activity's own fields cannot serve, because unbind nulls them before it clears listeners.
   */
  private View viewTvLearnRecord;

  private View viewTvPractice;

  private View viewIvCollect;

  private View viewBack;

  private View viewIvSignIn;

  private View viewRlPayCourse;

  private View viewFlLearnRecord;

  private View viewFlPractice;

  private View viewIvShare;

  /**
   * Uses the window's decor view as the lookup root, so each id may sit anywhere in the activity's
   * window, but the content view must already be set or every required lookup fails.
   */
  @UiThread
  public SpecialColumnGovernmentTwoActivity_ViewBinding(
      SpecialColumnGovernmentTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id. Every lookup is required: a missing id makes
   * ButterKnife throw an exception quoting the field description, so the layout ids and these
   * fields must stay in step.
   */
  @UiThread
  public SpecialColumnGovernmentTwoActivity_ViewBinding(
      final SpecialColumnGovernmentTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns an untyped View so the same reference can be cast for the activity
    // field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_learn_record, "field 'tvLearnRecord' and method 'onViewClick'");
    target.tvLearnRecord = Utils.castView(view, R.id.tv_learn_record, "field 'tvLearnRecord'", TextView.class);
    viewTvLearnRecord = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // being dispatched, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_practice, "field 'tvPractice' and method 'onViewClick'");
    target.tvPractice = Utils.castView(view, R.id.tv_practice, "field 'tvPractice'", TextView.class);
    viewTvPractice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The iv_collect id feeds the field ivToolbarCollect; the id and the field name differ, so
    // renaming either one needs this line changed too.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivToolbarCollect' and method 'onViewClick'");
    target.ivToolbarCollect = Utils.castView(view, R.id.iv_collect, "field 'ivToolbarCollect'", ImageView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Views with no click handler are found and cast in one step; the cast throws if the view in
    // the layout is not of the given class.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBackImg' and method 'onViewClick'");
    target.ivBackImg = Utils.castView(view, R.id.back, "field 'ivBackImg'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_in, "field 'ivSignIn' and method 'onViewClick'");
    target.ivSignIn = Utils.castView(view, R.id.iv_sign_in, "field 'ivSignIn'", ImageView.class);
    viewIvSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.llPayCourse = Utils.findRequiredViewAsType(source, R.id.ll_pay_course, "field 'llPayCourse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_course, "field 'rlPayCourse' and method 'onViewClick'");
    target.rlPayCourse = Utils.castView(view, R.id.rl_pay_course, "field 'rlPayCourse'", RelativeLayout.class);
    viewRlPayCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvCurretnPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurretnPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.btnPayVip = Utils.findRequiredViewAsType(source, R.id.btn_pay_vip, "field 'btnPayVip'", Button.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // llLearnRecord and line are bound as plain View, so no type check applies to them and the
    // layout may use any view class for these ids.
    target.llLearnRecord = Utils.findRequiredView(source, R.id.ll_learning_record, "field 'llLearnRecord'");
    view = Utils.findRequiredView(source, R.id.fl_learn_record, "field 'flLearnRecord' and method 'onViewClick'");
    target.flLearnRecord = Utils.castView(view, R.id.fl_learn_record, "field 'flLearnRecord'", FrameLayout.class);
    viewFlLearnRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_practice, "field 'flPractice' and method 'onViewClick'");
    target.flPractice = Utils.castView(view, R.id.fl_practice, "field 'flPractice'", FrameLayout.class);
    viewFlPractice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.icArrow = Utils.findRequiredViewAsType(source, R.id.ic_arrow, "field 'icArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  /**
   * Marked CallSuper, so a subclass overriding unbind must still call this or the listeners stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and the field is nulled before any work, so a second call hits
    // the null check and throws instead of touching views again.
    SpecialColumnGovernmentTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLearnRecord = null;
    target.tvPractice = null;
    target.ivToolbarCollect = null;
    target.mAppBar = null;
    target.ivHeader = null;
    target.tvToolBarTitle = null;
    target.ivBackImg = null;
    target.ivSignIn = null;
    target.llPayCourse = null;
    target.rlPayCourse = null;
    target.tvCurretnPrice = null;
    target.tvOriginalPrice = null;
    target.btnPayVip = null;
    target.mToolbar = null;
    target.llLearnRecord = null;
    target.flLearnRecord = null;
    target.flPractice = null;
    target.icArrow = null;
    target.ivShare = null;
    target.line = null;

    // Clearing each listener drops the anonymous listener's reference to the activity, so views
    // that outlive it no longer keep it reachable.
    viewTvLearnRecord.setOnClickListener(null);
    viewTvLearnRecord = null;
    viewTvPractice.setOnClickListener(null);
    viewTvPractice = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIvSignIn.setOnClickListener(null);
    viewIvSignIn = null;
    viewRlPayCourse.setOnClickListener(null);
    viewRlPayCourse = null;
    viewFlLearnRecord.setOnClickListener(null);
    viewFlLearnRecord = null;
    viewFlPractice.setOnClickListener(null);
    viewFlPractice = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
