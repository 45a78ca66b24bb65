/*
 * Binds a layout's RelativeLayout root and thirty required child views to final fields: buttons,
 * images, three RecyclerViews, a RatingBar, an ObservableScrollView, a SwipeRefreshLayout, a
 * WebView and many TextViews. Both inflate overloads produce the tree and pass it to bind, which
 * is the only caller of the private constructor. bind resolves the thirty ids one by one in a
 * fixed order and either builds the binding with every field set or throws on the first id that
 * has no view. No field changes after construction, so the binding holds no other state.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melnykov.fab.ObservableScrollView;
import com.melmevex.shaqiudaxue.R;

public final class SubVideoDetailContentBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button getCourseWareButton;

  @NonNull
  public final Button putQuestionButton;

  @NonNull
  public final RecyclerView guessYouLikeRecyclerView;

  @NonNull
  public final ImageView adBottomImage;

  @NonNull
  public final ImageView adTopImage;

  @NonNull
  public final ImageView addWechatGroupImage;

  @NonNull
  public final ImageView loginVideoImage;

  @NonNull
  public final LinearLayout putQuestionLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final RecyclerView xuanjiRecyclerView;

  @NonNull
  public final RelativeLayout ratingLayout;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView speakerInfoText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView anthologyText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView courseInfoText;

  @NonNull
  public final TextView courseWareText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView toCommentText;

  @NonNull
  public final WebView courseWebView;

  @NonNull
  public final TextView xuanjiText;

  @NonNull
  public final RelativeLayout xuanjiLayout;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null. Many parameters share a type, such as the three RecyclerViews and the many
   * TextViews, so arguments passed in the wrong order would still compile and silently bind views
   * to the wrong fields.
   */
  private SubVideoDetailContentBinding(@NonNull RelativeLayout root,
      @NonNull Button getCourseWareButton, @NonNull Button putQuestionButton,
      @NonNull RecyclerView guessYouLikeRecyclerView, @NonNull ImageView adBottomImage,
      @NonNull ImageView adTopImage, @NonNull ImageView addWechatGroupImage,
      @NonNull ImageView loginVideoImage, @NonNull LinearLayout putQuestionLayout,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView commentRecyclerView,
      @NonNull RecyclerView xuanjiRecyclerView, @NonNull RelativeLayout ratingLayout,
      @NonNull ObservableScrollView scrollView, @NonNull TextView speakerInfoText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView nameText,
      @NonNull TextView titleText, @NonNull TextView anthologyText, @NonNull TextView collectText,
      @NonNull TextView commentText, @NonNull TextView courseInfoText,
      @NonNull TextView courseWareText, @NonNull TextView downloadText, @NonNull TextView likeText,
      @NonNull TextView ratingText, @NonNull TextView shareText, @NonNull TextView toCommentText,
      @NonNull WebView courseWebView, @NonNull TextView xuanjiText,
      @NonNull RelativeLayout xuanjiLayout) {
    this.root = root;
    this.getCourseWareButton = getCourseWareButton;
    this.putQuestionButton = putQuestionButton;
    this.guessYouLikeRecyclerView = guessYouLikeRecyclerView;
    this.adBottomImage = adBottomImage;
    this.adTopImage = adTopImage;
    this.addWechatGroupImage = addWechatGroupImage;
    this.loginVideoImage = loginVideoImage;
    this.putQuestionLayout = putQuestionLayout;
    this.ratingBar = ratingBar;
    this.commentRecyclerView = commentRecyclerView;
    this.xuanjiRecyclerView = xuanjiRecyclerView;
    this.ratingLayout = ratingLayout;
    this.scrollView = scrollView;
    this.speakerInfoText = speakerInfoText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.nameText = nameText;
    this.titleText = titleText;
    this.anthologyText = anthologyText;
    this.collectText = collectText;
    this.commentText = commentText;
    this.courseInfoText = courseInfoText;
    this.courseWareText = courseWareText;
    this.downloadText = downloadText;
    this.likeText = likeText;
    this.ratingText = ratingText;
    this.shareText = shareText;
    this.toCommentText = toCommentText;
    this.courseWebView = courseWebView;
    this.xuanjiText = xuanjiText;
    this.xuanjiLayout = xuanjiLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubVideoDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from XML are not turned into layout
    // parameters until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubVideoDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: a non-null parent only supplies layout
    // parameters, and the addView below does the attaching. A null parent with attachToParent true
    // therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.sub_video_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind means an inflated tree missing any of the thirty views fails here, before
    // the caller receives a binding.
    return bind(root);
  }

  @NonNull
  public static SubVideoDetailContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the constructor's field order, and when several views are missing only the
      // first in this sequence is reported. For example, if both iv_ad_top and tv_share are
      // absent, the break happens at the iv_ad_top step with id holding that value, and the
      // lookups after it never run.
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

      id = R.id.guess_you_like_recyclerview;
      // Each findViewById result is cast to the declared local type. A view with the right id but
      // a different class therefore throws ClassCastException here rather than reaching the null
      // check.
      RecyclerView guessYouLikeRecyclerview = rootView.findViewById(id);
      if (guessYouLikeRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_ad_bottom;
      ImageView adBottomImage = rootView.findViewById(id);
      if (adBottomImage == null) {
        break missingId;
      }

      id = R.id.iv_ad_top;
      ImageView adTopImage = rootView.findViewById(id);
      if (adTopImage == null) {
        break missingId;
      }

      id = R.id.iv_add_wechat_group;
      ImageView addWechatGroupImage = rootView.findViewById(id);
      if (addWechatGroupImage == null) {
        break missingId;
      }

      id = R.id.iv_login_video;
      ImageView loginVideoImage = rootView.findViewById(id);
      if (loginVideoImage == null) {
        break missingId;
      }

      id = R.id.ll_put_question;
      LinearLayout putQuestionLayout = rootView.findViewById(id);
      if (putQuestionLayout == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants. Ids that
      // SubVideoDetailContentNewBinding also binds, such as this one, btn_put_question and
      // tv_share, therefore resolve independently in each layout's tree.
      id = R.id.rating_bar_;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView commentRecyclerView = rootView.findViewById(id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_xuanji_detail;
      RecyclerView xuanjiRecyclerView = rootView.findViewById(id);
      if (xuanjiRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_rating_;
      RelativeLayout ratingLayout = rootView.findViewById(id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.scrollView_detail;
      // The view under this id must be an ObservableScrollView or a subclass; a plain ScrollView
      // with this id fails the cast.
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.speakerInfo_details;
      TextView speakerInfoText = rootView.findViewById(id);
      if (speakerInfoText == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayter_detail;
      // The SwipeRefreshLayout and the scroll view are looked up separately and both must be
      // present; bind does not check how they are nested.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.tv_antholoy_1;
      TextView anthologyText = rootView.findViewById(id);
      if (anthologyText == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collectText = rootView.findViewById(id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tv_comment_1;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_course_info_1;
      TextView courseInfoText = rootView.findViewById(id);
      if (courseInfoText == null) {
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

      id = R.id.tv_is_like_1;
      TextView likeText = rootView.findViewById(id);
      if (likeText == null) {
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

      id = R.id.tv_to_comment;
      TextView toCommentText = rootView.findViewById(id);
      if (toCommentText == null) {
        break missingId;
      }

      id = R.id.webview_course_detail;
      // The WebView is only found here; bind configures nothing on it.
      WebView courseWebView = rootView.findViewById(id);
      if (courseWebView == null) {
        break missingId;
      }

      id = R.id.xuanji_detail;
      TextView xuanjiText = rootView.findViewById(id);
      if (xuanjiText == null) {
        break missingId;
      }

      id = R.id.xuanji_layout_detail;
      RelativeLayout xuanjiLayout = rootView.findViewById(id);
      if (xuanjiLayout == null) {
        break missingId;
      }

      // The unchecked cast makes a RelativeLayout root a further requirement of bind. A tree with
      // another root type passes all thirty lookups and then throws ClassCastException here.
      return new SubVideoDetailContentBinding((RelativeLayout) rootView, getCourseWareButton,
          putQuestionButton, guessYouLikeRecyclerview, adBottomImage, adTopImage, addWechatGroupImage,
          loginVideoImage, putQuestionLayout, ratingBar, commentRecyclerView, xuanjiRecyclerView,
          ratingLayout, scrollView, speakerInfoText, swipeRefreshLayout, nameText, titleText,
          anthologyText, collectText, commentText, courseInfoText, courseWareText, downloadText,
          likeText, ratingText, shareText, toCommentText, courseWebView, xuanjiText, xuanjiLayout);
    }
    // id still holds the value set by the step that broke out, and getResourceName turns it into
    // its package:type/entry name for the message. NullPointerException is the type raised for a
    // missing required view, not the result of a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
