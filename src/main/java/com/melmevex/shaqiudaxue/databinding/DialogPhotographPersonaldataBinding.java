/*
 * Binds the dialog_photograph_personaldata layout, a LinearLayout root holding three buttons, to
 * typed fields. inflate creates the view tree and hands its root to bind. bind resolves the
 * buttons in a fixed order and throws on the first absent id, so callers get either a fully
 * populated binding or an exception.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogPhotographPersonaldataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button photographButton;

  @NonNull
  public final Button selectPictureButton;

  private DialogPhotographPersonaldataBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button photographButton,
      @NonNull Button selectPictureButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.photographButton = photographButton;
    this.selectPictureButton = selectPictureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotographPersonaldataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotographPersonaldataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root, which is what bind needs. A
    // non-null parent still lends its layout params.
    View root = inflater.inflate(R.layout.dialog_photograph_personaldata, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotographPersonaldataBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      // The button fields are named apart from their ids: cancel_photographDialog fills
      // cancelButton, photograph_photographDialog fills photographButton, and
      // selectPicture_photographDialog fills selectPictureButton.
      id = R.id.cancel_photographDialog;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.photograph_photographDialog;
      Button photographButton = (Button) rootView.findViewById(id);
      if (photographButton == null) {
        break missingId;
      }

      id = R.id.selectPicture_photographDialog;
      Button selectPictureButton = (Button) rootView.findViewById(id);
      if (selectPictureButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogPhotographPersonaldataBinding((LinearLayout) rootView, cancelButton,
          photographButton, selectPictureButton);
    }
    // getResourceName yields the package:type/entry form, so a missing cancel button gives a
    // message ending in id/cancel_photographDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
