/*
 * Binds the gv_filter_image layout, a LinearLayout root holding an image, a delete icon, a delete
 * layout and a number text. bind looks up fiv, iv_del, ll_del and txt_num in that order and builds
 * the binding only when all four exist; otherwise it throws naming the first one missing. Both
 * inflate overloads end in bind.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * Looked up by R.id.ll_del, unlike the root, which is only cast.
   */
  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView numberText;

  private GvFilterImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView deleteIcon, @NonNull LinearLayout deleteLayout,
      @NonNull TextView numberText) {
    this.rootView = rootView;
    this.image = image;
    this.deleteIcon = deleteIcon;
    this.deleteLayout = deleteLayout;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order sets the reported id: with fiv present but both iv_del and txt_num missing, id is
      // R.id.iv_del at the break, so only iv_del is named.
      id = R.id.fiv;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      // The unchecked root cast runs last, so a wrong root type throws ClassCastException only
      // after all four lookups succeed.
      return new GvFilterImageBinding((LinearLayout) rootView, image, deleteIcon, deleteLayout,
          numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
