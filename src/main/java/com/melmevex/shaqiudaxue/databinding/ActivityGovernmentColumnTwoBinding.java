/*
 * Gives typed access to the activity_government_column_two layout: an app bar, a FrameLayout
 * container, and two included layouts. The header is bound through
 * SubGovernmentColumnHeaderTwoBinding and the toolbar through ToolBarSpecialColumnBinding. inflate
 * builds the tree and passes its root to bind. bind returns an instance only when every required
 * id is found, and otherwise throws a NullPointerException naming the first missing one.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.melmevex.shaqiudaxue.R;

public final class ActivityGovernmentColumnTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SubGovernmentColumnHeaderTwoBinding subHeader;

  @NonNull
  public final ToolBarSpecialColumnBinding toolbar;

  private ActivityGovernmentColumnTwoBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout flContainer,
      @NonNull SubGovernmentColumnHeaderTwoBinding subHeader,
      @NonNull ToolBarSpecialColumnBinding toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flContainer = flContainer;
    this.subHeader = subHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGovernmentColumnTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovernmentColumnTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView below attaches when asked, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_government_column_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGovernmentColumnTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.sub_header;
      View subHeader = rootView.findViewById(id);
      if (subHeader == null) {
        break missingId;
      }
      // The header's own bind runs before the toolbar lookup, so a view missing inside the header
      // is reported from that call and the toolbar is never checked.
      SubGovernmentColumnHeaderTwoBinding binding_subHeader = SubGovernmentColumnHeaderTwoBinding.bind(subHeader);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarSpecialColumnBinding binding_toolbar = ToolBarSpecialColumnBinding.bind(toolbar);

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityGovernmentColumnTwoBinding((LinearLayout) rootView, appBar, flContainer,
          binding_subHeader, binding_toolbar);
    }
    // id is the value set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
