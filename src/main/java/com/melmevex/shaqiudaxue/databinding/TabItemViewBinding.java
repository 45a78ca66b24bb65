/*
 * Wraps a tab item made of a LinearLayout root with an ImageView and a TextView. Both inflate
 * overloads defer to bind. bind resolves iv_tab before tv_name and builds the object only when
 * both exist; otherwise it throws with the missing ID's resource name.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class TabItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView tvName;

  private TabItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTab,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent to build layout params for the
    // root. The add happens on the next lines when requested.
    View root = inflater.inflate(R.layout.tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_tab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new TabItemViewBinding((LinearLayout) rootView, ivTab, tvName);
    }
    // id still holds the failed lookup: if iv_tab is found but tv_name is not, the message names
    // tv_name's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
