/*
 * Binds the fragment_school_roll layout. inflate creates the views, and bind resolves two image
 * views, a toolbar, its title text and an included block. The included block is wrapped in its own
 * SubWebViewLayoutBinding, so its inner views are reached through webViewContent. The root must be
 * a RelativeLayout, since bind casts it to one. Lookups run in a fixed order and stop at the first
 * id not found, which is reported by resource name in a NullPointerException.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentSchoolRollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Holds the result of SubWebViewLayoutBinding.bind on the view with id web_view_content, not the
   * plain View itself.
   */
  @NonNull
  public final SubWebViewLayoutBinding webViewContent;

  private FragmentSchoolRollBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivShare, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull SubWebViewLayoutBinding webViewContent) {
    this.rootView = rootView;
    this.back = back;
    this.ivShare = ivShare;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolRollBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_school_roll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolRollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.web_view_content;
      // Kept as a plain View because only its presence is checked here; its children are handled
      // by the nested bind call after the null check.
      View webViewContent = rootView.findViewById(id);
      if (webViewContent == null) {
        break missingId;
      }
      SubWebViewLayoutBinding binding_webViewContent = SubWebViewLayoutBinding.bind(webViewContent);

      return new FragmentSchoolRollBinding((RelativeLayout) rootView, back, ivShare, toolbar,
          toolbarTitle, binding_webViewContent);
    }
    // Reached only by a break. For a layout with back present but iv_share absent, id is
    // R.id.iv_share here and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
