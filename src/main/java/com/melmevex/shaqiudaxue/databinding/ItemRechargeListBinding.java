/*
 * Gives typed access to the item_recharge_list layout: a ConstraintLayout root, exposed both
 * through getRoot() and the layout field, plus two TextViews and one RTextView. bind first casts
 * the root, then looks up the three children by id. It builds the binding only when all three
 * exist; otherwise it throws a NullPointerException naming the first missing id.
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

import com.melmevex.shaqiudaxue.R;
import com.ruffian.library.widget.RTextView;

public final class ItemRechargeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final RTextView tvGive;

  @NonNull
  public final TextView tvMoney;

  /**
   * rootView and layout receive the same object from bind, so changes made through either
   * reference affect one view.
   */
  private ItemRechargeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView tvAssist, @NonNull RTextView tvGive,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvAssist = tvAssist;
    this.tvGive = tvGive;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by hand so the item root is
    // returned. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeListBinding bind(@NonNull View rootView) {
    // The root view itself doubles as the layout field.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // A missing child view breaks out to the exception below, which names its id.
    int id;
    // The layout cast runs before this block, so a root of the wrong class fails with
    // ClassCastException before any child is searched.
    missingId: {
      id = R.id.tv_assist;
      TextView tvAssist = rootView.findViewById(id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_give;
      // tvGive is typed as RTextView, so a plain TextView under tv_give would throw
      // ClassCastException at this assignment.
      RTextView tvGive = rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already held in layout.
      return new ItemRechargeListBinding((ConstraintLayout) rootView, layout, tvAssist, tvGive,
          tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
