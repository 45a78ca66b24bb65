/*
 * Wraps the views of the fragment_special_column_detail_new layout so callers reach them as typed
 * fields instead of repeated lookups. The inflate overloads build the view tree and hand it to
 * bind. bind looks up each required child and checks that it is present, then either returns a
 * binding holding them or throws naming the first missing id. The root is a NestedScrollView that
 * holds a progress bar and a web view, and that same root object is also exposed as scrollView.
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

public final class FragmentSpecialColumnDetailNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WebView webView;

  private FragmentSpecialColumnDetailNewBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentSpecialColumnDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialColumnDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; attaching,
    // if asked, is done by the explicit addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_special_column_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialColumnDetailNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup here: the root view itself is the scroll view, so this cast throws
      // ClassCastException rather than breaking out when the root is another type.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentSpecialColumnDetailNewBinding((NestedScrollView) rootView, progressBar,
          scrollView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
