/*
 * Binds a layout made of three sub-layouts: an applying-position panel, a send-email panel and a
 * toolbar. Each is exposed as its own nested binding rather than as plain views. inflate creates
 * the root and calls bind, which finds each sub-layout root by id and wraps it before moving to
 * the next.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityEmailResumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentApplyingPositionSuccessBinding rlApplyingPosition;

  @NonNull
  public final FragmentSendEmailPositionBinding rlSendEmail;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityEmailResumeBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentApplyingPositionSuccessBinding rlApplyingPosition,
      @NonNull FragmentSendEmailPositionBinding rlSendEmail, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.rlApplyingPosition = rlApplyingPosition;
    this.rlSendEmail = rlSendEmail;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_email_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailResumeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in `id`.
    int id;
    missingId: {
      id = R.id.rl_applying_position;
      View rlApplyingPosition = rootView.findViewById(id);
      if (rlApplyingPosition == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup, so anything it throws surfaces before
      // rl_send_email is even looked up.
      FragmentApplyingPositionSuccessBinding binding_rlApplyingPosition = FragmentApplyingPositionSuccessBinding.bind(rlApplyingPosition);

      id = R.id.rl_send_email;
      View rlSendEmail = rootView.findViewById(id);
      if (rlSendEmail == null) {
        break missingId;
      }
      FragmentSendEmailPositionBinding binding_rlSendEmail = FragmentSendEmailPositionBinding.bind(rlSendEmail);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This is the same R.id.toolbar id the other bindings use, and each one resolves it under
      // its own root.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolbar);

      // Only the root and the three nested bindings are kept; the raw child views themselves are
      // not stored.
      return new ActivityEmailResumeBinding((RelativeLayout) rootView, binding_rlApplyingPosition,
          binding_rlSendEmail, binding_toolBar);
    }
    // If rl_send_email is missing, id holds R.id.rl_send_email and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
