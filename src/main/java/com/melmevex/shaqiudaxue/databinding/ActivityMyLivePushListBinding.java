/*
 * Binds activity_my_live_push_list: a ConstraintLayout root with an included empty view and
 * toolbar, each wrapped in its own binding class, plus a count TextView and a ViewPager. bind
 * resolves them in field order and builds each nested binding as soon as its view is found. It
 * throws a NullPointerException naming the first id it cannot find. inflate adds the tree to a
 * parent only when asked, then binds it the same way.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melmevex.shaqiudaxue.R;

public final class ActivityMyLivePushListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view under R.id.empty_view; its contents come from
   * EmptyViewBinding.bind and are read through this field.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ToolBarLiveListBinding toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyLivePushListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewBinding emptyView, @NonNull ToolBarLiveListBinding toolbar,
      @NonNull TextView tvCount, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLivePushListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLivePushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a non-null parent still shapes the root's
    // layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_live_push_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLivePushListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, with view_pager missing, three lookups and two
    // nested binds succeed, then id holds R.id.view_pager and the block is left. The constructor
    // never runs, so no partial binding escapes.
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarLiveListBinding binding_toolbar = ToolBarLiveListBinding.bind(toolbar);

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyLivePushListBinding((ConstraintLayout) rootView, binding_emptyView,
          binding_toolbar, tvCount, viewPager);
    }
    // The message holds the resource name of id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
