/*
 * Binds the fragment_subject layout, a LinearLayout root holding one EasyRecyclerView, to typed
 * fields. Both inflate overloads create the tree and pass it to bind, which looks up the recycler
 * by R.id.recyclerView_subject and either returns the binding or throws naming that id.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.melmevex.shaqiudaxue.R;

public final class FragmentSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerView recyclerView;

  private FragmentSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent lends only layout parameters; attaching happens by hand
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView_subject;
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after the recycler was found; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentSubjectBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
