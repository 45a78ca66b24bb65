/*
 * Binds the redeem code screen layout to typed references: a LinearLayout root plus seven child
 * views, among them an EditText, a Button and an androidx Toolbar. Inflating and binding an
 * existing view both end in bind. bind resolves the seven ids in a fixed order and either returns
 * a binding with every field set or throws a NullPointerException naming the first id that was not
 * found.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final Button btnCdk;

  @NonNull
  public final EditText editCdk;

  @NonNull
  public final ImageView finishCache;

  @NonNull
  public final ImageView ivCdk;

  /**
   * Typed as the androidx.appcompat Toolbar, so the view under R.id.toolbar in this layout must be
   * that class or a subclass, or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCdk;

  private ActivityRedeemCodeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
      @NonNull Button btnCdk, @NonNull EditText editCdk, @NonNull ImageView finishCache,
      @NonNull ImageView ivCdk, @NonNull Toolbar toolbar, @NonNull TextView tvCdk) {
    this.rootView = rootView;
    this.back = back;
    this.btnCdk = btnCdk;
    this.editCdk = editCdk;
    this.finishCache = finishCache;
    this.ivCdk = ivCdk;
    this.toolbar = toolbar;
    this.tvCdk = tvCdk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root has no container layout params until the caller
   * attaches it.
   */
  @NonNull
  public static ActivityRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_redeem_code, parent, false);
    // parent is dereferenced here, so passing null together with attachToParent true fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemCodeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves id at the value just assigned and breaks here, so the message
    // after the block names the view that was missing.
    missingId: {
      id = R.id.back;
      RelativeLayout back = (RelativeLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_cdk;
      Button btnCdk = (Button) rootView.findViewById(id);
      if (btnCdk == null) {
        break missingId;
      }

      id = R.id.edit_cdk;
      EditText editCdk = (EditText) rootView.findViewById(id);
      if (editCdk == null) {
        break missingId;
      }

      id = R.id.finish_cache;
      ImageView finishCache = (ImageView) rootView.findViewById(id);
      if (finishCache == null) {
        break missingId;
      }

      id = R.id.iv_cdk;
      ImageView ivCdk = (ImageView) rootView.findViewById(id);
      if (ivCdk == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cdk;
      TextView tvCdk = (TextView) rootView.findViewById(id);
      if (tvCdk == null) {
        break missingId;
      }

      return new ActivityRedeemCodeBinding((LinearLayout) rootView, back, btnCdk, editCdk,
          finishCache, ivCdk, toolbar, tvCdk);
    }
    // For example, if edit_cdk is missing, the break happens with id equal to R.id.edit_cdk, and
    // that id's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
