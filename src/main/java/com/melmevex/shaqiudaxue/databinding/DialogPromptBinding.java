/*
 * Wraps the dialog_prompt layout: a ConstraintLayout root, two buttons, a title TextView and one
 * untyped view under id tv_assist. inflate builds the tree and passes it to bind. bind resolves
 * the four children in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  /**
   * Typed as plain View, so any widget the layout places under tv_assist is accepted.
   */
  @NonNull
  public final View assistView;

  @NonNull
  public final TextView titleView;

  /**
   * The constructor is private; bind is the only path that creates an instance, after every lookup
   * has succeeded.
   */
  private DialogPromptBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull View assistView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.assistView = assistView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root, and a non-null parent only lends its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      // Manual attaching requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // For example, if btn_negative is found but btn_positive is absent, the block breaks with id
    // set to R.id.btn_positive, and tv_assist and tv_title are not searched.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = (Button) rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = (Button) rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tv_assist;
      // This lookup has no cast, so only a missing view, not its widget type, can fail this step.
      View assistView = rootView.findViewById(id);
      if (assistView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The given root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogPromptBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          assistView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
