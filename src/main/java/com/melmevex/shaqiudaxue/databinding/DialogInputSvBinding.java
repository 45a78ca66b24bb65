/*
 * Inflates or wraps the dialog_input_sv layout and keeps typed references to its text field, its
 * send label and its root. Both inflate overloads end in bind. bind looks up each child by ID and
 * throws with the resource name of the first one it cannot find. The root itself must be a
 * LinearLayout.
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
import com.ruffian.library.widget.REditText;

public final class DialogInputSvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final REditText etContent;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvSend;

  private DialogInputSvBinding(@NonNull LinearLayout rootView, @NonNull REditText etContent,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.contentLayout = contentLayout;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputSvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputSvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Any attaching happens on the next line, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_sv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputSvBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.et_content;
      REditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // There is no lookup here: contentLayout is the root view itself, so it and getRoot() return
      // the same object. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogInputSvBinding((LinearLayout) rootView, etContent, contentLayout, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
