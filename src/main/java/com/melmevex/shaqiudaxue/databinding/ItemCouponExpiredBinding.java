/*
 * Binds item_coupon_expired, the expired-coupon card, using the same twelve child ids as the
 * available-coupon binding but against its own layout file. inflate creates the tree, then bind
 * resolves each id under the CardView root and builds the instance. The two bindings share field
 * names and ids, yet they remain separate types that cannot stand in for each other. The first id
 * bind cannot resolve is reported by resource name in a NullPointerException.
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

import com.melmevex.shaqiudaxue.R;

public final class ItemCouponExpiredBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A TextView found under R.id.btn_use_coupon. bind requires it, so removing it from this layout
   * makes every bind call throw.
   */
  @NonNull
  public final TextView useButton;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final ImageView agingImage;

  @NonNull
  public final ImageView explainImage;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView typeNameText;

  /**
   * Found under R.id.tv_rmb, the last id bind checks. It is reported as missing only when all
   * eleven earlier lookups succeed.
   */
  @NonNull
  public final TextView rmbText;

  private ItemCouponExpiredBinding(@NonNull CardView rootView, @NonNull TextView useButton,
      @NonNull ImageView couponImage, @NonNull ImageView agingImage,
      @NonNull ImageView explainImage, @NonNull TextView explainText, @NonNull TextView limitText,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView timeText,
      @NonNull TextView typeText, @NonNull TextView typeNameText, @NonNull TextView rmbText) {
    this.rootView = rootView;
    this.useButton = useButton;
    this.couponImage = couponImage;
    this.agingImage = agingImage;
    this.explainImage = explainImage;
    this.explainText = explainText;
    this.limitText = limitText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.typeText = typeText;
    this.typeNameText = typeNameText;
    this.rmbText = rmbText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no parent to produce layout params.
    // Use the three-argument form with a parent when the card goes into a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponExpiredBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each step stores the id before its lookup so the code after the block can report it. If
      // tv_coupon_price were the first missing view, id would hold tv_coupon_price when the break
      // fires, and getResourceName would turn it into the package:id/tv_coupon_price form for the
      // message.
      id = R.id.btn_use_coupon;
      TextView useButton = rootView.findViewById(id);
      if (useButton == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView couponImage = rootView.findViewById(id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.iv_coupon_aging;
      ImageView agingImage = rootView.findViewById(id);
      if (agingImage == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView explainImage = rootView.findViewById(id);
      if (explainImage == null) {
        break missingId;
      }

      id = R.id.tv_coupon_explain;
      TextView explainText = rootView.findViewById(id);
      if (explainText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_limit;
      TextView limitText = rootView.findViewById(id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type_name;
      TextView typeNameText = rootView.findViewById(id);
      if (typeNameText == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView rmbText = rootView.findViewById(id);
      if (rmbText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root is cast to CardView here,
      // so a root of another type fails with ClassCastException.
      return new ItemCouponExpiredBinding((CardView) rootView, useButton, couponImage, agingImage,
          explainImage, explainText, limitText, nameText, priceText, timeText, typeText,
          typeNameText, rmbText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
