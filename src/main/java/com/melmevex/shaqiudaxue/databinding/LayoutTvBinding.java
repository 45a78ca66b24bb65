/*
 * Binds R.layout.layout_tv, whose RelativeLayout root is exposed twice, through getRoot and as
 * container, alongside an ImageView and a TextView found by id. bind checks iv_msg and then
 * tv_content, and throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class LayoutTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the cast root here rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvContent;

  private LayoutTvBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView ivMsg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.container = container;
    this.ivMsg = ivMsg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTvBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      // This step cannot miss, so no id is set for it. A root of the wrong type throws
      // ClassCastException here, before tv_content is even checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutTvBinding((RelativeLayout) rootView, container, ivMsg, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
