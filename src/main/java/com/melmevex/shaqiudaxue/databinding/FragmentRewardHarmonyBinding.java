/*
 * Ties the fragment_reward_harmony layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up a list view and three text views by id and
 * stores them in a new holder whose fields cannot be reassigned. Callers use getRoot for the view
 * to show and the public fields to fill it. If bind cannot find an id, it throws an exception
 * naming that id, so a holder is never built with a null field.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentRewardHarmonyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.recyclerview, all lower case, not by a name matching this field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  private FragmentRewardHarmonyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvReason, @NonNull TextView tvReward,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvReason = tvReason;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardHarmonyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardHarmonyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's own size parameters can be resolved against it.
    // attachToRoot stays false and the add is done below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_reward_harmony, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardHarmonyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = (TextView) rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRewardHarmonyBinding((LinearLayout) rootView, recyclerView, tvReason,
          tvReward, tvTitle);
    }
    // id still holds the last id tried, so this names the first view not found. With recyclerview
    // and tv_reason present but tv_reward absent, the message names tv_reward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
