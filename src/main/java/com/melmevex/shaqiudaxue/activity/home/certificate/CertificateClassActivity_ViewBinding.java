/*
 * Connects CertificateClassActivity's view fields to the views of its layout and sends taps on
 * seven of those views to the activity's onViewClick. The two-argument constructor does every
 * lookup against a source view. The one-argument form uses the window's decor view, so it must run
 * after the content view is set. The clickable views are also kept in this object's own fields so
 * that unbind can detach their listeners. unbind nulls every field it set and may only be called
 * once.
 */
package com.melmevex.shaqiudaxue.activity.home.certificate;

import android.view.View;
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

public class CertificateClassActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CertificateClassActivity target;

  /**
   * Kept only so that unbind can remove the listener from the back view; the view fields below do
   * the same for their own views.
   */
  private View viewBack;

  private View viewShare;

  private View viewCollect;

  private View viewTitle;

  private View viewAnswer;

  private View viewSimulation;

  private View viewToPay;

  @UiThread
  public CertificateClassActivity_ViewBinding(CertificateClassActivity target) {
    // Looks up views from the whole window, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateClassActivity_ViewBinding(final CertificateClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted string names the field in that error.
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTitle'", TextView.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    // Views that have a click handler are found untyped first and then cast for the field. The
    // same instance is stored locally so that it receives the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops taps that come too soon after one already handled. All seven
    // clickable views go to the single onViewClick, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClick'");
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onViewClick'");
    target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    viewAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_simulation, "field 'tvSimulation' and method 'onViewClick'");
    target.tvSimulation = Utils.castView(view, R.id.tv_simulation, "field 'tvSimulation'", TextView.class);
    viewSimulation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.examButton = Utils.findRequiredViewAsType(source, R.id.exam_button, "field 'examButton'", LinearLayout.class);
    target.rlPayVipLayout = Utils.findRequiredViewAsType(source, R.id.rl_pay_vip, "field 'rlPayVipLayout'", RelativeLayout.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPayment' and method 'onViewClick'");
    target.tvToPayment = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPayment'", TextView.class);
    viewToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Bound as a plain View, so no type check is made for this field.
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateClassActivity target = this.target;
    // A second unbind finds target null and throws instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding no longer refers to the activity.
    this.target = null;

    target.mToolBarTitle = null;
    target.mAppBar = null;
    target.ivBack = null;
    target.ivShare = null;
    target.ivCollect = null;
    target.ivTitle = null;
    target.tvAnswer = null;
    target.tvSimulation = null;
    target.examButton = null;
    target.rlPayVipLayout = null;
    target.tvCurrentPrice = null;
    target.tvOriginalPrice = null;
    target.tvToPayment = null;
    target.mToolbar = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.mLoading = null;

    // The anonymous listeners hold the activity, so they are detached to stop the views from
    // keeping it reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewAnswer.setOnClickListener(null);
    viewAnswer = null;
    viewSimulation.setOnClickListener(null);
    viewSimulation = null;
    viewToPay.setOnClickListener(null);
    viewToPay = null;
  }
}
