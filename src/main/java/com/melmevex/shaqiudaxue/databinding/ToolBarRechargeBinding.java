/*
 * Binds the tool_bar_recharge layout, a Toolbar root holding a back image, a recharge image, a
 * title and a detail text, to typed fields. Both inflate overloads inflate the layout and pass the
 * result to bind. bind checks the children in a fixed order and throws a NullPointerException
 * naming the first missing one. toolBarTop is the root cast to Toolbar rather than a looked-up
 * child.
 */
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

public final class ToolBarRechargeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final Toolbar toolBarTop;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRechargeDetail;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ToolBarRechargeBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull ImageView ivRecharge, @NonNull Toolbar toolBarTop,
      @NonNull TextView toolbarTitle, @NonNull TextView tvRechargeDetail) {
    this.rootView = rootView;
    this.back = back;
    this.ivRecharge = ivRecharge;
    this.toolBarTop = toolBarTop;
    this.toolbarTitle = toolbarTitle;
    this.tvRechargeDetail = tvRechargeDetail;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its LayoutParams shape the root without adding it; attaching
    // happens below only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_bar_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = (ImageView) rootView.findViewById(id);
      if (ivRecharge == null) {
        break missingId;
      }

      // Shares the root object with rootView, so changes to either one show in both.
      Toolbar toolBarTop = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge_detail;
      TextView tvRechargeDetail = (TextView) rootView.findViewById(id);
      if (tvRechargeDetail == null) {
        break missingId;
      }

      return new ToolBarRechargeBinding((Toolbar) rootView, back, ivRecharge, toolBarTop,
          toolbarTitle, tvRechargeDetail);
    }
    // id still holds the resource id of the lookup that returned null, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
