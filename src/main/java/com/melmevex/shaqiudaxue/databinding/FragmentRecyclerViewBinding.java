/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping a RecyclerView. inflate builds the
 * tree from fragment_recycler_view, and bind resolves the list once. The refresh container needs
 * no search because it is the root, so it appears both as refreshLayout and through getRoot.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; either may be used to set refresh listeners or state.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentRecyclerViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only recycler_view can be missing, so it is the only id the thrown message can name. A root
   * that is not a SwipeRefreshLayout throws ClassCastException instead.
   */
  @NonNull
  public static FragmentRecyclerViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the one that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast without a null check, since rootView is NonNull and is itself the layout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentRecyclerViewBinding((SwipeRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
