/*
 * Binds the activity_article_column layout, a FrameLayout root holding an app bar, a collapsing
 * toolbar layout, a coordinator, back, course and share images, a RecyclerView, a
 * NestedScrollView, a toolbar and an ArticleColumnPlayer. inflate and inflateAndAttach both
 * produce the view tree and finish in bind. bind looks up all ten children by ID and builds the
 * binding only if every one is present. Fields are final, so one binding belongs to one inflated
 * tree.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.player.ArticleColumnPlayer;

/**
 * 专栏详情
 */

public final class ActivityArticleColumnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The assignment from findViewById in bind casts to this type, so the view with ID video_player
   * must really be an ArticleColumnPlayer, or the lookup itself throws a ClassCastException.
   */
  @NonNull
  public final ArticleColumnPlayer videoPlayer;

  private ActivityArticleColumnBinding(@NonNull FrameLayout rootLayout,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout container, @NonNull ImageView backImage,
      @NonNull ImageView courseImage, @NonNull ImageView shareImage,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull ArticleColumnPlayer videoPlayer) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.backImage = backImage;
    this.courseImage = courseImage;
    this.shareImage = shareImage;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityArticleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleColumnBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout's own root and the parent, if any,
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_article_column, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleColumnBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so its value at a break is the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      // The field name differs from the resource ID collapsing_layout. On failure the message uses
      // the resource name, not the field name.
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_layout);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(R.id.iv_back);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_course;
      ImageView courseImage = rootView.findViewById(R.id.iv_course);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareImage = rootView.findViewById(R.id.iv_share);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_player;
      ArticleColumnPlayer videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so the layout's top element must be a FrameLayout. All ten
      // views were checked non-null above.
      return new ActivityArticleColumnBinding((FrameLayout) rootView, appBar, collapsingToolbar,
          container, backImage, courseImage, shareImage, recyclerView, scrollView, toolbar,
          videoPlayer);
    }
    // Example: if app_bar through iv_share are found but recycler_view is not, id was last set to
    // R.id.recycler_view and the thrown message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
