/*
 * Binds the learn-progress screen: a header sub-layout held as its own binding, plus a list and a
 * refresh container, inside a FrameLayout root. inflate builds the tree and bind finds the three
 * children in order, returning a binding or throwing with the first missing id's name.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentLearnProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the included header layout, not a View; the header's own views are reached through
   * it.
   */
  @NonNull
  public final HeaderLearnProgressColumnBinding learnHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentLearnProgressBinding(@NonNull FrameLayout rootView,
      @NonNull HeaderLearnProgressColumnBinding learnHeader, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.learnHeader = learnHeader;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the view is added below just when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_learn_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnProgressBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.learn_header;
      View learnHeader = rootView.findViewById(id);
      if (learnHeader == null) {
        break missingId;
      }
      // Wraps the header view in its binding before the list is checked, so when both are absent
      // the error names learn_header.
      HeaderLearnProgressColumnBinding binding_learnHeader = HeaderLearnProgressColumnBinding.bind(learnHeader);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The refresh container is a child found by id, not the root; the root is cast to
      // FrameLayout and any other type throws ClassCastException.
      return new FragmentLearnProgressBinding((FrameLayout) rootView, binding_learnHeader,
          recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
