/*
 * Binds a sign-in item whose root is a ConstraintLayout holding a plain assist view and two text
 * views. inflate loads item_sign_in and defers to bind. bind finds the three children in order and
 * throws a NullPointerException with the first missing id's resource name.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so bind accepts any view class carrying the assist id.
   */
  @NonNull
  public final View assist;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvTime;

  private ItemSignInBinding(@NonNull ConstraintLayout rootView, @NonNull View assist,
      @NonNull TextView tvAssist, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.assist = assist;
    this.tvAssist = tvAssist;
    this.tvTime = tvTime;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout through a covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment happens via addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Checked first, ahead of tv_assist and tv_time, so it is the one reported if several are
      // missing.
      id = R.id.assist;
      View assist = rootView.findViewById(id);
      if (assist == null) {
        break missingId;
      }

      id = R.id.tv_assist;
      TextView tvAssist = rootView.findViewById(id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root of item_sign_in is a ConstraintLayout.
      return new ItemSignInBinding((ConstraintLayout) rootView, assist, tvAssist, tvTime);
    }
    // Reached only via a break: for example, with tv_time absent, id holds R.id.tv_time after
    // assist and tv_assist were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
