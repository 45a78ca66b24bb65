/*
 * Binds the reward layout, whose LinearLayout root must contain an ImageView under
 * R.id.finish_reward, the only child exposed. inflate and bind follow the same path as the other
 * bindings. The layout is inflated without attaching and optionally added to the parent. The child
 * is then looked up, and a NullPointerException carrying its resource name is thrown if it is
 * absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView finishReward;

  private ActivityRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView finishReward) {
    this.rootView = rootView;
    this.finishReward = finishReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    // parent must be non-null here, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.finish_reward;
      ImageView finishReward = (ImageView) rootView.findViewById(id);
      if (finishReward == null) {
        break missingId;
      }

      // Constructed only after the single lookup succeeds, so finishReward is never null on a
      // returned binding; the root must be a LinearLayout for the cast.
      return new ActivityRewardBinding((LinearLayout) rootView, finishReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
