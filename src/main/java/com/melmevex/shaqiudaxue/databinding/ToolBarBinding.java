/*
 * Binds a general toolbar layout whose root is a Toolbar. It exposes a back ImageView, a tip
 * ImageView, right and title TextViews, and the root again as toolbar. bind checks back, casts the
 * root, then checks toolbar_right_text, toolbar_tip and toolbar_title, building the object only if
 * all pass.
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

public final class ToolBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  /**
   * Refers to the same object as getRoot().
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView tip;

  @NonNull
  public final TextView title;

  private ToolBarBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull Toolbar toolbar, @NonNull TextView rightText, @NonNull ImageView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.toolbar = toolbar;
    this.rightText = rightText;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false, so parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The cast sits between lookups, so which error wins depends on order. A missing back throws
      // NullPointerException first, while a present back with a non-Toolbar root throws
      // ClassCastException before the text lookups run.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.toolbar_tip;
      ImageView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolBarBinding((Toolbar) rootView, back, toolbar, rightText, tip, title);
    }
    // id holds the last ID tried. With back and the right text present but toolbar_tip absent, the
    // message names toolbar_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
