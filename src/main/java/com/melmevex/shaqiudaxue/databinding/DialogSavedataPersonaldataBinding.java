/*
 * Wraps the dialog_savedata_personaldata layout: a LinearLayout root with two buttons. inflate
 * builds the tree and hands it to bind, which finds noSaveData_dialog and then savedata_dialog.
 * bind returns a binding holding both buttons, or throws a NullPointerException naming the first
 * id that is absent.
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

public final class DialogSavedataPersonaldataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noSaveDataButton;

  @NonNull
  public final Button saveDataButton;

  /**
   * The constructor is private, so only bind creates instances, with both buttons already found.
   */
  private DialogSavedataPersonaldataBinding(@NonNull LinearLayout rootView,
      @NonNull Button noSaveDataButton, @NonNull Button saveDataButton) {
    this.rootView = rootView;
    this.noSaveDataButton = noSaveDataButton;
    this.saveDataButton = saveDataButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavedataPersonaldataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavedataPersonaldataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_savedata_personaldata, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavedataPersonaldataBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // noSaveData_dialog is searched first, so if both buttons are missing the message names
    // noSaveData_dialog.
    missingId: {
      id = R.id.noSaveData_dialog;
      Button noSaveDataButton = (Button) rootView.findViewById(id);
      if (noSaveDataButton == null) {
        break missingId;
      }

      id = R.id.savedata_dialog;
      Button saveDataButton = (Button) rootView.findViewById(id);
      if (saveDataButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogSavedataPersonaldataBinding((LinearLayout) rootView, noSaveDataButton,
          saveDataButton);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
