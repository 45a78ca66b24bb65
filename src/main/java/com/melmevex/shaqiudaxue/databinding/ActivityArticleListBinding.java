/*
 * Binds the activity_article_list layout, a LinearLayoutCompat root that must contain one
 * EasyRecyclerView, through the inflate, inflateAndAttach and bind chain.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.melmevex.shaqiudaxue.R;

public final class ActivityArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final EasyRecyclerView recyclerView;

  private ActivityArticleListBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull EasyRecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleListBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent, when present, only supplies layout params, and a true
    // attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID here is recyclerView in camel case, not the recyclerview or recycler_view IDs used
      // by the other bindings. The layout must use this exact ID or the lookup returns null.
      EasyRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        // Assigned only on the failure path, which is enough because this is the only lookup.
        id = R.id.recyclerView;
        break missingId;
      }

      // Success returns here, so the code after the labeled block runs only when the view was
      // missing.
      return new ActivityArticleListBinding((LinearLayoutCompat) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
