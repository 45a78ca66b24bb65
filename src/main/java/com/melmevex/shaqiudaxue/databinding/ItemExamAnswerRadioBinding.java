/*
 * Holds the answer and selector text views of one radio-style exam answer item inside a
 * LinearLayout root. Both inflate overloads end in bind, which looks up tv_answer and then
 * tv_selector. It constructs the holder only if both exist, and the first absent one is named in
 * the thrown exception.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemExamAnswerRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvSelector;

  private ItemExamAnswerRadioBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnswer,
      @NonNull TextView tvSelector) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvSelector = tvSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamAnswerRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamAnswerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so it can build layout params. false keeps the returned view the item
    // root that bind expects, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_exam_answer_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamAnswerRadioBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_selector;
      TextView tvSelector = rootView.findViewById(id);
      if (tvSelector == null) {
        break missingId;
      }

      // Casting to LinearLayout means a layout with a different root class throws
      // ClassCastException here.
      return new ItemExamAnswerRadioBinding((LinearLayout) rootView, tvAnswer, tvSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
