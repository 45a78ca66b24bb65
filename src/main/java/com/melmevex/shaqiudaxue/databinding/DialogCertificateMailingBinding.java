/*
 * Binds the layout dialog_certificate_mailing to typed fields: a send button, four text inputs, a
 * close image, a LinearLayout and a TextView, all under a ConstraintLayout root. Callers go
 * through the two inflate methods, which both end in bind, or pass an existing view to bind
 * directly. bind tries the eight ids in a fixed order and throws on the first one missing, so only
 * one id is reported even when several are absent. The fields are final and set once in the
 * private constructor.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogCertificateMailingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText wechatEdit;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout assistLayout;

  @NonNull
  public final TextView messageText;

  /**
   * Private and reached only from bind, once every lookup has returned a view.
   */
  private DialogCertificateMailingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button sendButton, @NonNull EditText addressEdit, @NonNull EditText nameEdit,
      @NonNull EditText phoneEdit, @NonNull EditText wechatEdit, @NonNull ImageView closeImage,
      @NonNull LinearLayout assistLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.addressEdit = addressEdit;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.wechatEdit = wechatEdit;
    this.closeImage = closeImage;
    this.assistLayout = assistLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertificateMailingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated with no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificateMailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only supplies layout params, and
    // attaching happens below when asked.
    View root = inflater.inflate(R.layout.dialog_certificate_mailing, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificateMailingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.btn_send_certificate;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText addressEdit = rootView.findViewById(id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      EditText wechatEdit = rootView.findViewById(id);
      if (wechatEdit == null) {
        break missingId;
      }

      // The search stays within this root, so iv_close appearing in other dialog layouts does not
      // interfere.
      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_assist;
      LinearLayout assistLayout = rootView.findViewById(id);
      if (assistLayout == null) {
        break missingId;
      }

      // The bare id R.id.tv is also bound by DialogCertificateNameBinding; each lookup searches
      // only its own root.
      id = R.id.tv;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eight
      // lookups have passed.
      return new DialogCertificateMailingBinding((ConstraintLayout) rootView, sendButton,
          addressEdit, nameEdit, phoneEdit, wechatEdit, closeImage, assistLayout, messageText);
    }
    // Example: if et_phone is absent, the button and the two inputs before it are found, id stays
    // R.id.et_phone, and the message names it; the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
