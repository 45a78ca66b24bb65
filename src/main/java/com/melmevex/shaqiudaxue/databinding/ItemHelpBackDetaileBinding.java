/*
 * Binds the item_help_back_detaile layout, a RelativeLayout root with eight required children:
 * three TextViews, a LinearLayout and four ImageViews. Either inflate overload produces the tree
 * and hands its root to bind. bind resolves each child by resource ID in a fixed order and passes
 * them to the private constructor. A missing child ends the lookup at once with a
 * NullPointerException naming that ID, so no instance is ever returned with a child left unset.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemHelpBackDetaileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView itemHelpBackDetailContent;

  @NonNull
  public final TextView itemHelpBackDetailPer;

  @NonNull
  public final LinearLayout itemHelpBackDetailPhoto;

  /**
   * The four image fields use shorter names than their IDs: ivDetailPic1 through ivDetailPic4 are
   * bound from item_help_back_detail_pic1 through item_help_back_detail_pic4.
   */
  @NonNull
  public final ImageView ivDetailPic1;

  @NonNull
  public final ImageView ivDetailPic2;

  @NonNull
  public final ImageView ivDetailPic3;

  @NonNull
  public final ImageView ivDetailPic4;

  @NonNull
  public final TextView itemHelpBackDetailTime;

  private ItemHelpBackDetaileBinding(@NonNull RelativeLayout root,
      @NonNull TextView itemHelpBackDetailContent, @NonNull TextView itemHelpBackDetailPer,
      @NonNull LinearLayout itemHelpBackDetailPhoto, @NonNull ImageView ivDetailPic1,
      @NonNull ImageView ivDetailPic2, @NonNull ImageView ivDetailPic3,
      @NonNull ImageView ivDetailPic4, @NonNull TextView itemHelpBackDetailTime) {
    this.root = root;
    this.itemHelpBackDetailContent = itemHelpBackDetailContent;
    this.itemHelpBackDetailPer = itemHelpBackDetailPer;
    this.itemHelpBackDetailPhoto = itemHelpBackDetailPhoto;
    this.ivDetailPic1 = ivDetailPic1;
    this.ivDetailPic2 = ivDetailPic2;
    this.ivDetailPic3 = ivDetailPic3;
    this.ivDetailPic4 = ivDetailPic4;
    this.itemHelpBackDetailTime = itemHelpBackDetailTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHelpBackDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBackDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return this layout's root rather than parent, so bind
    // always searches the right tree.
    View root = inflater.inflate(R.layout.item_help_back_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBackDetaileBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the ID in id and then searches, so on a break id names exactly the
    // lookup that failed. For example, a missing pic3 leaves id set to item_help_back_detail_pic3
    // and skips the pic4 and time lookups.
    missingId: {
      id = R.id.item_help_back_detail_content;
      TextView itemHelpBackDetailContent = rootView.findViewById(id);
      if (itemHelpBackDetailContent == null) {
        break missingId;
      }

      id = R.id.item_help_back_detail_per;
      TextView itemHelpBackDetailPer = rootView.findViewById(id);
      if (itemHelpBackDetailPer == null) {
        break missingId;
      }

      id = R.id.item_help_back_detail_photo;
      LinearLayout itemHelpBackDetailPhoto = rootView.findViewById(id);
      if (itemHelpBackDetailPhoto == null) {
        break missingId;
      }

      id = R.id.item_help_back_detail_pic1;
      ImageView ivDetailPic1 = rootView.findViewById(id);
      if (ivDetailPic1 == null) {
        break missingId;
      }

      id = R.id.item_help_back_detail_pic2;
      ImageView ivDetailPic2 = rootView.findViewById(id);
      if (ivDetailPic2 == null) {
        break missingId;
      }

      id = R.id.item_help_back_detail_pic3;
      ImageView ivDetailPic3 = rootView.findViewById(id);
      if (ivDetailPic3 == null) {
        break missingId;
      }

      id = R.id.item_help_back_detail_pic4;
      ImageView ivDetailPic4 = rootView.findViewById(id);
      if (ivDetailPic4 == null) {
        break missingId;
      }

      id = R.id.item_help_back_detail_time;
      TextView itemHelpBackDetailTime = rootView.findViewById(id);
      if (itemHelpBackDetailTime == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top. The arguments must stay in constructor
      // order, since several neighbouring parameters share a type and a swap would still compile.
      return new ItemHelpBackDetaileBinding((RelativeLayout) rootView, itemHelpBackDetailContent,
          itemHelpBackDetailPer, itemHelpBackDetailPhoto, ivDetailPic1, ivDetailPic2, ivDetailPic3,
          ivDetailPic4, itemHelpBackDetailTime);
    }
    // getResourceName returns the package-qualified name for the failing ID, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
