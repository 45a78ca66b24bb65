/*
 * Binds the activity_packing_course layout, a CoordinatorLayout root, to twelve typed child
 * fields. The fields include an AppBarLayout, an androidx Toolbar, a RelativeLayout, several
 * ImageViews and TextViews, a RoundedImageView and an EasyRecyclerView. The inflate overloads
 * create the view tree and pass its root to bind. bind checks the twelve ids in alphabetical order
 * of id name and builds the binding only when all are present. A successful bind guarantees every
 * public field is non-null for the life of the binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class ActivityPackingCourseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backIamgeview;

  @NonNull
  public final ImageView collectionIamgePackingCourse;

  /**
   * findViewById is generic, so the assignment in bind casts to EasyRecyclerView; a view of
   * another class at this id throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final EasyRecyclerView easyrecyclerViewPackingCourseActivity;

  /**
   * Like the field above, this needs the layout's view at image_packing_course to be a
   * RoundedImageView or a subclass of it.
   */
  @NonNull
  public final RoundedImageView imagePackingCourse;

  @NonNull
  public final TextView packCourseCount;

  @NonNull
  public final ImageView shareIamgePackingCourse;

  @NonNull
  public final TextView textviewPackTitle;

  @NonNull
  public final TextView textviewToolbarTitle;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the view at R.id.toolbar
   * must be that class for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ImageView vagueImagePackingCourse;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityPackingCourseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backIamgeview,
      @NonNull ImageView collectionIamgePackingCourse,
      @NonNull EasyRecyclerView easyrecyclerViewPackingCourseActivity,
      @NonNull RoundedImageView imagePackingCourse, @NonNull TextView packCourseCount,
      @NonNull ImageView shareIamgePackingCourse, @NonNull TextView textviewPackTitle,
      @NonNull TextView textviewToolbarTitle, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarLayout, @NonNull ImageView vagueImagePackingCourse) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backIamgeview = backIamgeview;
    this.collectionIamgePackingCourse = collectionIamgePackingCourse;
    this.easyrecyclerViewPackingCourseActivity = easyrecyclerViewPackingCourseActivity;
    this.imagePackingCourse = imagePackingCourse;
    this.packCourseCount = packCourseCount;
    this.shareIamgePackingCourse = shareIamgePackingCourse;
    this.textviewPackTitle = textviewPackTitle;
    this.textviewToolbarTitle = textviewToolbarTitle;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.vagueImagePackingCourse = vagueImagePackingCourse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root's layout_ attributes are
    // not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the CoordinatorLayout itself, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_packing_course, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackingCourseBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each check stores the id before its lookup, so on a break id names exactly the view that was
    // not found. The checks stop at the first missing view, so views later in the order are never
    // looked up.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_iamgeview;
      ImageView backIamgeview = rootView.findViewById(id);
      if (backIamgeview == null) {
        break missingId;
      }

      id = R.id.collection_iamge_packing_course;
      ImageView collectionIamgePackingCourse = rootView.findViewById(id);
      if (collectionIamgePackingCourse == null) {
        break missingId;
      }

      id = R.id.easyrecyclerview_packing_course_activity;
      EasyRecyclerView easyrecyclerViewPackingCourseActivity = rootView.findViewById(id);
      if (easyrecyclerViewPackingCourseActivity == null) {
        break missingId;
      }

      id = R.id.image_packing_course;
      RoundedImageView imagePackingCourse = rootView.findViewById(id);
      if (imagePackingCourse == null) {
        break missingId;
      }

      id = R.id.pack_course_count;
      TextView packCourseCount = rootView.findViewById(id);
      if (packCourseCount == null) {
        break missingId;
      }

      id = R.id.share_iamge_packing_course;
      ImageView shareIamgePackingCourse = rootView.findViewById(id);
      if (shareIamgePackingCourse == null) {
        break missingId;
      }

      id = R.id.textview_pack_title;
      TextView textviewPackTitle = rootView.findViewById(id);
      if (textviewPackTitle == null) {
        break missingId;
      }

      id = R.id.textview_toolbar_title;
      TextView textviewToolbarTitle = rootView.findViewById(id);
      if (textviewToolbarTitle == null) {
        break missingId;
      }

      // toolbar and toolbar_layout are distinct ids bound to distinct fields; each must be
      // present.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.vague_image_packing_course;
      ImageView vagueImagePackingCourse = rootView.findViewById(id);
      if (vagueImagePackingCourse == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout happens only after all twelve lookups have passed.
      return new ActivityPackingCourseBinding((CoordinatorLayout) rootView, appBar, backIamgeview,
          collectionIamgePackingCourse, easyrecyclerViewPackingCourseActivity, imagePackingCourse,
          packCourseCount, shareIamgePackingCourse, textviewPackTitle, textviewToolbarTitle,
          toolbar, toolbarLayout, vagueImagePackingCourse);
    }
    // Builds the message from the resource name of the failing id, for example one ending in
    // id/vague_image_packing_course when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
