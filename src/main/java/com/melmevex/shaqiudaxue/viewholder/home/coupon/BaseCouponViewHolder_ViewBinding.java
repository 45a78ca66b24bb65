/*
 * ButterKnife binding for BaseCouponViewHolder. The constructor finds each required view by id,
 * casts it and assigns it to the holder's field. It also routes clicks on the explain icon through
 * a debouncing listener to onViewClicked. unbind clears every field and the listener, and it may
 * run only once.
 */
package com.melmevex.shaqiudaxue.viewholder.home.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class BaseCouponViewHolder_ViewBinding implements Unbinder {
  private BaseCouponViewHolder target;

  /**
   * Kept so that unbind can detach the click listener from the explain icon.
   */
  private View explainView;

  @UiThread
  public BaseCouponViewHolder_ViewBinding(final BaseCouponViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, and the message
    // names the field.
    target.mCouponExplain = Utils.findRequiredViewAsType(source, R.id.tv_coupon_explain, "field 'mCouponExplain'", TextView.class);
    target.mCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'mCouponPrice'", TextView.class);
    target.mCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'mCouponName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'mTime'", TextView.class);
    target.mCouponTypeName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type_name, "field 'mCouponTypeName'", TextView.class);
    target.mCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'mCouponType'", TextView.class);
    // The explain icon is both a field and a click source. It is found once, cast to ImageView for
    // the field, and remembered in explainView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_explain, "field 'mExplainOpen' and method 'onViewClicked'");
    target.mExplainOpen = Utils.castView(view, R.id.iv_explain, "field 'mExplainOpen'", ImageView.class);
    explainView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap does not toggle the
    // explanation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCouponLimit = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit, "field 'mCouponLimit'", TextView.class);
    target.mAging = Utils.findRequiredViewAsType(source, R.id.iv_coupon_aging, "field 'mAging'", ImageView.class);
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    target.useTv = Utils.findRequiredViewAsType(source, R.id.btn_use_coupon, "field 'useTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCouponViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping references to the row's views after
    // unbind.
    target.mCouponExplain = null;
    target.mCouponPrice = null;
    target.mCouponName = null;
    target.mTime = null;
    target.mCouponTypeName = null;
    target.mCouponType = null;
    target.mExplainOpen = null;
    target.mCouponLimit = null;
    target.mAging = null;
    target.tvRmb = null;
    target.useTv = null;

    // Removing the listener drops the anonymous class's captured reference to the holder.
    explainView.setOnClickListener(null);
    explainView = null;
  }
}
