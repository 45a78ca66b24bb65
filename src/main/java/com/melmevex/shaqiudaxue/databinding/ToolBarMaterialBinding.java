package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ToolBarMaterialBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final FrameLayout titleMenu;

  @NonNull
  public final ImageView collection;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar toolbar;

  private ToolBarMaterialBinding(@NonNull Toolbar rootView, @NonNull FrameLayout titleMenu,
      @NonNull ImageView collection, @NonNull ImageView share, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleMenu = titleMenu;
    this.collection = collection;
    this.share = share;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the returned view, so bind searches it and not
    // the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tool_bar_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarMaterialBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.fl_title_menu;
      // The cast expects the view under this ID to be a FrameLayout. A view of another type fails
      // with ClassCastException here rather than with the missing-view error below.
      FrameLayout titleMenu = (FrameLayout) rootView.findViewById(id);
      if (titleMenu == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView collection = (ImageView) rootView.findViewById(id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView share = (ImageView) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      return new ToolBarMaterialBinding((Toolbar) rootView, titleMenu, collection, share, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
