/*
 * Binds the item_home_column_course_3 layout, a ConstraintLayout root holding an included header,
 * a column image, a RecyclerView and three TextViews for content, course count and price. inflate
 * produces the tree and bind resolves each child in a fixed order, throwing with the name of the
 * first missing one. The header is wrapped in its own HeaderHomeCourseItemBinding rather than
 * exposed as a bare view.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemHomeColumnCourse3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root view, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Gives typed access to the views inside the included header layout.
   */
  @NonNull
  public final HeaderHomeCourseItemBinding header;

  @NonNull
  public final ImageView columnImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView courseCount;

  @NonNull
  public final TextView price;

  private ItemHomeColumnCourse3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull HeaderHomeCourseItemBinding header,
      @NonNull ImageView columnImage, @NonNull RecyclerView recyclerView, @NonNull TextView content,
      @NonNull TextView courseCount, @NonNull TextView price) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.columnImage = columnImage;
    this.recyclerView = recyclerView;
    this.content = content;
    this.courseCount = courseCount;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeColumnCourse3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeColumnCourse3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_column_course_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeColumnCourse3Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root doubles as container, and the cast happens before any lookup, so a
      // non-ConstraintLayout root fails with ClassCastException even when every child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The found header view is bound through HeaderHomeCourseItemBinding.bind; an exception from
      // that call is not turned into the missing-ID message below.
      HeaderHomeCourseItemBinding binding_header = HeaderHomeCourseItemBinding.bind(header);

      id = R.id.iv_column;
      ImageView columnImage = rootView.findViewById(id);
      if (columnImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checks run header, iv_column, recycler_view, tv_content, tv_course_count, tv_price; e.g.
      // if only tv_price is absent, five lookups succeed before the break sets id to
      // R.id.tv_price.
      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView courseCount = rootView.findViewById(id);
      if (courseCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      return new ItemHomeColumnCourse3Binding((ConstraintLayout) rootView, container,
          binding_header, columnImage, recyclerView, content, courseCount, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
