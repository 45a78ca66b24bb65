/*
 * Wraps the dialog_update_anenst layout, holding its root LinearLayout, two buttons and a text
 * view in final fields. The inflate overloads inflate the layout resource and call bind. bind
 * finds each child by id and throws a NullPointerException naming the first one that is missing.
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

public final class DialogUpdateAnenstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelbtnDialog;

  @NonNull
  public final Button updateDialog;

  @NonNull
  public final TextView versionNameDialogAnensta;

  /**
   * Private; only bind creates instances, after all three lookups succeed.
   */
  private DialogUpdateAnenstBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelbtnDialog, @NonNull Button updateDialog,
      @NonNull TextView versionNameDialogAnensta) {
    this.rootView = rootView;
    this.cancelbtnDialog = cancelbtnDialog;
    this.updateDialog = updateDialog;
    this.versionNameDialogAnensta = versionNameDialogAnensta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAnenstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAnenstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root to parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_anenst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAnenstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order cancelbtn_dialog, update_dialog, versionName_dialog_anensta; if
      // the first two exist but the third does not, id holds versionName_dialog_anensta when the
      // block is left.
      id = R.id.cancelbtn_dialog;
      Button cancelbtnDialog = rootView.findViewById(id);
      if (cancelbtnDialog == null) {
        break missingId;
      }

      id = R.id.update_dialog;
      Button updateDialog = rootView.findViewById(id);
      if (updateDialog == null) {
        break missingId;
      }

      id = R.id.versionName_dialog_anensta;
      TextView versionNameDialogAnensta = rootView.findViewById(id);
      if (versionNameDialogAnensta == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and happens only after every lookup passed.
      return new DialogUpdateAnenstBinding((LinearLayout) rootView, cancelbtnDialog, updateDialog,
          versionNameDialogAnensta);
    }
    // Reports the missing view by resource name rather than numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
