/*
 * Gives typed access to the item_video_anthology_new layout: a RelativeLayout root with two
 * ImageViews (ivLock, ivTrySee) and two TextViews (tvName, tvTime). inflate builds the tree from
 * the layout and delegates to bind. bind looks up the four children by id and returns a holder
 * with fixed references, or throws if any is missing.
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

public final class ItemVideoAnthologyNewBinding implements ViewBinding {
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

  private ItemVideoAnthologyNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLock,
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
  public static ItemVideoAnthologyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root; a caller that needs it in a container adds getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAnthologyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root, which bind needs as both the search root
    // and the cast target.
    View root = inflater.inflate(R.layout.item_video_anthology_new, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true with a null parent is not a valid
      // combination.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAnthologyNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if iv_lock and iv_try_see exist but tv_name does not, the block breaks with id
    // equal to R.id.tv_name and the tv_time lookup never runs.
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

      return new ItemVideoAnthologyNewBinding((RelativeLayout) rootView, ivLock, ivTrySee, tvName,
          tvTime);
    }
    // Resolves the failing id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
