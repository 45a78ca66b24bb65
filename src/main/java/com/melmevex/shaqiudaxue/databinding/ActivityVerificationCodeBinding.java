/*
 * Binds the activity_verification_code layout: inflate builds the view tree, and bind finds the
 * toolbar, two text views and a VerificationCodeView under the root by ID. If any of them is
 * absent, bind throws with the resource name of the first absent ID. The toolbar view is handed to
 * ToolBarBinding.bind, so callers get it as a nested binding rather than as a plain view. Every
 * field is final and set once, by the private constructor that bind calls.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.VerificationCodeView;

public final class ActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assistText;

  @NonNull
  public final TextView reacquireCodeText;

  /**
   * A nested binding for the toolbar, built from the view found under R.id.toolbar rather than
   * holding that view directly.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  private ActivityVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assistText, @NonNull TextView reacquireCodeText,
      @NonNull ToolBarBinding toolbar, @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.assistText = assistText;
    this.reacquireCodeText = reacquireCodeText;
    this.toolbar = toolbar;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and has its ID reported.
    int id;
    // Each failed lookup leaves id holding the ID that was not found, and the code after the block
    // turns that ID into a readable name.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar is found, before the text views are
      // checked.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.tv_assist;
      TextView assistText = rootView.findViewById(id);
      if (assistText == null) {
        break missingId;
      }

      id = R.id.tv_reacquire_verification_code;
      TextView reacquireCodeText = rootView.findViewById(id);
      if (reacquireCodeText == null) {
        break missingId;
      }

      id = R.id.verification_code;
      VerificationCodeView verificationCodeView = rootView.findViewById(id);
      if (verificationCodeView == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a layout whose root is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-view message.
      return new ActivityVerificationCodeBinding((ConstraintLayout) rootView, assistText,
          reacquireCodeText, binding_toolbar, verificationCodeView);
    }
    // getResourceName returns the full package:type/entry form, for example a name ending in
    // id/tv_assist when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
