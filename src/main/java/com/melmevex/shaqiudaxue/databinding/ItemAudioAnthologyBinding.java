/*
 * Holds references to two image views and two text views inside an inflated
 * R.layout.item_audio_anthology row, whose root is a RelativeLayout. Both inflate overloads
 * inflate the layout and delegate to bind. bind searches the root's subtree for each id in turn
 * and builds the object only if all four are found; otherwise it throws, reporting the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemAudioAnthologyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivTrySee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemAudioAnthologyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivTrySee, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivTrySee = ivTrySee;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioAnthologyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps only the layout params it declares itself and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this step; when attachToParent is true it must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_audio_anthology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioAnthologyBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: with both iv_lock and tv_time missing,
    // the break happens at iv_lock, so that is the name in the message.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_try_see;
      ImageView ivTrySee = rootView.findViewById(id);
      if (ivTrySee == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Returning from inside the labeled block skips the throw below; the RelativeLayout cast
      // throws ClassCastException if the root is a different type.
      return new ItemAudioAnthologyBinding((RelativeLayout) rootView, ivLock, ivTrySee, tvName,
          tvTime);
    }
    // Reached only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
