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
import com.melmevex.shaqiudaxue.widget.slidingtab.PagerSlidingTabStrip;

public final class ToolBarMessageBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cancelMsg;

  @NonNull
  public final ImageView recharge;

  /**
   * Typed as PagerSlidingTabStrip but found under the sliding_tab_layout ID; bind casts whatever
   * view holds that ID to this type.
   */
  @NonNull
  public final PagerSlidingTabStrip tabStrip;

  @NonNull
  public final Toolbar toolbar;

  private ToolBarMessageBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull ImageView cancelMsg, @NonNull ImageView recharge,
      @NonNull PagerSlidingTabStrip tabStrip, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.cancelMsg = cancelMsg;
    this.recharge = recharge;
    this.tabStrip = tabStrip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the inflated layout rather than parent, which
    // bind needs. Attaching happens afterwards through addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tool_bar_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarMessageBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_cancel_msg;
      ImageView cancelMsg = (ImageView) rootView.findViewById(id);
      if (cancelMsg == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView recharge = (ImageView) rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      PagerSlidingTabStrip tabStrip = (PagerSlidingTabStrip) rootView.findViewById(id);
      if (tabStrip == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      return new ToolBarMessageBinding((Toolbar) rootView, back, cancelMsg, recharge, tabStrip,
          toolbar);
    }
    // id holds the ID that failed. For example, if iv_recharge is absent, sliding_tab_layout is
    // never looked up and iv_recharge's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
