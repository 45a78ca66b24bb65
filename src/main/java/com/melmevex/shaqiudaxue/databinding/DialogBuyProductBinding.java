/*
 * Binds the views of the layout dialog_buy_product to typed public fields, so callers reach each
 * view without looking it up themselves. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated view straight to
 * bind. bind finds twelve views by id and throws at the first one that is absent. Only when all
 * twelve are present does it build the binding through the private constructor. The fields are
 * final once built, and getRoot returns the same view that was passed to bind, cast to
 * ConstraintLayout.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogBuyProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View assistView;

  @NonNull
  public final Button exchangeButton;

  @NonNull
  public final ConstraintLayout haveAddressLayout;

  @NonNull
  public final ImageView assistImage;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView assistText;

  @NonNull
  public final TextView assistText1;

  @NonNull
  public final TextView noAddressText;

  @NonNull
  public final TextView productIntegralText;

  @NonNull
  public final TextView updateAddressText;

  @NonNull
  public final TextView userIntegralText;

  @NonNull
  public final TextView userNameText;

  private DialogBuyProductBinding(@NonNull ConstraintLayout rootView, @NonNull View assistView,
      @NonNull Button exchangeButton, @NonNull ConstraintLayout haveAddressLayout,
      @NonNull ImageView assistImage, @NonNull TextView addressText,
      @NonNull TextView assistText, @NonNull TextView assistText1, @NonNull TextView noAddressText,
      @NonNull TextView productIntegralText, @NonNull TextView updateAddressText,
      @NonNull TextView userIntegralText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.assistView = assistView;
    this.exchangeButton = exchangeButton;
    this.haveAddressLayout = haveAddressLayout;
    this.assistImage = assistImage;
    this.addressText = addressText;
    this.assistText = assistText;
    this.assistText1 = assistText1;
    this.noAddressText = noAddressText;
    this.productIntegralText = productIntegralText;
    this.updateAddressText = updateAddressText;
    this.userIntegralText = userIntegralText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only supplies layout params
    // for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_buy_product, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogBuyProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.assist;
      View assistView = rootView.findViewById(id);
      if (assistView == null) {
        break missingId;
      }

      id = R.id.btn_exchange_product;
      Button exchangeButton = rootView.findViewById(id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.cl_have_address;
      ConstraintLayout haveAddressLayout = rootView.findViewById(id);
      if (haveAddressLayout == null) {
        break missingId;
      }

      id = R.id.iv_assist;
      ImageView assistImage = rootView.findViewById(id);
      if (assistImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_assist;
      TextView assistText = rootView.findViewById(id);
      if (assistText == null) {
        break missingId;
      }

      id = R.id.tv_assist1;
      TextView assistText1 = rootView.findViewById(id);
      if (assistText1 == null) {
        break missingId;
      }

      id = R.id.tv_no_address;
      TextView noAddressText = rootView.findViewById(id);
      if (noAddressText == null) {
        break missingId;
      }

      id = R.id.tv_product_integral;
      TextView productIntegralText = rootView.findViewById(id);
      if (productIntegralText == null) {
        break missingId;
      }

      id = R.id.tv_update_address;
      TextView updateAddressText = rootView.findViewById(id);
      if (updateAddressText == null) {
        break missingId;
      }

      id = R.id.tv_user_integral;
      TextView userIntegralText = rootView.findViewById(id);
      if (userIntegralText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new DialogBuyProductBinding((ConstraintLayout) rootView, assistView, exchangeButton,
          haveAddressLayout, assistImage, addressText, assistText, assistText1, noAddressText,
          productIntegralText, updateAddressText, userIntegralText, userNameText);
    }
    // Reached only through break, so id still holds the lookup that returned null. The message
    // uses its full name, e.g. "com.melmevex.shaqiudaxue:id/tv_address".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_assist1 is absent, the first six lookups pass, id is left at R.id.tv_assist1,
    // the later lookups never run, and the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
