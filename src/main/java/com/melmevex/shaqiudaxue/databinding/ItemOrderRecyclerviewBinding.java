/*
 * Binds the item_order_recyclerview layout, an order row whose LinearLayout root holds fourteen
 * children: eight text views, two image views and four LinearLayout groups. inflate creates the
 * tree from the layout, and bind resolves all fourteen by id in a fixed sequence, stopping at the
 * first missing one. The views reach the constructor only after every lookup succeeds, so each
 * public field of a returned binding is non-null.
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

public final class ItemOrderRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseNameOrderItem;

  @NonNull
  public final ImageView imgMAging;

  @NonNull
  public final ImageView ivIsMallProduct;

  /**
   * Typed LinearLayout, so the elements behind ll_balance, ll_coupon, ll_price and see_pack_order
   * must be LinearLayouts or subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView orderIdOrderItem;

  @NonNull
  public final TextView payNumOrderItem;

  @NonNull
  public final TextView payTimeOrderItem;

  @NonNull
  public final LinearLayout seePackOrder;

  @NonNull
  public final TextView speakerOrderItem;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvPayType;

  /**
   * Takes the fourteen children in the order bind looks them up, which is also the order the
   * fields are declared. Adding a view means updating the fields, this signature, bind and the
   * constructor call together.
   */
  private ItemOrderRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseNameOrderItem, @NonNull ImageView imgMAging,
      @NonNull ImageView ivIsMallProduct, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llPrice,
      @NonNull TextView orderIdOrderItem, @NonNull TextView payNumOrderItem,
      @NonNull TextView payTimeOrderItem, @NonNull LinearLayout seePackOrder,
      @NonNull TextView speakerOrderItem, @NonNull TextView tvBalance,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.courseNameOrderItem = courseNameOrderItem;
    this.imgMAging = imgMAging;
    this.ivIsMallProduct = ivIsMallProduct;
    this.llBalance = llBalance;
    this.llCoupon = llCoupon;
    this.llPrice = llPrice;
    this.orderIdOrderItem = orderIdOrderItem;
    this.payNumOrderItem = payNumOrderItem;
    this.payTimeOrderItem = payTimeOrderItem;
    this.seePackOrder = seePackOrder;
    this.speakerOrderItem = speakerOrderItem;
    this.tvBalance = tvBalance;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no LayoutParams from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the inflater's attach flag stays false, and the
    // branch below adds the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at any break id holds exactly the id that
      // came back null.
      id = R.id.courseName_order_item;
      TextView courseNameOrderItem = rootView.findViewById(id);
      if (courseNameOrderItem == null) {
        break missingId;
      }

      id = R.id.img_mAging;
      ImageView imgMAging = rootView.findViewById(id);
      if (imgMAging == null) {
        break missingId;
      }

      id = R.id.iv_is_mall_product;
      ImageView ivIsMallProduct = rootView.findViewById(id);
      if (ivIsMallProduct == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      // If ll_coupon is absent, the four lookups before it succeed, id is R.id.ll_coupon when the
      // break fires, and none of the nine later lookups run.
      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.orderId_order_item;
      TextView orderIdOrderItem = rootView.findViewById(id);
      if (orderIdOrderItem == null) {
        break missingId;
      }

      id = R.id.payNum_order_item;
      TextView payNumOrderItem = rootView.findViewById(id);
      if (payNumOrderItem == null) {
        break missingId;
      }

      id = R.id.payTime_order_item;
      TextView payTimeOrderItem = rootView.findViewById(id);
      if (payTimeOrderItem == null) {
        break missingId;
      }

      id = R.id.see_pack_order;
      LinearLayout seePackOrder = rootView.findViewById(id);
      if (seePackOrder == null) {
        break missingId;
      }

      id = R.id.speaker_order_item;
      TextView speakerOrderItem = rootView.findViewById(id);
      if (speakerOrderItem == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      // Last lookup; passing it means all fourteen children were found.
      id = R.id.tv_payType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout or a subclass.
      return new ItemOrderRecyclerviewBinding((LinearLayout) rootView, courseNameOrderItem,
          imgMAging, ivIsMallProduct, llBalance, llCoupon, llPrice, orderIdOrderItem,
          payNumOrderItem, payTimeOrderItem, seePackOrder, speakerOrderItem, tvBalance,
          tvDiscountPrice, tvPayType);
    }
    // Resolves the failing id to its package:type/entry name; only the first missing child is
    // named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
