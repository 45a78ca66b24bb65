/*
 * Binds a share item layout with a LinearLayout root holding a title image, two views typed only
 * as View, and date and time text views. inflate loads item_share and passes the root to bind.
 * bind finds all five children in order and throws a NullPointerException naming the first missing
 * id instead of returning.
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

public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Typed as View, so only View methods are available without a cast; lineRight is the same.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  private ItemShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull View lineLeft, @NonNull View lineRight, @NonNull TextView tvDate,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at inflation; addView below requires it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.line_left;
      // The lookup result is typed as View, so any view class with the line_left id is accepted.
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root must be a LinearLayout for the
      // cast to pass.
      return new ItemShareBinding((LinearLayout) rootView, ivTitle, lineLeft, lineRight, tvDate,
          tvTime);
    }
    // id is the lookup that failed: for example, with tv_date missing, it is R.id.tv_date, and
    // tv_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
