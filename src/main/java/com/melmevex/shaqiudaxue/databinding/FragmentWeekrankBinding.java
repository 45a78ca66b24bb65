/*
 * Binds the fragment_weekrank layout, a LinearLayout root holding a single RecyclerView looked up
 * by R.id.recyclerview. Both inflate overloads create the tree and end in bind, which returns the
 * binding or throws a NullPointerException naming that id when the recycler is absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentWeekrankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentWeekrankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekrankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without layout parameters from a container and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weekrank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekrankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when the recycler exists; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentWeekrankBinding((LinearLayout) rootView, recyclerView);
    }
    // Only one id can fail here, so the message always names recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
