/*
 * Binds a layout with a ConstraintLayout root and seventeen required child views to final fields:
 * two Buttons, two ImageViews, two LinearLayouts, a RatingBar, a RelativeLayout and nine
 * TextViews. inflate builds the tree from the layout resource and hands it to bind. bind resolves
 * the seventeen ids in a fixed order and either returns a fully populated binding or throws for
 * the first missing one. The root is exposed twice, through getRoot and as the rootLayout field.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class SubVideoDetailContentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button getCourseWareButton;

  @NonNull
  public final Button putQuestionButton;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView loginVideoImage;

  @NonNull
  public final LinearLayout assistLayout;

  @NonNull
  public final LinearLayout putQuestionLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout ratingLayout;

  @NonNull
  public final TextView speakerInfoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView courseCommonText;

  @NonNull
  public final TextView courseWareText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView shareText;

  /**
   * Refers to the same ConstraintLayout object as root. It has no lookup of its own, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Called only from bind once every lookup has succeeded. Several parameters share a type, so
   * arguments passed in the wrong order would still compile and bind views to the wrong fields.
   */
  private SubVideoDetailContentNewBinding(@NonNull ConstraintLayout root,
      @NonNull Button getCourseWareButton, @NonNull Button putQuestionButton,
      @NonNull ImageView adImage, @NonNull ImageView loginVideoImage,
      @NonNull LinearLayout assistLayout, @NonNull LinearLayout putQuestionLayout,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout ratingLayout,
      @NonNull TextView speakerInfoText, @NonNull TextView nameText, @NonNull TextView titleText,
      @NonNull TextView collectText, @NonNull TextView courseCommonText,
      @NonNull TextView courseWareText, @NonNull TextView downloadText, @NonNull TextView ratingText,
      @NonNull TextView shareText, @NonNull ConstraintLayout rootLayout) {
    this.root = root;
    this.getCourseWareButton = getCourseWareButton;
    this.putQuestionButton = putQuestionButton;
    this.adImage = adImage;
    this.loginVideoImage = loginVideoImage;
    this.assistLayout = assistLayout;
    this.putQuestionLayout = putQuestionLayout;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.speakerInfoText = speakerInfoText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.collectText = collectText;
    this.courseCommonText = courseCommonText;
    this.courseWareText = courseWareText;
    this.downloadText = downloadText;
    this.ratingText = ratingText;
    this.shareText = shareText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubVideoDetailContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout attributes are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubVideoDetailContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by the addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sub_video_detail_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubVideoDetailContentNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // When more than one view is missing, the message names the first in this order. With iv_ad
      // and tv_course_common both absent, the break comes at the iv_ad step and the later lookups
      // are skipped.
      id = R.id.btn_get_course_ware;
      Button getCourseWareButton = rootView.findViewById(id);
      if (getCourseWareButton == null) {
        break missingId;
      }

      id = R.id.btn_put_question;
      Button putQuestionButton = rootView.findViewById(id);
      if (putQuestionButton == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      // The found view is cast to ImageView on assignment, so a view of another class under this
      // id throws ClassCastException instead of the missing-view error.
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.iv_login_video;
      ImageView loginVideoImage = rootView.findViewById(id);
      if (loginVideoImage == null) {
        break missingId;
      }

      id = R.id.ll_assist;
      LinearLayout assistLayout = rootView.findViewById(id);
      if (assistLayout == null) {
        break missingId;
      }

      id = R.id.ll_put_question;
      LinearLayout putQuestionLayout = rootView.findViewById(id);
      if (putQuestionLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar_;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_rating_;
      RelativeLayout ratingLayout = rootView.findViewById(id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.speakerInfo_details;
      TextView speakerInfoText = rootView.findViewById(id);
      if (speakerInfoText == null) {
        break missingId;
      }

      id = R.id.textVeiw_name_detail;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.textView_title_detail;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collectText = rootView.findViewById(id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tv_course_common;
      TextView courseCommonText = rootView.findViewById(id);
      if (courseCommonText == null) {
        break missingId;
      }

      id = R.id.tv_course_ware;
      TextView courseWareText = rootView.findViewById(id);
      if (courseWareText == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView downloadText = rootView.findViewById(id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.tv_rating_;
      TextView ratingText = rootView.findViewById(id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      // No lookup is needed because rootLayout is rootView itself. The cast assumes a
      // ConstraintLayout root and throws ClassCastException otherwise, after all seventeen lookups
      // have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // rootView is cast a second time for the root field, so root and rootLayout end up as the
      // same object.
      return new SubVideoDetailContentNewBinding((ConstraintLayout) rootView, getCourseWareButton,
          putQuestionButton, adImage, loginVideoImage, assistLayout, putQuestionLayout, ratingBar,
          ratingLayout, speakerInfoText, nameText, titleText, collectText, courseCommonText,
          courseWareText, downloadText, ratingText, shareText, rootLayout);
    }
    // id holds the value from the failing step. getResourceName gives its package:type/entry form,
    // which is appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
