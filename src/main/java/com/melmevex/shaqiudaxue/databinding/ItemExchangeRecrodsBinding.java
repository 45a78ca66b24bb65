/*
 * Binds the item_exchange_recrods layout, a ConstraintLayout holding a RoundedImageView and two
 * TextViews, to typed fields. Inflation goes through inflate, which always delegates to bind. bind
 * finds each child by ID in declaration order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class ItemExchangeRecrodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundedImageView ivExchangeRecords;

  @NonNull
  public final TextView tvProductIntegral;

  @NonNull
  public final TextView tvProductName;

  private ItemExchangeRecrodsBinding(@NonNull ConstraintLayout root,
      @NonNull RoundedImageView ivExchangeRecords, @NonNull TextView tvProductIntegral,
      @NonNull TextView tvProductName) {
    this.root = root;
    this.ivExchangeRecords = ivExchangeRecords;
    this.tvProductIntegral = tvProductIntegral;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemExchangeRecrodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRecrodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned view the layout's own
    // root whether or not it was attached, so bind never receives the parent instead.
    View root = inflater.inflate(R.layout.item_exchange_recrods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRecrodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_exchange_records;
      RoundedImageView ivExchangeRecords = rootView.findViewById(id);
      if (ivExchangeRecords == null) {
        break missingId;
      }

      id = R.id.tv_product_integral;
      TextView tvProductIntegral = rootView.findViewById(id);
      if (tvProductIntegral == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root element to be a
      // ConstraintLayout.
      return new ItemExchangeRecrodsBinding((ConstraintLayout) rootView, ivExchangeRecords,
          tvProductIntegral, tvProductName);
    }
    // id still holds the ID of the lookup that failed, since each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
