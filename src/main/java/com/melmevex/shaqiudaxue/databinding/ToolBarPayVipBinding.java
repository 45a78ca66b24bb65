package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;

public final class ToolBarPayVipBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView share;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private ToolBarPayVipBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull ImageView share, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.back = back;
    this.share = share;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflated layout as the returned view for bind. Attaching then
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_bar_pay_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarPayVipBinding bind(@NonNull View rootView) {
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

      id = R.id.sliding_tab_layout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // No public field exposes the root here; it is reachable only through getRoot. The cast
      // throws ClassCastException if the layout root is not a Toolbar.
      return new ToolBarPayVipBinding((Toolbar) rootView, back, share, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
