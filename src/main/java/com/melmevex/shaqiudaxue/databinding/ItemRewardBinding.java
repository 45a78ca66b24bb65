/*
 * Wraps a reward item layout that has a LinearLayout root and four required children: one image
 * and three text views. inflate loads item_reward and defers to bind. bind finds the children in
 * order and throws a NullPointerException naming the first missing id instead of returning a
 * partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemRewardBinding implements ViewBinding {
  /**
   * Private root, read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  private ItemRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReward,
      @NonNull TextView tvGet, @NonNull TextView tvReward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.tvGet = tvGet;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually, so the parent's layout params apply either
    // way. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // First of four lookups; a break from any of them skips the constructor entirely.
      id = R.id.iv_reward;
      ImageView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded to get here; the cast requires the root of item_reward to be a
      // LinearLayout.
      return new ItemRewardBinding((LinearLayout) rootView, ivReward, tvGet, tvReward, tvTitle);
    }
    // Only reached via a break, with id naming the absent view: for example, R.id.tv_get when
    // iv_reward exists but tv_get does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
