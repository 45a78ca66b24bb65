/*
 * Binds the single assist text view of the header_column_sign_in_record layout, with its
 * ConstraintLayout root, into one object. inflate creates the tree and defers to bind. bind either
 * returns the wrapped views or throws a NullPointerException that carries the resource name of
 * tv_assist.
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

public final class HeaderColumnSignInRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAssist;

  private HeaderColumnSignInRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAssist) {
    this.rootView = rootView;
    this.tvAssist = tvAssist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderColumnSignInRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout parameters during inflation. The view is added to
   * it only if attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static HeaderColumnSignInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_column_sign_in_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderColumnSignInRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // tv_assist is the only required child, so it is the only ID the exception can ever name.
      id = R.id.tv_assist;
      TextView tvAssist = rootView.findViewById(id);
      if (tvAssist == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after tv_assist is found, so a missing child is
      // reported ahead of a root of the wrong type.
      return new HeaderColumnSignInRecordBinding((ConstraintLayout) rootView, tvAssist);
    }
    // Converts the ID into its full resource name so the message reads like the layout's own ID
    // rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
