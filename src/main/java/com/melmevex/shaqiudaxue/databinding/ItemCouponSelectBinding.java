/*
 * Binds item_coupon_select, a coupon card with a selection marker. Besides the twelve child views
 * the other coupon bindings find, bind also resolves iv_coupon_select into selectImage, making
 * thirteen lookups in all. inflate builds the tree under a CardView root, and bind passes each
 * found view to the private constructor in lookup order. A layout that lacks any of the thirteen
 * ids makes bind throw a NullPointerException naming the first missing one. So this binding works
 * on another coupon layout only if that layout also defines iv_coupon_select.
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

public final class ItemCouponSelectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView useButton;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final ImageView agingImage;

  /**
   * Found under R.id.iv_coupon_select. It is the only field the two other coupon bindings lack.
   */
  @NonNull
  public final ImageView selectImage;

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

  @NonNull
  public final TextView rmbText;

  /**
   * Argument order matches both the field order and the lookup order in bind, with selectImage
   * between agingImage and explainImage. Swapping two arguments of the same type would still
   * compile but would bind views to the wrong fields.
   */
  private ItemCouponSelectBinding(@NonNull CardView rootView, @NonNull TextView useButton,
      @NonNull ImageView couponImage, @NonNull ImageView agingImage, @NonNull ImageView selectImage,
      @NonNull ImageView explainImage, @NonNull TextView explainText, @NonNull TextView limitText,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView timeText,
      @NonNull TextView typeText, @NonNull TextView typeNameText, @NonNull TextView rmbText) {
    this.rootView = rootView;
    this.useButton = useButton;
    this.couponImage = couponImage;
    this.agingImage = agingImage;
    this.selectImage = selectImage;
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
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. When attachToParent is true the addView
    // below runs, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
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

      // Checked fourth. If iv_coupon_select is absent but the first three ids are present, id
      // holds iv_coupon_select at the break and the exception names it.
      id = R.id.iv_coupon_select;
      ImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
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

      // Reached only after all thirteen lookups succeed. The cast then requires the root to be a
      // CardView, failing with ClassCastException otherwise.
      return new ItemCouponSelectBinding((CardView) rootView, useButton, couponImage, agingImage,
          selectImage, explainImage, explainText, limitText, nameText, priceText, timeText, typeText,
          typeNameText, rmbText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
