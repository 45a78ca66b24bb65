/*
 * Binds the fragment_pay_vip layout: a LinearLayout root with a ProgressBar, a WebView and a
 * renewal-fee section that is itself wrapped in a SubVipPayBottomBinding. bind resolves the
 * progress bar, then finds the section's root view and hands it to SubVipPayBottomBinding.bind.
 * Last it finds the WebView, and all three results go into final fields.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentPayVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the nested binding object for the rl_renewal_fee view, not the view itself.
   */
  @NonNull
  public final SubVipPayBottomBinding rlRenewalFee;

  @NonNull
  public final WebView webView;

  private FragmentPayVipBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SubVipPayBottomBinding rlRenewalFee,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlRenewalFee = rlRenewalFee;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayVipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the one that is missing.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_renewal_fee;
      // Typed as plain View and passed straight on to the nested bind. A null here reports
      // rl_renewal_fee as missing.
      View rlRenewalFee = rootView.findViewById(id);
      if (rlRenewalFee == null) {
        break missingId;
      }
      // Runs before web_view is looked up, so any exception thrown by this nested bind propagates
      // first and no web_view check happens.
      SubVipPayBottomBinding binding_rlRenewalFee = SubVipPayBottomBinding.bind(rlRenewalFee);

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, after the nested binding has been built.
      return new FragmentPayVipBinding((LinearLayout) rootView, progressBar, binding_rlRenewalFee,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
