package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ToolBarPayBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  private ToolBarPayBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull ImageView share, @NonNull Toolbar toolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.share = share;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the view bind searches; a given parent still
    // shapes its layout parameters. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.tool_bar_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarPayBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView share = (ImageView) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolBarPayBinding((Toolbar) rootView, back, share, toolbar, title);
    }
    // id still holds the failing ID. With back present and iv_share absent, the title is never
    // checked and iv_share's full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
