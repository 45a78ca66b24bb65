/*
 * Binds the fragment_system_root layout: a RelativeLayout root with two FrameLayout containers,
 * one named for content and one for a list, plus an included search toolbar wrapped as its own
 * binding. bind resolves fl_content_container, fl_list_container and toolbar in that order. It
 * returns the binding only when all three are present and otherwise throws with the first missing
 * id's name.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentSystemRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both containers are plain FrameLayouts; this class only locates them and adds no children.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout listContainer;

  /**
   * Nested binding built from the view with id toolbar rather than the view itself.
   */
  @NonNull
  public final ToolBarSearchBinding toolbar;

  private FragmentSystemRootBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout listContainer,
      @NonNull ToolBarSearchBinding toolbar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.listContainer = listContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_system_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemRootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_content_container;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fl_list_container;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and null-checked before ToolBarSearchBinding.bind sees it, so a
      // missing toolbar is reported under R.id.toolbar.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarSearchBinding binding_toolbar = ToolBarSearchBinding.bind(toolbar);

      // The root cast is unchecked; a root that is not a RelativeLayout throws ClassCastException
      // here.
      return new FragmentSystemRootBinding((RelativeLayout) rootView, contentContainer,
          listContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
