/*
 * Binds the live audience layout: a FrameLayout root that doubles as the container, plus a room
 * messages view found by id. inflate builds the tree and bind returns the binding or throws naming
 * the id if the messages view is absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.RoomMessagesView;

public final class FragmentLiveAudienceEmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; the root is used directly as the container.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RoomMessagesView roomMessageView;

  private FragmentLiveAudienceEmBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull RoomMessagesView roomMessageView) {
    this.rootView = rootView;
    this.container = container;
    this.roomMessageView = roomMessageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveAudienceEmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveAudienceEmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the parent only supplies layout params; attachToParent true adds the
    // view below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_audience_em, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveAudienceEmBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a wrong root type throws ClassCastException
      // rather than reaching the missing-id message.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.room_message_view;
      RoomMessagesView roomMessageView = rootView.findViewById(id);
      if (roomMessageView == null) {
        break missingId;
      }

      return new FragmentLiveAudienceEmBinding((FrameLayout) rootView, container, roomMessageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
