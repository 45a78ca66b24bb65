/*
 * Gives typed access to the activity_all_channel layout: two lists, a container and an included
 * loading view. inflate builds the tree, and bind finds each view by id in order, throwing on the
 * first one absent. The loading view is then wrapped in its own ViewLoadingBinding, so the result
 * nests one binding inside another.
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

public final class ActivityAllChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adRecycler;

  @NonNull
  public final RecyclerView allChannelRecycler;

  @NonNull
  public final LinearLayout container;

  /**
   * A nested binding for the loading_view subtree, held instead of a raw View.
   */
  @NonNull
  public final ViewLoadingBinding loadingBinding;

  private ActivityAllChannelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adRecycler, @NonNull RecyclerView allChannelRecycler,
      @NonNull LinearLayout container, @NonNull ViewLoadingBinding loadingBinding) {
    this.rootView = rootView;
    this.adRecycler = adRecycler;
    this.allChannelRecycler = allChannelRecycler;
    this.container = container;
    this.loadingBinding = loadingBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Attaching manually keeps bind working on the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_all_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The four lookups run in order. If container is missing, the chain stops before loading_view
    // is searched, and the message names container.
    missingId: {
      id = R.id.ad_recycler;
      RecyclerView adRecycler = rootView.findViewById(id);
      if (adRecycler == null) {
        break missingId;
      }

      id = R.id.all_channel_recycler;
      RecyclerView allChannelRecycler = rootView.findViewById(id);
      if (allChannelRecycler == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs only once the loading view is known to exist. Any exception from
      // ViewLoadingBinding.bind passes straight out of this method rather than through the
      // missing-id path.
      ViewLoadingBinding loadingBinding = ViewLoadingBinding.bind(loadingView);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAllChannelBinding((LinearLayout) rootView, adRecycler, allChannelRecycler,
          container, loadingBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
