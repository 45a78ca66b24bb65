/*
 * Connects the views of the audio detail layout to fields of AudioDetailRootFragment and sends
 * clicks on many of them to its single onViewClicked method. The constructor looks up each id
 * under the source view, casts it when the field has a specific type, and keeps every clickable
 * view in a private field. unbind later uses those private fields to remove the click listeners.
 * unbind clears every target field the constructor set and may run only once per binding; a second
 * call throws.
 */
package com.melmevex.shaqiudaxue.fragment.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

/**
 * Holds the fragment and the clickable views between construction and unbind, so each listener can
 * be removed without looking its view up again.
 */
public class AudioDetailRootFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the binding as already cleared,
   * which unbind checks before doing anything.
   */
  private AudioDetailRootFragment target;

  /**
   * This field and the View fields below it keep only views that got a click listener. unbind
   * needs them because some of these ids, such as back, have no field on the fragment.
   */
  private View downloadButton;

  private View playPauseButton;

  private View skipPrevButton;

  private View skipNextButton;

  private View courseWareButton;

  private View gotoVideoButton;

  private View payCourseLayout;

  private View payVipButton;

  private View speedButton;

  private View shareButton;

  private View courseListLayout;

  private View commitButton;

  private View collectButton;

  private View backButton;

  private View retreatButton;

  private View advanceButton;

  private View collectionButton;

  private View coursePresentationButton;

  private View shareTextButton;

  /**
   * Must run on the UI thread. findRequiredView throws IllegalStateException when an id is missing
   * from source, so every id bound here must exist in the inflated layout or the fragment fails to
   * bind.
   */
  @UiThread
  public AudioDetailRootFragment_ViewBinding(final AudioDetailRootFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message when the view is missing or
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownLoad' and method 'onViewClicked'");
    // castView checks the view against TextView and throws rather than returning a wrongly typed
    // view, so a layout change to tv_download fails here at bind time.
    target.tvDownLoad = Utils.castView(view, R.id.tv_download, "field 'tvDownLoad'", TextView.class);
    downloadButton = view;
    // DebouncingOnClickListener drops a tap that follows another bound tap before the main thread
    // re-enables clicks, so a double tap reaches onViewClicked once. The enable flag is shared by
    // all such listeners, not kept per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        // Every clickable view calls the same fragment method, so onViewClicked must branch on the
        // id of the view passed in.
        target.onViewClicked(source);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // need a field but no click handling.
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.tv_rating_, "field 'rateTv'", TextView.class);
    target.mAudioHead = Utils.findRequiredViewAsType(source, R.id.iv_audio_image, "field 'mAudioHead'", RoundedImageView.class);
    target.mAudioTitle = Utils.findRequiredViewAsType(source, R.id.tv_audio_title, "field 'mAudioTitle'", TextView.class);
    target.mAudioSpeaker = Utils.findRequiredViewAsType(source, R.id.tv_audio_speaker, "field 'mAudioSpeaker'", TextView.class);
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'mCurrentTime'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'mTotal'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'mSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mPlayPause' and method 'onViewClicked'");
    target.mPlayPause = Utils.castView(view, R.id.iv_play, "field 'mPlayPause'", ImageView.class);
    playPauseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prev, "field 'mSkipPrev' and method 'onViewClicked'");
    target.mSkipPrev = Utils.castView(view, R.id.iv_prev, "field 'mSkipPrev'", ImageView.class);
    skipPrevButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'mSkipNext' and method 'onViewClicked'");
    target.mSkipNext = Utils.castView(view, R.id.iv_next, "field 'mSkipNext'", ImageView.class);
    skipNextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_course_ware, "field 'tvDownloadWare' and method 'onViewClicked'");
    target.tvDownloadWare = Utils.castView(view, R.id.tv_course_ware, "field 'tvDownloadWare'", TextView.class);
    courseWareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goto_video, "field 'mGotoVideo' and method 'onViewClicked'");
    target.mGotoVideo = Utils.castView(view, R.id.iv_goto_video, "field 'mGotoVideo'", ImageView.class);
    gotoVideoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    // ll_pay_course and rl_pay_course are separate ids. The first is bound only as a field, and
    // only the second forwards clicks.
    target.llBuyCourse = Utils.findRequiredViewAsType(source, R.id.ll_pay_course, "field 'llBuyCourse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_course, "field 'rlPayCourse' and method 'onViewClicked'");
    target.rlPayCourse = Utils.castView(view, R.id.rl_pay_course, "field 'rlPayCourse'", RelativeLayout.class);
    payCourseLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_vip, "field 'mBtnPayVip' and method 'onViewClicked'");
    target.mBtnPayVip = Utils.castView(view, R.id.btn_pay_vip, "field 'mBtnPayVip'", Button.class);
    payVipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speed, "field 'mAudioSpeed' and method 'onViewClicked'");
    target.mAudioSpeed = Utils.castView(view, R.id.tv_speed, "field 'mAudioSpeed'", TextView.class);
    speedButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    // iv_share and the tv_share bound near the end both reach onViewClicked, so any share handling
    // has to accept either id.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    // llContent and loadingView are kept as plain View with no cast, so any view type in the
    // layout is accepted for them.
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    view = Utils.findRequiredView(source, R.id.rl_course_list, "field 'rlCourseList' and method 'onViewClicked'");
    // rlCourseList is stored uncast, so the fragment field has to be typed as View, or as
    // something View can be assigned to.
    target.rlCourseList = view;
    courseListLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.tvColumnName = Utils.findRequiredViewAsType(source, R.id.tv_column_name, "field 'tvColumnName'", TextView.class);
    target.tvColumnCount = Utils.findRequiredViewAsType(source, R.id.tv_column_count, "field 'tvColumnCount'", TextView.class);
    target.tvCurrentIndex = Utils.findRequiredViewAsType(source, R.id.tv_current_course, "field 'tvCurrentIndex'", TextView.class);
    target.contentCoursePresentation = Utils.findRequiredViewAsType(source, R.id.content_course_presentation, "field 'contentCoursePresentation'", ConstraintLayout.class);
    target.tvAvailableCouponMax = Utils.findRequiredViewAsType(source, R.id.tv_available_coupon_max, "field 'tvAvailableCouponMax'", TextView.class);
    // couponView is also stored as plain View, unlike the coupon text view just above it.
    target.couponView = Utils.findRequiredView(source, R.id.layout_coupon_view, "field 'couponView'");
    view = Utils.findRequiredView(source, R.id.rating_bar_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.rating_bar_commit, "field 'mTvCommit'", TextView.class);
    commitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    collectButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    // From back onward the ids give no field to the fragment. These views are reachable only
    // through the private fields kept here, so unbind is the only place their listeners are
    // removed.
    view = Utils.findRequiredView(source,R.id.back, "method 'onViewClicked'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source,R.id.iv_retreat, "method 'onViewClicked'");
    retreatButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source,R.id.iv_advance, "method 'onViewClicked'");
    advanceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source,R.id.iv_collection, "method 'onViewClicked'");
    collectionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_course_presentation, "method 'onViewClicked'");
    coursePresentationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_share, "method 'onViewClicked'");
    shareTextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work. A second
    // call then sees null and throws instead of touching views that were already released.
    AudioDetailRootFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from keeping the old view tree reachable after its
    // view is gone. The fields are null from here until the next bind.
    target.tvDownLoad = null;
    target.rateTv = null;
    target.mAudioHead = null;
    target.mAudioTitle = null;
    target.mAudioSpeaker = null;
    target.mCurrentTime = null;
    target.mTotal = null;
    target.mSeekBar = null;
    target.mPlayPause = null;
    target.mSkipPrev = null;
    target.mSkipNext = null;
    target.mViewPager = null;
    target.mSlidingTabLayout = null;
    target.mToolbar = null;
    target.tvDownloadWare = null;
    target.mGotoVideo = null;
    target.llBuyCourse = null;
    target.rlPayCourse = null;
    target.tvCurrentPrice = null;
    target.tvOriginalPrice = null;
    target.mBtnPayVip = null;
    target.mAudioSpeed = null;
    target.ivShare = null;
    target.llContent = null;
    target.loadingView = null;
    target.rlCourseList = null;
    target.tvColumnName = null;
    target.tvColumnCount = null;
    target.tvCurrentIndex = null;
    target.contentCoursePresentation = null;
    target.tvAvailableCouponMax = null;
    target.couponView = null;
    target.mTvCommit = null;
    target.mTvCollect = null;

    // Each anonymous listener captures target, so detaching it stops the view from keeping the
    // fragment reachable. The private field is then dropped as well.
    downloadButton.setOnClickListener(null);
    downloadButton = null;
    playPauseButton.setOnClickListener(null);
    playPauseButton = null;
    skipPrevButton.setOnClickListener(null);
    skipPrevButton = null;
    skipNextButton.setOnClickListener(null);
    skipNextButton = null;
    courseWareButton.setOnClickListener(null);
    courseWareButton = null;
    gotoVideoButton.setOnClickListener(null);
    gotoVideoButton = null;
    payCourseLayout.setOnClickListener(null);
    payCourseLayout = null;
    payVipButton.setOnClickListener(null);
    payVipButton = null;
    speedButton.setOnClickListener(null);
    speedButton = null;
    shareButton.setOnClickListener(null);
    shareButton = null;
    courseListLayout.setOnClickListener(null);
    courseListLayout = null;
    commitButton.setOnClickListener(null);
    commitButton = null;
    collectButton.setOnClickListener(null);
    collectButton = null;
    // The views from here on have no fragment field, so these lines are the only cleanup for them.
    backButton.setOnClickListener(null);
    backButton = null;
    retreatButton.setOnClickListener(null);
    retreatButton = null;
    advanceButton.setOnClickListener(null);
    advanceButton = null;
    collectionButton.setOnClickListener(null);
    collectionButton = null;
    coursePresentationButton.setOnClickListener(null);
    coursePresentationButton = null;
    shareTextButton.setOnClickListener(null);
    shareTextButton = null;
  }
}
