/*
 * Holds typed references to the views of the activity_commodity layout, which has a RelativeLayout
 * root. inflate creates the layout and passes its root to bind; bind can also be called directly
 * on a root inflated elsewhere. bind checks twelve ids in a fixed order, throws on the first one
 * not found and names it, and builds the holder only when all twelve are present. The toolbar
 * entry is a nested ToolBarBinding made from the view found under R.id.toolbar, and tvAssist is
 * held as a plain View, so only its presence is checked.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityCommodityBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final ImageView ivAssist;

  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A binding rather than a view, built by ToolBarBinding.bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Typed only as View, so any widget class under tv_assist passes the lookup, and callers need a
   * cast to use subclass methods.
   */
  @NonNull
  public final View tvAssist;

  @NonNull
  public final TextView tvAssist1;

  @NonNull
  public final TextView tvCommodityIntegral;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityCommodityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnExchange,
      @NonNull ImageView ivAssist, @NonNull ImageView ivCommodity,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull ToolBarBinding toolbar, @NonNull View tvAssist, @NonNull TextView tvAssist1,
      @NonNull TextView tvCommodityIntegral, @NonNull TextView tvCommodityName,
      @NonNull TextView tvLabel, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.ivAssist = ivAssist;
    this.ivCommodity = ivCommodity;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAssist = tvAssist;
    this.tvAssist1 = tvAssist1;
    this.tvCommodityIntegral = tvCommodityIntegral;
    this.tvCommodityName = tvCommodityName;
    this.tvLabel = tvLabel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the parent only supplies layout params and the returned view is the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_commodity, parent, false);
    // Manual attach keeps the inflated root as the bound view; a true flag requires a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_exchange;
      Button btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.iv_assist;
      ImageView ivAssist = rootView.findViewById(id);
      if (ivAssist == null) {
        break missingId;
      }

      id = R.id.iv_commodity;
      ImageView ivCommodity = rootView.findViewById(id);
      if (ivCommodity == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and checked for null before it is handed to ToolBarBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound right away, before the later ids are checked, and passed to the constructor in place
      // of the raw toolbar view.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.tv_assist;
      View tvAssist = rootView.findViewById(id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_assist1;
      TextView tvAssist1 = rootView.findViewById(id);
      if (tvAssist1 == null) {
        break missingId;
      }

      id = R.id.tv_commodity_integral;
      TextView tvCommodityIntegral = rootView.findViewById(id);
      if (tvCommodityIntegral == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name;
      TextView tvCommodityName = rootView.findViewById(id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast happens only here, after all twelve lookups
      // succeed.
      return new ActivityCommodityBinding((RelativeLayout) rootView, btnExchange, ivAssist,
          ivCommodity, progressBar, scrollView, binding_toolbar, tvAssist, tvAssist1,
          tvCommodityIntegral, tvCommodityName, tvLabel, webView);
    }
    // For example, if web_view is absent, all eleven earlier lookups pass, id ends as
    // R.id.web_view, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
