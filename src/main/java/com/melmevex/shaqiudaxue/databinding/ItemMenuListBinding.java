/*
 * Binds the item_menu_list layout: a RelativeLayout root, a level text view, and a plain view
 * under tv_select_view. inflate builds the tree, and bind finds both children by id or throws,
 * naming the first one missing.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemMenuListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLevel;

  /**
   * Typed View rather than TextView, so only View methods such as visibility or background are
   * available through this field.
   */
  @NonNull
  public final View tvSelectView;

  private ItemMenuListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLevel,
      @NonNull View tvSelectView) {
    this.rootView = rootView;
    this.tvLevel = tvLevel;
    this.tvSelectView = tvSelectView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented inflate: no attach, and no LayoutParams from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_select_view;
      // Assigning to View means any element type under this id passes; only a missing id fails.
      View tvSelectView = rootView.findViewById(id);
      if (tvSelectView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ItemMenuListBinding((RelativeLayout) rootView, tvLevel, tvSelectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
