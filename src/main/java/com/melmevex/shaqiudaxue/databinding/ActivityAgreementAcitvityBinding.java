/*
 * Wraps the root of the activity_agreement_acitvity layout, which exposes no child views, so the
 * binding holds nothing but the root.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityAgreementAcitvityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAgreementAcitvityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Attaching by hand keeps root the layout's
    // own view.
    View root = inflater.inflate(R.layout.activity_agreement_acitvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementAcitvityBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else would reject a null view, because casting null succeeds.
    // Without this check the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAgreementAcitvityBinding((LinearLayout) rootView);
  }
}
