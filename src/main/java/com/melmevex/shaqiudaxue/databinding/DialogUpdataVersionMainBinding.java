/*
 * Wraps the dialog_updata_version_main layout, exposing its root LinearLayout, two buttons and a
 * text view as final fields. Either inflate overload inflates the layout resource and hands the
 * tree to bind. bind looks up the three children by id. It throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogUpdataVersionMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noUpdateVersionDialog;

  @NonNull
  public final TextView textviewVersioncodeMainactivity;

  @NonNull
  public final Button updateVersionDialog;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private DialogUpdataVersionMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button noUpdateVersionDialog, @NonNull TextView textviewVersioncodeMainactivity,
      @NonNull Button updateVersionDialog) {
    this.rootView = rootView;
    this.noUpdateVersionDialog = noUpdateVersionDialog;
    this.textviewVersioncodeMainactivity = textviewVersioncodeMainactivity;
    this.updateVersionDialog = updateVersionDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdataVersionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdataVersionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the optional attachment is done by addView below.
    View root = inflater.inflate(R.layout.dialog_updata_version_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdataVersionMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup; e.g. if textview_versioncode_mainactivity is absent,
      // the first button is found and the exception names textview_versioncode_mainactivity.
      id = R.id.no_update_version_dialog;
      Button noUpdateVersionDialog = rootView.findViewById(id);
      if (noUpdateVersionDialog == null) {
        break missingId;
      }

      id = R.id.textview_versioncode_mainactivity;
      TextView textviewVersioncodeMainactivity = rootView.findViewById(id);
      if (textviewVersioncodeMainactivity == null) {
        break missingId;
      }

      id = R.id.update_version_dialog;
      Button updateVersionDialog = rootView.findViewById(id);
      if (updateVersionDialog == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast requires a LinearLayout root.
      return new DialogUpdataVersionMainBinding((LinearLayout) rootView, noUpdateVersionDialog,
          textviewVersioncodeMainactivity, updateVersionDialog);
    }
    // Uses the resource name so the message shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
