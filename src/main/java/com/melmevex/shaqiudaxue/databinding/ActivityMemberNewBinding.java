/*
 * Binds activity_member_new, whose ConstraintLayout root holds one required FrameLayout under
 * R.id.fl_layout. The inflate overloads build the tree and defer to bind, which can also be used
 * on a tree inflated elsewhere. bind casts the root to ConstraintLayout and throws a
 * NullPointerException naming fl_layout when that child is absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityMemberNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  private ActivityMemberNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLayout) {
    this.rootView = rootView;
    this.flLayout = flLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does it, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_member_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_layout;
      FrameLayout flLayout = rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      return new ActivityMemberNewBinding((ConstraintLayout) rootView, flLayout);
    }
    // Reached only through the break, with id still R.id.fl_layout; the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
