/*
 * Binds the fragment_reward layout: a LinearLayout root with a RecyclerView and three TextViews
 * for title, reward and reason. inflate builds the tree and hands it to bind. bind looks the four
 * children up once and stores them in public final fields that callers use afterwards.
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

public final class FragmentRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Matches the id R.id.recyclerview, not the recycler_view id that other bindings here look up.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  private FragmentRewardBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvReason, @NonNull TextView tvReward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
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
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the returned root has no parent and must be added by the caller;
   * true requires a non-null parent.
   */
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is recyclerview, tv_reason, tv_reward, tv_title. If both tv_reward and tv_title are
   * absent, the exception names tv_reward, because it is checked first.
   */
  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the one that is missing.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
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

      // All four children were found before this LinearLayout cast, which throws
      // ClassCastException if the root is another type.
      return new FragmentRewardBinding((LinearLayout) rootView, recyclerview, tvReason, tvReward,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
