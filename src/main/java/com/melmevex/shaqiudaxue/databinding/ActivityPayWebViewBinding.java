/*
 * Binds the activity_pay_web_view layout, a LinearLayoutCompat root, to eleven typed child fields.
 * The fields are a WebView, a ProgressBar, six TextViews and three containers: two RelativeLayouts
 * and one LinearLayout. inflate produces the view tree and hands its root to bind. bind resolves
 * each id in order and throws a NullPointerException naming the first one it cannot find. A
 * returned binding always has every field set.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityPayWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Despite the ll prefix, llJoin is bound as a RelativeLayout, as is llRenewalFee; only llJoinVip
   * is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llJoin;

  @NonNull
  public final LinearLayout llJoinVip;

  @NonNull
  public final RelativeLayout llRenewalFee;

  /**
   * Only the reference is held here; nothing in this class configures the WebView or loads a page.
   */
  @NonNull
  public final WebView payWebview;

  @NonNull
  public final ProgressBar progressWebview;

  /**
   * Resolved through the app's own R.id.text1, not android.R.id.text1, so the layout must declare
   * that app id.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceJoin;

  @NonNull
  public final TextView tvPriceRebate;

  @NonNull
  public final TextView tvRenewalFee;

  /**
   * Private, so every instance comes from bind with all eleven views already verified non-null.
   */
  private ActivityPayWebViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout llJoin, @NonNull LinearLayout llJoinVip,
      @NonNull RelativeLayout llRenewalFee, @NonNull WebView payWebview,
      @NonNull ProgressBar progressWebview, @NonNull TextView text1, @NonNull TextView tvJoin,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceJoin, @NonNull TextView tvPriceRebate,
      @NonNull TextView tvRenewalFee) {
    this.rootView = rootView;
    this.llJoin = llJoin;
    this.llJoinVip = llJoinVip;
    this.llRenewalFee = llRenewalFee;
    this.payWebview = payWebview;
    this.progressWebview = progressWebview;
    this.text1 = text1;
    this.tvJoin = tvJoin;
    this.tvPrice = tvPrice;
    this.tvPriceJoin = tvPriceJoin;
    this.tvPriceRebate = tvPriceRebate;
    this.tvRenewalFee = tvRenewalFee;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayoutCompat root that bind casts,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_pay_web_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWebViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The labelled block turns each null lookup into a jump to the error path, with id left at the
    // failing id. Views are checked in alphabetical order of id name, from ll_join through
    // tv_renewal_fee.
    missingId: {
      id = R.id.ll_join;
      RelativeLayout llJoin = rootView.findViewById(id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.ll_join_vip;
      LinearLayout llJoinVip = rootView.findViewById(id);
      if (llJoinVip == null) {
        break missingId;
      }

      id = R.id.ll_renewal_fee;
      RelativeLayout llRenewalFee = rootView.findViewById(id);
      if (llRenewalFee == null) {
        break missingId;
      }

      id = R.id.pay_webview;
      WebView payWebview = rootView.findViewById(id);
      if (payWebview == null) {
        break missingId;
      }

      id = R.id.progress_webview;
      ProgressBar progressWebview = rootView.findViewById(id);
      if (progressWebview == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_join;
      TextView tvPriceJoin = rootView.findViewById(id);
      if (tvPriceJoin == null) {
        break missingId;
      }

      id = R.id.tv_price_rebate;
      TextView tvPriceRebate = rootView.findViewById(id);
      if (tvPriceRebate == null) {
        break missingId;
      }

      id = R.id.tv_renewal_fee;
      TextView tvRenewalFee = rootView.findViewById(id);
      if (tvRenewalFee == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException after all lookups pass.
      return new ActivityPayWebViewBinding((LinearLayoutCompat) rootView, llJoin, llJoinVip,
          llRenewalFee, payWebview, progressWebview, text1, tvJoin, tvPrice, tvPriceJoin,
          tvPriceRebate, tvRenewalFee);
    }
    // If only tv_renewal_fee is absent, every earlier check passes and the message names that id,
    // ending in id/tv_renewal_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
