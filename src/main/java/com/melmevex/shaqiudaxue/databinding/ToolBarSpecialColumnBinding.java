/*
 * Binds the tool_bar_special_column layout, a Toolbar root with back, collect and share images and
 * a title text, to typed final fields. Both inflate overloads inflate the layout and then call
 * bind. bind looks up the four children by id in the order back, iv_collect, iv_share,
 * toolbar_title. It returns a binding only when all four exist and otherwise throws a
 * NullPointerException that names the first one missing.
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

public final class ToolBarSpecialColumnBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so only bind creates instances, after checking every view argument.
   */
  private ToolBarSpecialColumnBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull ImageView ivCollect, @NonNull ImageView ivShare, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarSpecialColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarSpecialColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards when asked. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.tool_bar_special_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarSpecialColumnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting the root to Toolbar happens only after all four lookups pass, so a different root
      // type throws ClassCastException here.
      return new ToolBarSpecialColumnBinding((Toolbar) rootView, back, ivCollect, ivShare,
          toolbarTitle);
    }
    // Reached only through a break, so id is the resource id of the first absent view, and its
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
