/*
 * Binds the activity_answer_analysis layout, whose RelativeLayout root must contain one
 * RecyclerView. inflate and inflateAndAttach create the tree, and bind checks it and wraps it.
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

import com.melmevex.shaqiudaxue.R;

public final class ActivityAnswerAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAnswerAnalysisBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAnswerAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerAnalysisBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout params. The explicit add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_answer_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview);
      if (recyclerView == null) {
        // The ID is set only on the failure path. This gives the same message as assigning it
        // first, because this is the only lookup.
        id = R.id.recyclerview;
        break missingId;
      }

      return new ActivityAnswerAnalysisBinding((RelativeLayout) rootView, recyclerView);
    }
    // Produces a name ending in id/recyclerview for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
