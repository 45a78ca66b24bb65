/*
 * Binds the certificate screen's views from an inflated layout onto the fragment's fields, and
 * sends taps on six of those views to the fragment's single onViewClick handler. The constructor
 * lets the parent bind its own views first, then looks up each view by id, and Utils throws if a
 * required id is missing. unbind must be called at most once after construction. It clears the
 * fragment's fields, detaches the six click listeners and then hands off to the parent.
 */
package com.melmevex.shaqiudaxue.fragment.home.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewFragment_ViewBinding;

public class CertificateFragment_ViewBinding extends BaseWebViewFragment_ViewBinding {
  /**
   * Fragment being bound; set to null by unbind, so a null value means the bindings are already
   * cleared.
   */
  private CertificateFragment target;

  /**
   * Views holding click listeners are kept here apart from the fragment's fields, so unbind can
   * still detach their listeners after those fields are cleared.
   */
  private View tvToPayView;

  private View tvAnswerView;

  private View ivCertificateView;

  private View netWorkLayoutView;

  private View simulationView;

  private View shareView;

  @UiThread
  public CertificateFragment_ViewBinding(final CertificateFragment target, View source) {
    // The parent binds its views before this class binds the fragment's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.hasPermission = Utils.findRequiredView(source, R.id.has_permission, "field 'hasPermission'");
    target.notPermission = Utils.findRequiredView(source, R.id.not_permission, "field 'notPermission'");
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    // The view is found as a plain View so the same instance can be cast into the field and also
    // get a listener; the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onViewClick'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    tvToPayView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.examButton = Utils.findRequiredViewAsType(source, R.id.exam_button, "field 'examButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onViewClick'");
    target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    tvAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_certificate, "field 'ivCertificate' and method 'onViewClick'");
    target.ivCertificate = Utils.castView(view, R.id.iv_certificate, "field 'ivCertificate'", ImageView.class);
    ivCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.network_layout, "field 'netWorkLayout' and method 'onViewClick'");
    // netWorkLayout is stored as a plain View, so no cast is needed.
    target.netWorkLayout = view;
    netWorkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.rlRenewalFee = Utils.findRequiredView(source, R.id.rl_renewal_fee, "field 'rlRenewalFee'");
    // tv_simulation and iv_share have no fragment field; only their listeners are bound, and these
    // views are kept so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tv_simulation, "method 'onViewClick'");
    simulationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CertificateFragment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hasPermission = null;
    target.notPermission = null;
    target.tvCurrentPrice = null;
    target.tvOriginalPrice = null;
    target.tvToPay = null;
    target.examButton = null;
    target.tvAnswer = null;
    target.ivCertificate = null;
    target.slidingTabLayout = null;
    target.mViewPager = null;
    target.netWorkLayout = null;
    target.loadingView = null;
    target.rlRenewalFee = null;

    // Each anonymous listener captures the fragment, so it is detached to stop the views from
    // keeping the fragment reachable.
    tvToPayView.setOnClickListener(null);
    tvToPayView = null;
    tvAnswerView.setOnClickListener(null);
    tvAnswerView = null;
    ivCertificateView.setOnClickListener(null);
    ivCertificateView = null;
    netWorkLayoutView.setOnClickListener(null);
    netWorkLayoutView = null;
    simulationView.setOnClickListener(null);
    simulationView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    // The parent is released last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
