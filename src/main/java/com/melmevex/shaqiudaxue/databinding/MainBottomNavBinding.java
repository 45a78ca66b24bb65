/*
 * Binds the main_bottom_nav layout, whose LinearLayout root contains five FrameLayout slots and
 * five MainTabItemView tabs. inflate inflates it unattached, optionally adds it to a parent, and
 * then calls bind. bind resolves ten children by id in a fixed order and takes navBar from the
 * root itself, so navBar and getRoot() return one object. The first absent id ends binding with a
 * NullPointerException naming it.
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

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.MainTabItemView;

/**
 * Frames and tabs are independent fields; nothing here links a tab to a frame or tracks which tab
 * is selected.
 */
public final class MainBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCourseSystem;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final FrameLayout flLearnRecord;

  @NonNull
  public final FrameLayout flMember;

  @NonNull
  public final FrameLayout flMine;

  /**
   * Same object as rootView, set without any lookup.
   */
  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final MainTabItemView tabCourseSystem;

  @NonNull
  public final MainTabItemView tabHome;

  @NonNull
  public final MainTabItemView tabMember;

  @NonNull
  public final MainTabItemView tabMine;

  @NonNull
  public final MainTabItemView tabShortvideo;

  private MainBottomNavBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCourseSystem,
      @NonNull FrameLayout flHome, @NonNull FrameLayout flLearnRecord,
      @NonNull FrameLayout flMember, @NonNull FrameLayout flMine,
      @NonNull LinearLayout navBar, @NonNull MainTabItemView tabCourseSystem,
      @NonNull MainTabItemView tabHome, @NonNull MainTabItemView tabMember,
      @NonNull MainTabItemView tabMine, @NonNull MainTabItemView tabShortvideo) {
    this.rootView = rootView;
    this.flCourseSystem = flCourseSystem;
    this.flHome = flHome;
    this.flLearnRecord = flLearnRecord;
    this.flMember = flMember;
    this.flMine = flMine;
    this.navBar = navBar;
    this.tabCourseSystem = tabCourseSystem;
    this.tabHome = tabHome;
    this.tabMember = tabMember;
    this.tabMine = tabMine;
    this.tabShortvideo = tabShortvideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomNavBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_course_system;
      FrameLayout flCourseSystem = rootView.findViewById(id);
      if (flCourseSystem == null) {
        break missingId;
      }

      id = R.id.fl_home;
      FrameLayout flHome = rootView.findViewById(id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.fl_learn_record;
      FrameLayout flLearnRecord = rootView.findViewById(id);
      if (flLearnRecord == null) {
        break missingId;
      }

      id = R.id.fl_member;
      FrameLayout flMember = rootView.findViewById(id);
      if (flMember == null) {
        break missingId;
      }

      id = R.id.fl_mine;
      FrameLayout flMine = rootView.findViewById(id);
      if (flMine == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out of the block. The cast runs before the tab
      // lookups, so a root that is not a LinearLayout throws ClassCastException even if every tab
      // is present.
      LinearLayout navBar = (LinearLayout) rootView;

      id = R.id.tab_course_system;
      MainTabItemView tabCourseSystem = rootView.findViewById(id);
      if (tabCourseSystem == null) {
        break missingId;
      }

      id = R.id.tab_home;
      MainTabItemView tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_member;
      MainTabItemView tabMember = rootView.findViewById(id);
      if (tabMember == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      MainTabItemView tabMine = rootView.findViewById(id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tab_shortvideo;
      MainTabItemView tabShortvideo = rootView.findViewById(id);
      if (tabShortvideo == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, since the same cast already succeeded for
      // navBar.
      return new MainBottomNavBinding((LinearLayout) rootView, flCourseSystem, flHome, flLearnRecord,
          flMember, flMine, navBar, tabCourseSystem, tabHome, tabMember, tabMine, tabShortvideo);
    }
    // Reached only through a break, and id holds the failed lookup; for example, it is
    // R.id.tab_home when that tab is absent while all five frames were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
