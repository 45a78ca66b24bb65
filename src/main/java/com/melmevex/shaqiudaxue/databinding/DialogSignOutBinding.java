/*
 * Wraps the dialog_sign_out layout, exposing its root LinearLayout and two buttons as final
 * fields. Either inflate overload inflates the layout resource and calls bind. bind finds both
 * buttons by id and throws a NullPointerException naming whichever one it fails to find first.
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

public final class DialogSignOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noSignoutDialog;

  @NonNull
  public final Button signoutDialog;

  /**
   * Private so that only bind, after its checks, can create an instance.
   */
  private DialogSignOutBinding(@NonNull LinearLayout rootView, @NonNull Button noSignoutDialog,
      @NonNull Button signoutDialog) {
    this.rootView = rootView;
    this.noSignoutDialog = noSignoutDialog;
    this.signoutDialog = signoutDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup; if noSignout_dialog is present but signout_dialog is not, id
      // still holds signout_dialog when the block is left, and the message names it.
      id = R.id.noSignout_dialog;
      Button noSignoutDialog = rootView.findViewById(id);
      if (noSignoutDialog == null) {
        break missingId;
      }

      id = R.id.signout_dialog;
      Button signoutDialog = rootView.findViewById(id);
      if (signoutDialog == null) {
        break missingId;
      }

      // Reached only when both buttons were found; the cast requires a LinearLayout root.
      return new DialogSignOutBinding((LinearLayout) rootView, noSignoutDialog, signoutDialog);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
