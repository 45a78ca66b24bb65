/*
 * Binds an inflated tree whose root is a ConstraintLayout holding a RoundedImageView and four
 * TextViews. inflate creates the tree from its layout resource and passes it to bind. bind
 * resolves the five children by ID in the order shown, and the first one that cannot be found
 * stops the search. It then raises a NullPointerException naming that ID. When all five are
 * present, the holder stores them with the root, which getRoot returns.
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

public final class ItemItemHomePackCourseScroll1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundedImageView packCourseImage;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView titleView;

  private ItemItemHomePackCourseScroll1Binding(@NonNull ConstraintLayout root,
      @NonNull RoundedImageView packCourseImage, @NonNull TextView contentView,
      @NonNull TextView countView, @NonNull TextView priceView, @NonNull TextView titleView) {
    this.root = root;
    this.packCourseImage = packCourseImage;
    this.contentView = contentView;
    this.countView = countView;
    this.priceView = priceView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemItemHomePackCourseScroll1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container, so a caller
    // adding it somewhere later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemHomePackCourseScroll1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand only on request. This way bind gets
    // the item's own root rather than parent. It requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_item_home_pack_course_scroll_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemHomePackCourseScroll1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first. A break therefore leaves id pointing at the child that was not
      // found; for example, if tv_count is missing, tv_price and tv_title are skipped.
      id = R.id.iv_pack_course;
      RoundedImageView packCourseImage = rootView.findViewById(id);
      if (packCourseImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child lookup has succeeded. A
      // different root type throws ClassCastException at this point.
      return new ItemItemHomePackCourseScroll1Binding((ConstraintLayout) rootView, packCourseImage,
          contentView, countView, priceView, titleView);
    }
    // Reached only via break. The resource name of the failing id is appended to a fixed prefix to
    // form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
