/*
 * Gives typed access to the activity_college layout: a rounded image, a RecyclerView and a
 * SwipeRefreshLayout under a RelativeLayout root. Both inflate overloads end in bind. bind looks
 * up each child by ID and either returns a binding holding all three or throws, naming the first
 * absent ID.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class ActivityCollegeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RoundedImageView from the roundedimageview library; bind's lookup assigns to this type, so
   * the view with ID iv_government must be one.
   */
  @NonNull
  public final RoundedImageView ivGovernment;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by its own ID, independently of recyclerView; bind checks only that it is present, not
   * whether it contains the list.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityCollegeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivGovernment, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.ivGovernment = ivGovernment;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent. bind
    // needs that root as its starting point and casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollegeBinding bind(@NonNull View rootView) {
    // Breaks out to report the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_government;
      RoundedImageView ivGovernment = rootView.findViewById(id);
      if (ivGovernment == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // If iv_government and recycler_view are found but this view is not, the block exits with id
      // set to R.id.swipe_refresh, and that name goes into the message.
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityCollegeBinding((RelativeLayout) rootView, ivGovernment, recyclerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
