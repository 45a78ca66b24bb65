/*
 * Binds the activity_order_form layout, a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, to typed fields. The inflate overloads inflate the layout and pass the root
 * to bind. bind resolves both ids or throws naming the first one that is absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityOrderFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshOrder;

  private ActivityOrderFormBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewOrder, @NonNull SwipeRefreshLayout swipeRefreshOrder) {
    this.rootView = rootView;
    this.recyclerViewOrder = recyclerViewOrder;
    this.swipeRefreshOrder = swipeRefreshOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout's own root is returned even when a parent is
    // given; the parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_order_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFormBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // recyclerView_order is checked before swipe_refresh_order, so if both are absent the
    // exception names recyclerView_order.
    missingId: {
      id = R.id.recyclerView_order;
      RecyclerView recyclerViewOrder = rootView.findViewById(id);
      if (recyclerViewOrder == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_order;
      SwipeRefreshLayout swipeRefreshOrder = rootView.findViewById(id);
      if (swipeRefreshOrder == null) {
        break missingId;
      }

      // The view passed to bind must itself be a LinearLayout for this cast to succeed; binding a
      // child of the layout fails here or at a lookup.
      return new ActivityOrderFormBinding((LinearLayout) rootView, recyclerViewOrder,
          swipeRefreshOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
