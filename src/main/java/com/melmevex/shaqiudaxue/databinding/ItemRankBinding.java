/*
 * Gives typed access to the item_rank layout: a LinearLayout root, one ImageView and three
 * TextViews. Both inflate methods build the tree and pass it to bind. bind looks up the four
 * children by id in order and either constructs the binding or throws a NullPointerException
 * naming the first missing id.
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

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private ItemRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRank,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching is done below, so the item root,
    // not the parent, reaches bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    int id;
    // Example: with iv_rank and tv_name present but tv_rank missing, id ends at R.id.tv_rank and
    // tv_time is never searched.
    missingId: {
      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; it is used directly and needs no
      // id.
      return new ItemRankBinding((LinearLayout) rootView, ivRank, tvName, tvRank, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
