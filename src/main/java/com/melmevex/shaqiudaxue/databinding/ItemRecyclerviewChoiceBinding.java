/*
 * Binds one choice-list item layout to typed view references: inflate loads
 * item_recyclerview_choice and hands the new root to bind. bind looks up each required child by id
 * and passes them all to the private constructor. The root must be a RelativeLayout, and it is
 * also exposed as the relative field rather than found by id. A missing child stops the lookup at
 * the first absent id and raises a NullPointerException naming it, so a binding is never returned
 * partly filled.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class ItemRecyclerviewChoiceBinding implements ViewBinding {
  /**
   * Root of the inflated item; getRoot returns it with its RelativeLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView choiceCard;

  @NonNull
  public final ImageView iamgeviewForenotice;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RoundedImageView riundedImageViewChoiceItem;

  @NonNull
  public final TextView tv1ChoiceItem;

  @NonNull
  public final TextView tv2ChoiceItem;

  private ItemRecyclerviewChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView choiceCard, @NonNull ImageView iamgeviewForenotice,
      @NonNull RelativeLayout relative, @NonNull RoundedImageView riundedImageViewChoiceItem,
      @NonNull TextView tv1ChoiceItem, @NonNull TextView tv2ChoiceItem) {
    this.rootView = rootView;
    this.choiceCard = choiceCard;
    this.iamgeviewForenotice = iamgeviewForenotice;
    this.relative = relative;
    this.riundedImageViewChoiceItem = riundedImageViewChoiceItem;
    this.tv1ChoiceItem = tv1ChoiceItem;
    this.tv2ChoiceItem = tv2ChoiceItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here and the returned View is the item root, not the parent. A true attachToParent requires
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_recyclerview_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewChoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cardview_choice_item;
      CardView choiceCard = rootView.findViewById(id);
      if (choiceCard == null) {
        break missingId;
      }

      id = R.id.iamgeview_forenotice;
      ImageView iamgeviewForenotice = rootView.findViewById(id);
      if (iamgeviewForenotice == null) {
        break missingId;
      }

      // No lookup here: this view is the root itself, and the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.riundedImageView_choice_item;
      RoundedImageView riundedImageViewChoiceItem = rootView.findViewById(id);
      if (riundedImageViewChoiceItem == null) {
        break missingId;
      }

      id = R.id.tv1_choice_item;
      TextView tv1ChoiceItem = rootView.findViewById(id);
      if (tv1ChoiceItem == null) {
        break missingId;
      }

      id = R.id.tv2_choice_item;
      TextView tv2ChoiceItem = rootView.findViewById(id);
      if (tv2ChoiceItem == null) {
        break missingId;
      }

      return new ItemRecyclerviewChoiceBinding((RelativeLayout) rootView, choiceCard,
          iamgeviewForenotice, relative, riundedImageViewChoiceItem, tv1ChoiceItem, tv2ChoiceItem);
    }
    // Reached only by a break, when id holds the first absent view. If tv1_choice_item is missing,
    // the card and image lookups have passed, id is R.id.tv1_choice_item, and the message ends in
    // id/tv1_choice_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
