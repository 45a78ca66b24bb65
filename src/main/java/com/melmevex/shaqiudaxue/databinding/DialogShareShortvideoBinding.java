/*
 * Wraps the dialog_share_shortvideo layout, exposing its root LinearLayout, one button and two
 * text views as final fields. The inflate overloads inflate the layout resource and hand the tree
 * to bind. bind finds each child by id and throws a NullPointerException naming the first id that
 * is absent.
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

public final class DialogShareShortvideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button shareBtnDismiss;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final TextView tvShareWxCircle;

  private DialogShareShortvideoBinding(@NonNull LinearLayout rootView,
      @NonNull Button shareBtnDismiss, @NonNull LinearLayout shareLayout,
      @NonNull TextView tvShareWx, @NonNull TextView tvShareWxCircle) {
    this.rootView = rootView;
    this.shareBtnDismiss = shareBtnDismiss;
    this.shareLayout = shareLayout;
    this.tvShareWx = tvShareWx;
    this.tvShareWxCircle = tvShareWxCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added to parent
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_share_shortvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareShortvideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup so the exception below can name the view that was
      // missing, e.g. tv_share_wx when only the dismiss button is found.
      id = R.id.share_btn_dismiss;
      Button shareBtnDismiss = rootView.findViewById(id);
      if (shareBtnDismiss == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-LinearLayout root; there is no null check
      // because the root itself is used.
      LinearLayout shareLayout = (LinearLayout) rootView;

      id = R.id.tv_share_wx;
      TextView tvShareWx = rootView.findViewById(id);
      if (tvShareWx == null) {
        break missingId;
      }

      // The field is filled from the id tv_share_wx_cricle, so the lookup follows the id name, not
      // the field name.
      id = R.id.tv_share_wx_cricle;
      TextView tvShareWxCircle = rootView.findViewById(id);
      if (tvShareWxCircle == null) {
        break missingId;
      }

      return new DialogShareShortvideoBinding((LinearLayout) rootView, shareBtnDismiss, shareLayout,
          tvShareWx, tvShareWxCircle);
    }
    // Reports the missing id by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
