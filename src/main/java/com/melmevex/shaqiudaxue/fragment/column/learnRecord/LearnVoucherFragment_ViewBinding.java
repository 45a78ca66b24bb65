package com.melmevex.shaqiudaxue.fragment.column.learnRecord;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

/**
 * Wires LearnVoucherFragment to its views. The constructor looks up the voucher image and the two
 * share buttons in the given root view and routes clicks on both buttons to onViewClick; unbind
 * undoes this.
 */
public class LearnVoucherFragment_ViewBinding implements Unbinder {
  private LearnVoucherFragment target;

  /**
   * The buttons are kept so unbind can remove their listeners.
   */
  private View wxShareView;

  private View wxCircleShareView;

  @UiThread
  public LearnVoucherFragment_ViewBinding(final LearnVoucherFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from source; the quoted text names the field
    // or method in that error.
    target.ivLearnVoucher = Utils.findRequiredViewAsType(source, R.id.iv_learn_voucher, "field 'ivLearnVoucher'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_share_wx, "method 'onViewClick'");
    wxShareView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not start two
    // shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wx_c, "method 'onViewClick'");
    wxCircleShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnVoucherFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLearnVoucher = null;

    // Removing the listeners detaches the click handlers, which hold the fragment, from the
    // buttons.
    wxShareView.setOnClickListener(null);
    wxShareView = null;
    wxCircleShareView.setOnClickListener(null);
    wxCircleShareView = null;
  }
}
