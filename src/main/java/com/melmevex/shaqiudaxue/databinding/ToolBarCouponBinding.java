/*
 * Binds a coupon toolbar: a Toolbar root with back and menu ImageViews and a title TextView, plus
 * the root again as toolbar. bind finds back, then iv_meun, casts the root, then finds
 * toolbar_title. It throws naming the first missing ID.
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

public final class ToolBarCouponBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView menu;

  /**
   * Same instance as getRoot().
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  private ToolBarCouponBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull ImageView menu, @NonNull Toolbar toolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.menu = menu;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToRoot to false lets parent provide layout params while the explicit addView
    // controls attachment. A null parent with attachToParent set to true throws there.
    View root = inflater.inflate(R.layout.tool_bar_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_meun;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      // This cast comes before the title lookup, so a non-Toolbar root with back and iv_meun
      // present throws ClassCastException even if toolbar_title is also missing.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolBarCouponBinding((Toolbar) rootView, back, menu, toolbar, title);
    }
    // id is the failed lookup: with back present and iv_meun absent, the message names iv_meun.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
