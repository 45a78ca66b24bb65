/*
 * Binds the activity_invite_record layout to typed view references. inflate builds the view tree
 * and passes its root to bind, which finds each required child by ID and either builds the holder
 * or throws. The toolbar child is wrapped in its own ToolBarBinding, so its inner views are
 * reached through that nested object.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityInviteRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityInviteRecordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInvite,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params for the root.
    // Attaching happens by hand below, and parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Lookups stop at the first missing view. If btn_invite is found but recycler_view is not, id
    // still holds R.id.recycler_view at the break, so the message names it and swipe_refresh is
    // never searched.
    missingId: {
      id = R.id.btn_invite;
      Button btnInvite = (Button) rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind can itself throw if one of the toolbar's own children is missing.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // Assumes the root passed to bind is a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityInviteRecordBinding((RelativeLayout) rootView, btnInvite, recyclerView,
          swipeRefresh, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
