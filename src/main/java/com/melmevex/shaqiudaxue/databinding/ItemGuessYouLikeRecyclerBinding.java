/*
 * Binds the item_guess_you_like_recycler layout, a LinearLayout root with an ImageView and a
 * TextView, to typed fields. inflate creates the tree and delegates to bind. bind finds both
 * children by ID and builds the instance only if each is present; otherwise it throws a
 * NullPointerException naming the missing ID.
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

public final class ItemGuessYouLikeRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgGuessYouLikeItem;

  @NonNull
  public final TextView speakerinfoGuessYouLikeItem;

  private ItemGuessYouLikeRecyclerBinding(@NonNull LinearLayout root,
      @NonNull ImageView imgGuessYouLikeItem, @NonNull TextView speakerinfoGuessYouLikeItem) {
    this.root = root;
    this.imgGuessYouLikeItem = imgGuessYouLikeItem;
    this.speakerinfoGuessYouLikeItem = speakerinfoGuessYouLikeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGuessYouLikeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessYouLikeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the returned view is the layout root even when parent is
    // given; parent then only supplies layout params.
    View root = inflater.inflate(R.layout.item_guess_you_like_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessYouLikeRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // The ImageView is checked first, so if both children are missing the error names
    // img_guess_you_like_item.
    missingId: {
      id = R.id.img_guess_you_like_item;
      ImageView imgGuessYouLikeItem = rootView.findViewById(id);
      if (imgGuessYouLikeItem == null) {
        break missingId;
      }

      id = R.id.speakerinfo_guess_you_like_item;
      TextView speakerinfoGuessYouLikeItem = rootView.findViewById(id);
      if (speakerinfoGuessYouLikeItem == null) {
        break missingId;
      }

      // All lookups passed; the root is cast to LinearLayout, which fails if the layout uses
      // another root type.
      return new ItemGuessYouLikeRecyclerBinding((LinearLayout) rootView, imgGuessYouLikeItem,
          speakerinfoGuessYouLikeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
