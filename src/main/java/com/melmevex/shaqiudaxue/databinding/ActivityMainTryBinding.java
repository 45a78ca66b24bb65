/*
 * Binds the activity_main_try layout, which pairs a toolbar (title, right-side text, tip image and
 * back image) with a swipe-to-refresh list and a begin_all text view under a LinearLayout root.
 * bind resolves eight required children in a fixed order. Each step records its id first, so a
 * failed lookup leaves that id for the error message, and the first absent view aborts with a
 * NullPointerException before any binding is built. Both inflate overloads end in bind, so a
 * returned binding always has every field set.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityMainTryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView beginAll;

  /**
   * recyclerView is bound to R.id.main_try_rcv and swipeRefresh to R.id.main_try_swip, not to ids
   * that match their field names.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRightText;

  @NonNull
  public final ImageView toolbarTip;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityMainTryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView beginAll, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarRightText, @NonNull ImageView toolbarTip,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.beginAll = beginAll;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarRightText = toolbarRightText;
    this.toolbarTip = toolbarTip;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and the layout params declared on
    // its XML root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; addView runs afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_try, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // When several views are missing, only the earliest in this order is reported; for example,
      // if both back and toolbar_tip are absent, the error names back.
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

      id = R.id.main_try_rcv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so after a break it always refers to the view that
      // was just not found.
      id = R.id.main_try_swip;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_right_text;
      TextView toolbarRightText = rootView.findViewById(id);
      if (toolbarRightText == null) {
        break missingId;
      }

      id = R.id.toolbar_tip;
      ImageView toolbarTip = rootView.findViewById(id);
      if (toolbarTip == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other type throws ClassCastException here.
      return new ActivityMainTryBinding((LinearLayout) rootView, backButton, beginAll, recyclerView,
          swipeRefresh, toolbar, toolbarRightText, toolbarTip, toolbarTitle);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.melmevex.shaqiudaxue:id/toolbar_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
