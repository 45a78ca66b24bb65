/*
 * Binds the fragment_subject_learn_progress layout: a LinearLayout root that is also exposed as
 * the layout field, and a RecyclerView found by R.id.recycler_subject_progerss. Callers inflate
 * through either overload or bind an existing tree, and bind throws naming the id when the
 * recycler is absent.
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

public final class FragmentSubjectLearnProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(); changes made through either reference affect the one view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSubjectLearnProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectLearnProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectLearnProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subject_learn_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectLearnProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root by cast, not looked up, so it can never take the missing-id path; a
      // wrong root type throws ClassCastException before id is even assigned.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.recycler_subject_progerss;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Root and layout refer to the same LinearLayout, passed twice.
      return new FragmentSubjectLearnProgressBinding((LinearLayout) rootView, layout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
