/*
 * Gives typed access to the fragment_send_email_position layout: a button, an editable field and
 * three text views under a RelativeLayout root. inflate creates the tree, and bind checks the five
 * ids in order (button, field, then text1 to text3), stopping at the first that returns null. On
 * success every field is non-null; otherwise a NullPointerException names the id that failed.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentSendEmailPositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendEmail;

  /**
   * Looked up as R.id.et_email and cast to EditText, so a layout that gives that id to a plain
   * TextView fails the cast in bind.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private FragmentSendEmailPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendEmail, @NonNull EditText etEmail, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.btnSendEmail = btnSendEmail;
    this.etEmail = etEmail;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendEmailPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach, so layout parameters on the root are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendEmailPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_send_email_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendEmailPositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send_email;
      Button btnSendEmail = (Button) rootView.findViewById(id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      // text1 to text3 are checked one after another. If text1 and text2 exist but text3 does not,
      // the block is left at the last check with id equal to R.id.text3.
      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      return new FragmentSendEmailPositionBinding((RelativeLayout) rootView, btnSendEmail, etEmail,
          text1, text2, text3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
