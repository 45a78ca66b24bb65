/*
 * Binds the address_selector layout: a RelativeLayout root holding a RecyclerView and a
 * CommonTabLayout tab strip. The inflate overloads create the view tree and pass it to bind. bind
 * looks up both children by ID and returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.melmevex.shaqiudaxue.R;

public final class AddressSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The tab strip comes from the flyco tablayout library, so the view under R.id.tab_layout must
   * be declared with that class in the layout.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  private AddressSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned detached, and the caller adds it to a
    // container later.
    View root = inflater.inflate(R.layout.address_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectorBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and has its ID reported.
    int id;
    missingId: {
      // The recycler view is checked before the tab layout, so if both are missing, recycler_view
      // is the one reported.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a RelativeLayout.
      return new AddressSelectorBinding((RelativeLayout) rootView, recyclerView, tabLayout);
    }
    // The ID left in id is resolved to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
