/*
 * Binds fragment_special_column_course under a ConstraintLayout root: a list, a RelativeLayout
 * with id rl_top and two text views. bind looks up the list, rl_top, tv_order and tv_update_count
 * in that order, stopping at the first null, and otherwise builds a holder whose five references
 * are all non-null. getRoot returns the root for the caller to place on screen.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentSpecialColumnCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stored as a RelativeLayout. Whether tvOrder and tvUpdateCount sit inside it depends on the
   * layout file, since findViewById searches the whole tree.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvUpdateCount;

  private FragmentSpecialColumnCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvOrder, @NonNull TextView tvUpdateCount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.tvOrder = tvOrder;
    this.tvUpdateCount = tvUpdateCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialColumnCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialColumnCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is always the layout root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_special_column_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialColumnCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = (TextView) rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_update_count;
      TextView tvUpdateCount = (TextView) rootView.findViewById(id);
      if (tvUpdateCount == null) {
        break missingId;
      }

      return new FragmentSpecialColumnCourseBinding((ConstraintLayout) rootView, recyclerView,
          rlTop, tvOrder, tvUpdateCount);
    }
    // With recycler_view and rl_top present but tv_order absent, id is R.id.tv_order when the
    // block is left, and the message is built from that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
