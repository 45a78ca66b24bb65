/*
 * Gives typed access to the item_recharge_detail layout: a LinearLayout root holding five
 * TextViews. inflate creates the tree, and bind looks up the five children by id in alphabetical
 * id order. bind hands them to the private constructor only when every one is found. A missing
 * child ends binding with a NullPointerException whose message carries the resource name of that
 * id.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemRechargeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGiveAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransactionAmount;

  /**
   * All five view parameters share the TextView type, so swapped arguments in bind would still
   * compile and tie the wrong view to a field; keep this order the same as in the call in bind.
   */
  private ItemRechargeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBalance,
      @NonNull TextView tvGiveAmount, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTransactionAmount) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvGiveAmount = tvGiveAmount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTransactionAmount = tvTransactionAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams for the root. attachToRoot stays
    // false so the item root is returned, and attaching is done afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_recharge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    int id;
    // Example: if tv_give_amount is missing, the break leaves id at R.id.tv_give_amount and the
    // message names it; tv_name and the later ids are not searched.
    missingId: {
      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_give_amount;
      TextView tvGiveAmount = rootView.findViewById(id);
      if (tvGiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_amount;
      TextView tvTransactionAmount = rootView.findViewById(id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemRechargeDetailBinding((LinearLayout) rootView, tvBalance, tvGiveAmount, tvName,
          tvTime, tvTransactionAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
