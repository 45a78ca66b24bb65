/*
 * Wraps the dialog_redeem_code layout: a RelativeLayout root with three TextViews, exposed as
 * cancelView, gotoView and msgView. inflate creates the tree and passes its root to bind. bind
 * resolves tv_cancel, tv_goto and tv_msg in that order and returns a binding only if all three
 * exist.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView gotoView;

  @NonNull
  public final TextView msgView;

  /**
   * The constructor is private; bind calls it only once all three views are found.
   */
  private DialogRedeemCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelView,
      @NonNull TextView gotoView, @NonNull TextView msgView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.gotoView = gotoView;
    this.msgView = msgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the inflated root rather than the parent, while a given parent
    // lends its layout params.
    View root = inflater.inflate(R.layout.dialog_redeem_code, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemCodeBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // For example, with tv_cancel found but tv_goto absent, the break leaves id at R.id.tv_goto,
    // the message names tv_goto, and tv_msg is not searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelView = (TextView) rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      TextView gotoView = (TextView) rootView.findViewById(id);
      if (gotoView == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView msgView = (TextView) rootView.findViewById(id);
      if (msgView == null) {
        break missingId;
      }

      // The passed view must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogRedeemCodeBinding((RelativeLayout) rootView, cancelView, gotoView, msgView);
    }
    // The message shows the id's package:type/entry name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
