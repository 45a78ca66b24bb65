/*
 * Binds the fragment_certificate_info layout, whose root is a NestedScrollView, to fields for a
 * progress bar, that scroll view and a web view. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up progress_bar and web_view in order and throws, naming the
 * first one missing.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentCertificateInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as the private root: bind fills it by casting the root view rather than by an
   * id lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WebView webView;

  private FragmentCertificateInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value for bind. The optional addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_certificate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast runs after progress_bar is found and before web_view is checked, so a root that
      // is not a NestedScrollView throws ClassCastException even when web_view is also absent.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentCertificateInfoBinding((NestedScrollView) rootView, progressBar,
          scrollView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
