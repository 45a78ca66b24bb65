/*
 * Binds R.layout.item_home_goernment_column, whose root is a CardView, to typed fields. inflate
 * builds the tree and bind fetches the image and the two text views under the root. If a child is
 * absent, bind throws a NullPointerException naming the first missing one.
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

public final class ItemHomeGoernmentColumnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView; bind casts the root for both and performs no lookup
   * for it.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeGoernmentColumnBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull ImageView ivCourse, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ivCourse = ivCourse;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoernmentColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoernmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, so the returned root is the card
    // itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_goernment_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoernmentColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before any id is assigned, which compiles because no break sits in
      // between; a root of another type throws ClassCastException here.
      CardView cardRoot = (CardView) rootView;

      id = R.id.iv_course;
      ImageView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeGoernmentColumnBinding((CardView) rootView, cardRoot, ivCourse, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run iv_course, tv_content, tv_title, so if both text views are missing the message
    // names tv_content and tv_title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
