/*
 * Gives typed access to the two text views of the activity_account_settings layout. inflate builds
 * the tree and bind checks it, throwing rather than returning a binding with a missing view.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView cancellationAccountText;

  private ActivityAccountSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountText, @NonNull TextView cancellationAccountText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.cancellationAccountText = cancellationAccountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Adding the root explicitly
    // afterwards keeps the value passed to bind the layout's own view. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If tv_account is found but tv_cancellation_account is not, the break leaves id equal to
    // R.id.tv_cancellation_account, which the error path turns into that view's name.
    missingId: {
      id = R.id.tv_account;
      TextView accountText = rootView.findViewById(id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_account;
      TextView cancellationAccountText = rootView.findViewById(id);
      if (cancellationAccountText == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed, otherwise a
      // ClassCastException is thrown.
      return new ActivityAccountSettingsBinding((LinearLayout) rootView, accountText,
          cancellationAccountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
