/*
 * Binds fragment_search_result_sv, a layout with a NestedScrollView root and one RecyclerView. The
 * list is looked up under the same R.id.recyclerView_search_result as in
 * FragmentSearchResultBinding, so both holders expose it through a field named recyclerView. bind
 * throws rather than return a holder with a null list.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentSearchResultSvBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchResultSvBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root view that was passed to bind; the holder keeps no state beyond this
    // and the one child reference.
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultSvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultSvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result_sv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultSvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView_search_result;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is anything other than a
      // NestedScrollView.
      return new FragmentSearchResultSvBinding((NestedScrollView) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
