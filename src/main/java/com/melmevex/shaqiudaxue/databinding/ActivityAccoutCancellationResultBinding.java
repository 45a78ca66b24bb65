/*
 * Gives typed access to the single button of the activity_accout_cancellation_result layout.
 * inflate builds the tree, and bind checks that the button exists before wrapping it.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityAccoutCancellationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button revokeLogOutButton;

  private ActivityAccoutCancellationResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button revokeLogOutButton) {
    this.rootView = rootView;
    this.revokeLogOutButton = revokeLogOutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccoutCancellationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccoutCancellationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own view even when a parent is
    // given. A true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_accout_cancellation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccoutCancellationResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so reaching the error path always means btn_revoke_log_out is
    // absent from the given tree.
    missingId: {
      id = R.id.btn_revoke_log_out;
      Button revokeLogOutButton = rootView.findViewById(id);
      if (revokeLogOutButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAccoutCancellationResultBinding((LinearLayout) rootView,
          revokeLogOutButton);
    }
    // getResourceName gives the id's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
