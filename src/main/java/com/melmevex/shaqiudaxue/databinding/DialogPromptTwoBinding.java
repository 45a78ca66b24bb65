/*
 * Wraps the dialog_prompt_two layout: a ConstraintLayout root with two buttons, an ImageView, a
 * LinearLayout, a title TextView and an untyped view under tv_assist. inflate creates the tree and
 * hands its root to bind. bind resolves the six children in a fixed order and either returns a
 * binding with all of them or throws on the first one it cannot find.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogPromptTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivPrompt;

  /**
   * Filled from the id ll.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Held as plain View, so the tv_assist entry may be any widget type.
   */
  @NonNull
  public final View assistView;

  @NonNull
  public final TextView titleView;

  /**
   * The constructor is private; every instance comes from bind after all six lookups succeed.
   */
  private DialogPromptTwoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull ImageView ivPrompt,
      @NonNull LinearLayout llContainer, @NonNull View assistView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivPrompt = ivPrompt;
    this.llContainer = llContainer;
    this.assistView = assistView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself, while a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_prompt_two, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptTwoBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The first missing id in lookup order is reported. With btn_negative, btn_positive and
    // iv_prompt found but ll absent, id is R.id.ll at the break, and tv_assist and tv_title are
    // skipped.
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

      id = R.id.iv_prompt;
      ImageView ivPrompt = (ImageView) rootView.findViewById(id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.ll;
      // The view under ll must be a LinearLayout; another type throws ClassCastException before
      // the null check.
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_assist;
      // No cast here, so this step fails only when the id is absent.
      View assistView = rootView.findViewById(id);
      if (assistView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root throws ClassCastException.
      return new DialogPromptTwoBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          ivPrompt, llContainer, assistView, titleView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
