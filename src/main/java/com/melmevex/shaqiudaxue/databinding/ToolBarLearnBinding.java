package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ToolBarLearnBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView recharge;

  /**
   * This is the same object as the root view. bind takes it from a cast of the root rather than an
   * ID lookup, so it can never be the missing view.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolBarLearnBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull ImageView download, @NonNull ImageView recharge, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.download = download;
    this.recharge = recharge;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the view given to bind; parent only
    // supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_bar_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarLearnBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView download = (ImageView) rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView recharge = (ImageView) rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      return new ToolBarLearnBinding((Toolbar) rootView, back, download, recharge, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
