/*
 * Binds the fragment_certificate_course layout, whose root is a SwipeRefreshLayout, to a
 * RecyclerView field and a refreshLayout field. Either inflate overload inflates the layout and
 * hands its root to bind, which makes one id lookup and throws, naming recycler_view, if that view
 * is absent.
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

public final class FragmentCertificateCourseBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * refreshLayout and the private root are the same object, so getRoot and refreshLayout return
   * the same view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentCertificateCourseBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentCertificateCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the SwipeRefreshLayout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_certificate_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken by casting rather than lookup, so a root of another type throws ClassCastException
      // here, after recycler_view was found.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentCertificateCourseBinding((SwipeRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
