/*
 * Binds the layout dialog_certificate_downlaod, a LinearLayout root holding a close image and a
 * RecyclerView, to typed fields. Both inflate methods end in bind, which looks up the two views by
 * id and throws NullPointerException naming the first id not found; the binding is built only when
 * both are present.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogCertificateDownlaodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView dialogRecycler;

  private DialogCertificateDownlaodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull RecyclerView dialogRecycler) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.dialogRecycler = dialogRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertificateDownlaodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificateDownlaodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so a given parent only shapes the root's layout
    // params; attaching is done by hand when asked.
    View root = inflater.inflate(R.layout.dialog_certificate_downlaod, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificateDownlaodBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.recyclerview_dialog;
      RecyclerView dialogRecycler = rootView.findViewById(id);
      if (dialogRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // both lookups passed.
      return new DialogCertificateDownlaodBinding((LinearLayout) rootView, closeImage,
          dialogRecycler);
    }
    // id is whichever lookup broke out: R.id.iv_close if that failed, otherwise
    // R.id.recyclerview_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
