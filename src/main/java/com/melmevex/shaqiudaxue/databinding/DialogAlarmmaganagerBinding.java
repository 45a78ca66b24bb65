/*
 * Binds dialog_alarmmaganager: a RelativeLayout root with a required Button (btn_college_dialog)
 * and a TextView (tv_college_dialog). Both inflate overloads delegate to bind. bind checks the
 * button first, then the text view. It either returns the holder or throws an exception naming the
 * first missing id.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogAlarmmaganagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCollegeDialog;

  @NonNull
  public final TextView tvCollegeDialog;

  private DialogAlarmmaganagerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCollegeDialog, @NonNull TextView tvCollegeDialog) {
    this.rootView = rootView;
    this.btnCollegeDialog = btnCollegeDialog;
    this.tvCollegeDialog = tvCollegeDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmmaganagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() into a container or dialog
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmmaganagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params, then adds the root by hand when asked; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_alarmmaganager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmmaganagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_college_dialog;
      // The Button type is inferred for findViewById. A non-Button view under this id therefore
      // throws ClassCastException here instead of reaching the null check.
      Button btnCollegeDialog = rootView.findViewById(id);
      if (btnCollegeDialog == null) {
        break missingId;
      }

      id = R.id.tv_college_dialog;
      TextView tvCollegeDialog = rootView.findViewById(id);
      if (tvCollegeDialog == null) {
        break missingId;
      }

      return new DialogAlarmmaganagerBinding((RelativeLayout) rootView, btnCollegeDialog,
          tvCollegeDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
