/*
 * Binds the fragment_certificate_home layout, whose FrameLayout root holds four included
 * sub-layouts: has_permission, loading_view, network_layout and not_permission. bind finds each by
 * id in that order and wraps it in its own binding class through that class's bind. A fully built
 * object therefore carries ready bindings for all four areas. Callers reach the nested views
 * through these fields, e.g. loginBinding.viewPager.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentCertificateHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentCertificateHomeLoginBinding loginBinding;

  @NonNull
  public final ViewLoadingBinding loadingBinding;

  @NonNull
  public final NetworkLayoutBinding networkBinding;

  @NonNull
  public final FragmentCertificateHomeNoLoginBinding noLoginBinding;

  private FragmentCertificateHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentCertificateHomeLoginBinding loginBinding,
      @NonNull ViewLoadingBinding loadingBinding, @NonNull NetworkLayoutBinding networkBinding,
      @NonNull FragmentCertificateHomeNoLoginBinding noLoginBinding) {
    this.rootView = rootView;
    this.loginBinding = loginBinding;
    this.loadingBinding = loadingBinding;
    this.networkBinding = networkBinding;
    this.noLoginBinding = noLoginBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is true it is added to parent by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_certificate_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing id; e.g. if loading_view is
    // absent, id holds R.id.loading_view and the exception text carries its resource name, while
    // has_permission has already been bound.
    missingId: {
      id = R.id.has_permission;
      View hasPermission = rootView.findViewById(id);
      if (hasPermission == null) {
        break missingId;
      }
      // FragmentCertificateHomeLoginBinding.bind checks its own four child ids and throws the same
      // way if one of them is missing.
      FragmentCertificateHomeLoginBinding loginBinding = FragmentCertificateHomeLoginBinding.bind(hasPermission);

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      ViewLoadingBinding loadingBinding = ViewLoadingBinding.bind(loadingView);

      id = R.id.network_layout;
      View networkLayout = rootView.findViewById(id);
      if (networkLayout == null) {
        break missingId;
      }
      NetworkLayoutBinding networkBinding = NetworkLayoutBinding.bind(networkLayout);

      id = R.id.not_permission;
      View notPermission = rootView.findViewById(id);
      if (notPermission == null) {
        break missingId;
      }
      // FragmentCertificateHomeNoLoginBinding.bind likewise requires iv_share, progress_bar,
      // rl_renewal_fee and web_view inside this view.
      FragmentCertificateHomeNoLoginBinding noLoginBinding = FragmentCertificateHomeNoLoginBinding.bind(notPermission);

      return new FragmentCertificateHomeBinding((FrameLayout) rootView, loginBinding, loadingBinding,
          networkBinding, noLoginBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
