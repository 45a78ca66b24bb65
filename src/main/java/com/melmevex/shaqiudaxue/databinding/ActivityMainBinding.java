/*
 * Binds the activity_main layout, exposing a MainBottomNav, its FrameLayout holder, a
 * NotificationMessageView, a NoSlidViewPager and a plain assist view. The RelativeLayout root
 * doubles as container. bind checks the required children in a fixed order and stops at the first
 * one missing, reporting its resource name in a NullPointerException. Because inflate always goes
 * through bind, a returned binding has every field non-null.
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
import com.melmevex.shaqiudaxue.widget.MainBottomNav;
import com.melmevex.shaqiudaxue.widget.NoSlidViewPager;
import com.melmevex.shaqiudaxue.widget.NotificationMessageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * assistView is typed as a plain View, so no widget-specific methods are available without a
   * cast.
   */
  @NonNull
  public final View assistView;

  @NonNull
  public final MainBottomNav bottomNav;

  @NonNull
  public final FrameLayout navContainer;

  @NonNull
  public final NotificationMessageView notificationMessage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final NoSlidViewPager viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull View assistView,
      @NonNull MainBottomNav bottomNav, @NonNull FrameLayout navContainer,
      @NonNull NotificationMessageView notificationMessage, @NonNull RelativeLayout container,
      @NonNull NoSlidViewPager viewPager) {
    this.rootView = rootView;
    this.assistView = assistView;
    this.bottomNav = bottomNav;
    this.navContainer = navContainer;
    this.notificationMessage = notificationMessage;
    this.container = container;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: assist is checked
      // first and view_pager last.
      id = R.id.assist;
      View assistView = rootView.findViewById(id);
      if (assistView == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      MainBottomNav bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.fl_nav;
      FrameLayout navContainer = rootView.findViewById(id);
      if (navContainer == null) {
        break missingId;
      }

      id = R.id.notification_msg;
      NotificationMessageView notificationMessage = rootView.findViewById(id);
      if (notificationMessage == null) {
        break missingId;
      }

      // container is the root itself and needs no lookup. It never breaks out of the block, and id
      // still holds R.id.notification_msg at this point.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.view_pager;
      NoSlidViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All five looked-up views are non-null here, and both rootView and container receive the
      // same RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, assistView, bottomNav, navContainer,
          notificationMessage, container, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
