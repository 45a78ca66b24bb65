/*
 * Binds a layout with a FrameLayout root and one required LivePushMessageLayout child, found under
 * the id fl_send and exposed as pushMessageLayout. The inflate overloads create the tree and
 * funnel it through bind, so a binding exists only once that child has been found.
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
import com.melmevex.shaqiudaxue.widget.LivePushMessageLayout;

public final class SubSendMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LivePushMessageLayout pushMessageLayout;

  private SubSendMessageBinding(@NonNull FrameLayout root,
      @NonNull LivePushMessageLayout pushMessageLayout) {
    this.root = root;
    this.pushMessageLayout = pushMessageLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubSendMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_send;
      // findViewById searches the root and its descendants, and the result is cast to
      // LivePushMessageLayout on assignment. A view with this id but of another class therefore
      // throws ClassCastException instead of reaching the null check.
      LivePushMessageLayout pushMessageLayout = rootView.findViewById(id);
      if (pushMessageLayout == null) {
        break missingId;
      }

      return new SubSendMessageBinding((FrameLayout) rootView, pushMessageLayout);
    }
    // With a single lookup, the reported id can only be fl_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
