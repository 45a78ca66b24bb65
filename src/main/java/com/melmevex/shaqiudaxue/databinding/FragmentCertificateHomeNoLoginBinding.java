/*
 * Binds the fragment_certificate_home_no_login layout: a RelativeLayout root with a share icon, a
 * progress bar, a renewal-fee area and a WebView. bind resolves the four ids in order and turns
 * rl_renewal_fee into a SubVipPayBottomBinding. FragmentCertificateHomeBinding applies this bind
 * to its not_permission view.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentCertificateHomeNoLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SubVipPayBottomBinding renewalFeeBinding;

  @NonNull
  public final WebView webView;

  private FragmentCertificateHomeNoLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shareIcon, @NonNull ProgressBar progressBar,
      @NonNull SubVipPayBottomBinding renewalFeeBinding, @NonNull WebView webView) {
    this.rootView = rootView;
    this.shareIcon = shareIcon;
    this.progressBar = progressBar;
    this.renewalFeeBinding = renewalFeeBinding;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateHomeNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateHomeNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached below only when asked, so a null parent works
    // only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_certificate_home_no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateHomeNoLoginBinding bind(@NonNull View rootView) {
    int id;
    // Any missing id jumps past the constructor call to the exception, with id set to that view;
    // e.g. R.id.web_view when only the WebView is absent.
    missingId: {
      id = R.id.iv_share;
      ImageView shareIcon = (ImageView) rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_renewal_fee;
      View rlRenewalFee = rootView.findViewById(id);
      if (rlRenewalFee == null) {
        break missingId;
      }
      // The renewal-fee area is an included layout, so its children are reached through this
      // nested binding rather than through fields here.
      SubVipPayBottomBinding renewalFeeBinding = SubVipPayBottomBinding.bind(rlRenewalFee);

      id = R.id.web_view;
      // The cast requires the view under web_view to be a WebView or a subclass, otherwise it
      // throws ClassCastException.
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentCertificateHomeNoLoginBinding((RelativeLayout) rootView, shareIcon, progressBar,
          renewalFeeBinding, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
