/*
 * Binds a layout with back and replay image views, login, replay, pay-course and pay-VIP buttons,
 * a button row and a text label, exposing each as a final field. inflate builds the tree and
 * defers to bind. bind runs eight id lookups in a fixed order and constructs the instance only if
 * none comes back null. The root is kept both as the private rootView returned by getRoot() and as
 * the public rootViewAlias.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class VideoTrySeeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button replayButton;

  /**
   * Typed as ImageView although its id is btn_replay_try_see, so the layout must put an ImageView
   * or a subclass there; any other type fails the cast inside bind.
   */
  @NonNull
  public final ImageView replayTrySeeButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button payCourseButton;

  @NonNull
  public final Button payVipButton;

  @NonNull
  public final TextView trySeeText;

  /**
   * The same object as rootView, made public because rootView is private.
   */
  @NonNull
  public final RelativeLayout rootViewAlias;

  private VideoTrySeeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull Button loginButton, @NonNull Button replayButton,
      @NonNull ImageView replayTrySeeButton, @NonNull LinearLayout buttonLayout,
      @NonNull Button payCourseButton, @NonNull Button payVipButton, @NonNull TextView trySeeText,
      @NonNull RelativeLayout rootViewAlias) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loginButton = loginButton;
    this.replayButton = replayButton;
    this.replayTrySeeButton = replayTrySeeButton;
    this.buttonLayout = buttonLayout;
    this.payCourseButton = payCourseButton;
    this.payVipButton = payVipButton;
    this.trySeeText = trySeeText;
    this.rootViewAlias = rootViewAlias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTrySeeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTrySeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root for bind. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.video_try_see_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTrySeeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first miss; for example, if back_two, btn_login and btn_replay are
      // found but btn_replay_try_see is absent, id still holds R.id.btn_replay_try_see when the
      // block is left.
      id = R.id.back_two;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.btn_replay;
      Button replayButton = rootView.findViewById(id);
      if (replayButton == null) {
        break missingId;
      }

      id = R.id.btn_replay_try_see;
      ImageView replayTrySeeButton = rootView.findViewById(id);
      if (replayTrySeeButton == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.pay_course_button;
      Button payCourseButton = rootView.findViewById(id);
      if (payCourseButton == null) {
        break missingId;
      }

      id = R.id.pay_vip_button;
      Button payVipButton = rootView.findViewById(id);
      if (payVipButton == null) {
        break missingId;
      }

      id = R.id.tv_try_see;
      TextView trySeeText = rootView.findViewById(id);
      if (trySeeText == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      RelativeLayout rootViewAlias = (RelativeLayout) rootView;

      return new VideoTrySeeLayoutBinding((RelativeLayout) rootView, backButton, loginButton,
          replayButton, replayTrySeeButton, buttonLayout, payCourseButton, payVipButton,
          trySeeText, rootViewAlias);
    }
    // Runs only after a break; getResourceName turns the saved id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
