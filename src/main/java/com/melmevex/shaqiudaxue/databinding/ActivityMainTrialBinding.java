/*
 * Binds the activity_main_trial layout: a RelativeLayout root with a toolbar, its title, a back
 * image, a begin_all text view and an EasyRecyclerView list. inflate creates the tree and
 * delegates to bind. bind resolves all five children and throws a NullPointerException naming the
 * first id it cannot find, so a returned binding never holds null.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.melmevex.shaqiudaxue.R;

public final class ActivityMainTrialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * backButton is found through R.id.back; field names here do not always match their ids.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView beginAll;

  @NonNull
  public final EasyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityMainTrialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView beginAll, @NonNull EasyRecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.beginAll = beginAll;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTrialBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.begin_all;
      TextView beginAll = rootView.findViewById(id);
      if (beginAll == null) {
        break missingId;
      }

      // This list uses the camel-case id recyclerView, which differs from the recycler_view id
      // used by the mall layout.
      id = R.id.recyclerView;
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout requires the layout's root to be that type; otherwise a
      // ClassCastException is thrown instead of the usual missing-view error.
      return new ActivityMainTrialBinding((RelativeLayout) rootView, backButton, beginAll,
          recyclerView, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
