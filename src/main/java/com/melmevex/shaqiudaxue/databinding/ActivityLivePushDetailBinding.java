/*
 * Binds the activity_live_push_detail layout, rooted at a ConstraintLayout, to fifteen public
 * references. These include images, a button, a LinearLayout, text views, a progress bar, a web
 * view, a NoControlPlayer, an androidx Toolbar, a plain View and a nested ViewLoadingBinding.
 * inflate produces the view tree and bind resolves each child by ID in a fixed order, building the
 * holder only when every lookup succeeds. Unlike the toolbar, the loading view is wrapped in its
 * own binding, so its children are reached through that object.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.player.NoControlPlayer;

public final class ActivityLivePushDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any widget class at the assist ID without a cast.
   */
  @NonNull
  public final View assistView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button joinLiveButton;

  @NonNull
  public final ImageView livePushImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A nested binding made from the view with ID loading_, not that view itself.
   */
  @NonNull
  public final ViewLoadingBinding loadingView;

  /**
   * Filled from the view with ID no_control_palyer. The field name and the layout ID are spelled
   * differently, so search by the ID when editing the layout.
   */
  @NonNull
  public final NoControlPlayer noControlPlayer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the androidx Toolbar widget itself, not a nested binding as the toolbars in the other
   * screens here are, so its child views are not resolved by this class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView visitorsCountText;

  @NonNull
  public final WebView webView;

  private ActivityLivePushDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View assistView, @NonNull ImageView backImage, @NonNull Button joinLiveButton,
      @NonNull ImageView livePushImage, @NonNull ImageView shareImage,
      @NonNull LinearLayout contentLayout, @NonNull ViewLoadingBinding loadingView,
      @NonNull NoControlPlayer noControlPlayer, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView contentText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull TextView visitorsCountText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.assistView = assistView;
    this.backImage = backImage;
    this.joinLiveButton = joinLiveButton;
    this.livePushImage = livePushImage;
    this.shareImage = shareImage;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.noControlPlayer = noControlPlayer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.contentText = contentText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.visitorsCountText = visitorsCountText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePushDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePushDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params during inflation. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_push_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePushDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // The fifteen lookups run in constructor order, from assist to web_view. If tv_time is absent,
    // id holds R.id.tv_time at the break, so tv_title, tv_visitors_count and web_view are never
    // searched.
    missingId: {
      id = R.id.assist;
      View assistView = rootView.findViewById(id);
      if (assistView == null) {
        break missingId;
      }

      id = R.id.back_;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.btn_join_live;
      Button joinLiveButton = (Button) rootView.findViewById(id);
      if (joinLiveButton == null) {
        break missingId;
      }

      id = R.id.iv_live_push;
      ImageView livePushImage = (ImageView) rootView.findViewById(id);
      if (livePushImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareImage = (ImageView) rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loading_;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      // The loading view's nested bind runs right away, before no_control_palyer and the later
      // views are checked, so an error among its own children is reported first.
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      id = R.id.no_control_palyer;
      // The local variable keeps the layout ID's spelling. It is passed to the constructor's ninth
      // parameter, which stores it in noControlPlayer.
      NoControlPlayer noControlPalyer = (NoControlPlayer) rootView.findViewById(id);
      if (noControlPalyer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Cast straight to the androidx Toolbar, so a layout that declares a different toolbar class
      // at this ID throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_visitors_count;
      TextView visitorsCountText = (TextView) rootView.findViewById(id);
      if (visitorsCountText == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root must be a
      // ConstraintLayout or this cast throws.
      return new ActivityLivePushDetailBinding((ConstraintLayout) rootView, assistView, backImage,
          joinLiveButton, livePushImage, shareImage, contentLayout, binding_loadingView,
          noControlPalyer, progressBar, toolbar, contentText, timeText, titleText,
          visitorsCountText, webView);
    }
    // The resource name built here from the saved ID is the only detail in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
