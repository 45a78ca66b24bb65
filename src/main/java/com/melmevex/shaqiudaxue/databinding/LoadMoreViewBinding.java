/*
 * Wraps the load_more_view layout: inflate inflates it unattached, optionally adds it to a parent,
 * and passes the root to bind. bind resolves six children by id in a fixed order. It then either
 * builds the binding with the root cast to FrameLayout or throws a NullPointerException naming the
 * first id that was absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

/**
 * loadEndView, loadFailView and loadingView are separate views from separate ids; the binding only
 * stores them and shows or hides none of them.
 */
public final class LoadMoreViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadEndView;

  @NonNull
  public final FrameLayout loadFailView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextView tvPrompt;

  private LoadMoreViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadEndView,
      @NonNull FrameLayout loadFailView, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull LinearLayout loadingView,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.loadEndView = loadEndView;
    this.loadFailView = loadFailView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.loadingView = loadingView;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.load_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup stops at the first absent id: with load_fail_view and tv_prompt both missing, the
      // message names load_more_view_load_fail_view only.
      id = R.id.load_more_view_load_end_view;
      FrameLayout loadEndView = rootView.findViewById(id);
      if (loadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_view_load_fail_view;
      FrameLayout loadFailView = rootView.findViewById(id);
      if (loadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_view_loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.load_more_view_loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.load_more_view_loading_view;
      LinearLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.load_more_view_tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all six lookups, so a root of another type fails with
      // ClassCastException instead of the missing-view exception.
      return new LoadMoreViewBinding((FrameLayout) rootView, loadEndView, loadFailView,
          loadingProgress, loadingText, loadingView, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
