/*
 * Binds the item_mall layout, whose CardView root holds a rounded product image, two status images
 * and three text views. inflate creates the tree from the layout, and bind resolves the six
 * children by id, throwing on the first that is absent. A returned binding therefore exposes each
 * child as a non-null final field.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class ItemMallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView ivCommodity;

  @NonNull
  public final ImageView ivProductStatus;

  @NonNull
  public final ImageView ivSoldOut;

  @NonNull
  public final TextView tvCommodity;

  /**
   * Filled from R.id.tv_commodity_integral, not from an id named tv_integral, so layout edits must
   * keep that id.
   */
  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLabel;

  private ItemMallBinding(@NonNull CardView rootView, @NonNull RoundedImageView ivCommodity,
      @NonNull ImageView ivProductStatus, @NonNull ImageView ivSoldOut,
      @NonNull TextView tvCommodity, @NonNull TextView tvIntegral, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivCommodity = ivCommodity;
    this.ivProductStatus = ivProductStatus;
    this.ivSoldOut = ivSoldOut;
    this.tvCommodity = tvCommodity;
    this.tvIntegral = tvIntegral;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the CardView's layout_ attributes yield no
    // LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_commodity;
      RoundedImageView ivCommodity = rootView.findViewById(id);
      if (ivCommodity == null) {
        break missingId;
      }

      // The elements behind iv_product_status and iv_sold_out must be ImageViews or subclasses, or
      // the cast on assignment throws ClassCastException.
      id = R.id.iv_product_status;
      ImageView ivProductStatus = rootView.findViewById(id);
      if (ivProductStatus == null) {
        break missingId;
      }

      id = R.id.iv_sold_out;
      ImageView ivSoldOut = rootView.findViewById(id);
      if (ivSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_commodity;
      TextView tvCommodity = rootView.findViewById(id);
      if (tvCommodity == null) {
        break missingId;
      }

      id = R.id.tv_commodity_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The CardView cast requires the layout's top element to be a CardView.
      return new ItemMallBinding((CardView) rootView, ivCommodity, ivProductStatus, ivSoldOut,
          tvCommodity, tvIntegral, tvLabel);
    }
    // For a missing tv_label, the other five lookups have passed, and id holds R.id.tv_label when
    // the name is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
