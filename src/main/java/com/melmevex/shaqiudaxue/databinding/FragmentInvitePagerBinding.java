/*
 * Gives typed references to the views of the invite pager card, so callers use fields instead of
 * repeated id lookups. Either inflate method builds the tree and passes its root to bind, which
 * finds each required child once and returns a filled binding or throws naming the first missing
 * id. No other state is kept, and the references live as long as the inflated tree.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentInvitePagerBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts whatever view it gets to CardView, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guidelineNameH;

  @NonNull
  public final Guideline guidelineNameW;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvName;

  private FragmentInvitePagerBinding(@NonNull CardView rootView,
      @NonNull Guideline guidelineNameH, @NonNull Guideline guidelineNameW,
      @NonNull ImageView ivInvite, @NonNull ImageView ivQrCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.guidelineNameH = guidelineNameH;
    this.guidelineNameW = guidelineNameW;
    this.ivInvite = ivInvite;
    this.ivQrCode = ivQrCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off, so the parent only supplies layout params here; the view is added
    // below only on request, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_invite_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitePagerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.guideline_name_h;
      Guideline guidelineNameH = rootView.findViewById(id);
      if (guidelineNameH == null) {
        break missingId;
      }

      id = R.id.guideline_name_w;
      Guideline guidelineNameW = rootView.findViewById(id);
      if (guidelineNameW == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = rootView.findViewById(id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentInvitePagerBinding((CardView) rootView, guidelineNameH, guidelineNameW,
          ivInvite, ivQrCode, tvName);
    }
    // getResourceName turns the int id into a readable package:type/entry name, e.g. a missing QR
    // code view reports a name ending in id/iv_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
