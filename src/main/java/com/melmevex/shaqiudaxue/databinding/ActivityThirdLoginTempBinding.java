/*
 * Wraps the activity_third_login_temp layout so callers reach its content through a typed field
 * instead of a lookup. Both inflate overloads build the tree and pass it to bind, the only caller
 * of the private constructor. The root itself is also rlContent, so both fields hold the same
 * RelativeLayout.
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

public final class ActivityThirdLoginTempBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  private ActivityThirdLoginTempBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdLoginTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdLoginTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use the parent's layout
    // params; attaching is done by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_third_login_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdLoginTempBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made here because the root is the content view; a root that is not a
    // RelativeLayout fails this cast with ClassCastException.
    RelativeLayout rlContent = (RelativeLayout) rootView;

    return new ActivityThirdLoginTempBinding((RelativeLayout) rootView, rlContent);
  }
}
