/*
 * Binds the layout dialog_certificate_name, whose ConstraintLayout root holds a generate button, a
 * name input, a LinearLayout and a TextView, to typed fields. Both inflate methods end in bind.
 * bind checks the four ids in order and throws NullPointerException with the resource name of the
 * first missing id. The binding exists only when all four are found.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogCertificateNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button generateButton;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final LinearLayout assistLayout;

  @NonNull
  public final TextView messageText;

  /**
   * Called only from bind after every lookup succeeded, so no field here is ever null.
   */
  private DialogCertificateNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button generateButton, @NonNull EditText nameEdit,
      @NonNull LinearLayout assistLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.generateButton = generateButton;
    this.nameEdit = nameEdit;
    this.assistLayout = assistLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertificateNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent, if any, only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.dialog_certificate_name, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificateNameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.btn_generate_certificate;
      Button generateButton = rootView.findViewById(id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.ll_assist;
      LinearLayout assistLayout = rootView.findViewById(id);
      if (assistLayout == null) {
        break missingId;
      }

      // R.id.tv is also looked up by the mailing dialog binding; the search covers only this root,
      // so the two do not clash.
      id = R.id.tv;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogCertificateNameBinding((ConstraintLayout) rootView, generateButton,
          nameEdit, assistLayout, messageText);
    }
    // Example: if only ll_assist is missing, id is R.id.ll_assist and tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
