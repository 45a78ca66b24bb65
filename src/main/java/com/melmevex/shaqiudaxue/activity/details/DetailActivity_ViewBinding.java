/*
 * Binds DetailActivity to its layout through ButterKnife. The constructor resolves every required
 * view by id into the activity's fields. For twenty clickable views it installs a debouncing
 * listener that forwards the click to the single onViewClick handler, which receives the clicked
 * view. Each clicked view is also kept in a field of this binder. unbind may run only once: it
 * nulls the activity's fields and strips each listener, so neither the views nor the binder keep
 * the activity alive.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.ViewPagerForScrollView;
import com.melmevex.shaqiudaxue.widget.player.VcTalkVideo;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release every binding
 * through unbind.
 */
public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. Its null state is how unbind detects a repeated
   * call.
   */
  private DetailActivity target;

  /**
   * One field per clicked view, twenty in all. unbind walks the same twenty to set each listener
   * to null.
   */
  private View networkLayoutView;
  private View payCourseView;
  private View buyVipView;
  private View addWechatView;
  private View putQuestionView;
  private View getCourseWareView;
  private View downloadWareView;
  private View shareView;
  private View collectView;
  private View loginVideoView;
  private View courseAdView;
  private View danmuTvView;
  private View danmuImgView;
  private View danmuSendView;
  private View courseListView;
  private View videoDisView;
  private View commonView;
  private View downloadView;
  private View presentationView;
  private View ratingView;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run. Otherwise
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    // The listeners below capture the final parameter, not this field. They would still call the
    // activity after unbind clears this field if their views kept them, which is why unbind also
    // removes them.
    this.target = target;

    // Scratch variable: each clickable view is looked up, stored in its field and wired before the
    // next lookup overwrites it.
    View view;
    // A missing id throws IllegalStateException whose message carries the quoted field name. A
    // view of another class fails the same way at the cast.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VcTalkVideo.class);
    // Lookup and cast are separate steps so the uncast view can also be saved in networkLayoutView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.layout_network, "field 'mErrorLayout' and method 'onViewClick'");
    target.mErrorLayout = Utils.castView(view, R.id.layout_network, "field 'mErrorLayout'", LinearLayout.class);
    networkLayoutView = view;
    // The listener captures target, so this view keeps the activity reachable until unbind sets
    // the listener to null. DebouncingOnClickListener drops rapid repeat clicks before they reach
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.textVeiw_name = Utils.findRequiredViewAsType(source, R.id.textVeiw_name_detail, "field 'textVeiw_name'", TextView.class);
    target.textView_title = Utils.findRequiredViewAsType(source, R.id.textView_title_detail, "field 'textView_title'", TextView.class);
    target.speakerInfo = Utils.findRequiredViewAsType(source, R.id.speakerInfo_details, "field 'speakerInfo'", TextView.class);
    target.llBuyCourse = Utils.findRequiredViewAsType(source, R.id.ll_pay_course, "field 'llBuyCourse'", LinearLayout.class);
    // Same pattern as the error layout: find, cast, remember, then attach the shared handler.
    view = Utils.findRequiredView(source, R.id.rl_pay_course, "field 'rlPayCourse' and method 'onViewClick'");
    target.rlPayCourse = Utils.castView(view, R.id.rl_pay_course, "field 'rlPayCourse'", RelativeLayout.class);
    payCourseView = view;
    // The same onViewClick serves all twenty listeners, so the view passed in is the only thing
    // telling this click apart from the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Price and coupon texts are display only. They get no listener, and unbind only nulls them.
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvAvailableCouponMax = Utils.findRequiredViewAsType(source, R.id.tv_available_coupon_max, "field 'tvAvailableCouponMax'", TextView.class);
    // couponView, like mLoadingView further down, stays a plain View, so no cast is made and any
    // view class with this id is accepted.
    target.couponView = Utils.findRequiredView(source, R.id.layout_coupon_view, "field 'couponView'");
    view = Utils.findRequiredView(source, R.id.btn_pay_vip, "field 'mBtnPayVip' and method 'onViewClick'");
    target.mBtnPayVip = Utils.castView(view, R.id.btn_pay_vip, "field 'mBtnPayVip'", Button.class);
    buyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_wechat_group, "field 'ivAddWechat' and method 'onViewClick'");
    target.ivAddWechat = Utils.castView(view, R.id.iv_add_wechat_group, "field 'ivAddWechat'", ImageView.class);
    addWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_put_question, "field 'btnPutQuestion' and method 'onViewClick'");
    target.btnPutQuestion = Utils.castView(view, R.id.btn_put_question, "field 'btnPutQuestion'", Button.class);
    putQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_course_ware, "field 'btnGetCourseWare' and method 'onViewClick'");
    target.btnGetCourseWare = Utils.castView(view, R.id.btn_get_course_ware, "field 'btnGetCourseWare'", Button.class);
    getCourseWareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Rating text and bar are display only. Clicks on the rating row are bound further down
    // through rl_rating_.
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tv_rating_, "field 'tvRating'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar_, "field 'ratingBar'", RatingBar.class);
    // The field tvDownloadWare is bound to tv_course_ware. This is a separate lookup from the
    // click-only tv_download near the end.
    view = Utils.findRequiredView(source, R.id.tv_course_ware, "field 'tvDownloadWare' and method 'onViewClick'");
    target.tvDownloadWare = Utils.castView(view, R.id.tv_course_ware, "field 'tvDownloadWare'", TextView.class);
    downloadWareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_video, "field 'ivLoginVideo' and method 'onViewClick'");
    target.ivLoginVideo = Utils.castView(view, R.id.iv_login_video, "field 'ivLoginVideo'", ImageView.class);
    loginVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivCourseAd' and method 'onViewClick'");
    target.ivCourseAd = Utils.castView(view, R.id.iv_ad, "field 'ivCourseAd'", ImageView.class);
    courseAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Tabs, pager, loading view, scroll container and danmu panel get no listeners, so unbind only
    // nulls their fields.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerForScrollView.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", NestedScrollView.class);
    target.mDanmuView = Utils.findRequiredViewAsType(source, R.id.view_danmu, "field 'mDanmuView'", LinearLayout.class);
    // The danmu text, image and send button each get their own listener, all ending in
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.view_danmu_tv, "field 'mDanmuTv' and method 'onViewClick'");
    target.mDanmuTv = Utils.castView(view, R.id.view_danmu_tv, "field 'mDanmuTv'", TextView.class);
    danmuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_danmu_view, "field 'mDanmuImg' and method 'onViewClick'");
    target.mDanmuImg = Utils.castView(view, R.id.view_danmu_view, "field 'mDanmuImg'", ImageView.class);
    danmuImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_danmu_send, "field 'mDanmuSendBtn' and method 'onViewClick'");
    target.mDanmuSendBtn = Utils.castView(view, R.id.btn_danmu_send, "field 'mDanmuSendBtn'", TextView.class);
    danmuSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // rlCourseList is stored as a plain View and used directly as the click view, with no cast.
    view = Utils.findRequiredView(source, R.id.rl_course_list, "field 'rlCourseList' and method 'onViewClick'");
    target.rlCourseList = view;
    courseListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Column name, count and current index are text fields with no listener.
    target.tvColumnName = Utils.findRequiredViewAsType(source, R.id.tv_column_name, "field 'tvColumnName'", TextView.class);
    target.tvColumnCount = Utils.findRequiredViewAsType(source, R.id.tv_column_count, "field 'tvColumnCount'", TextView.class);
    target.tvCurrentIndex = Utils.findRequiredViewAsType(source, R.id.tv_current_course, "field 'tvCurrentIndex'", TextView.class);
    target.contentCoursePresenetation = Utils.findRequiredViewAsType(source, R.id.content_course_presentation, "field 'contentCoursePresenetation'", ConstraintLayout.class);
    target.mTopBenLl = Utils.findRequiredViewAsType(source, R.id.ll_put_question, "field 'mTopBenLl'", LinearLayout.class);
    target.mViewAll = Utils.findRequiredViewAsType(source, R.id.view_all, "field 'mViewAll'", ConstraintLayout.class);
    // Like rlCourseList, disView is kept uncast.
    view = Utils.findRequiredView(source, R.id.video_dis_view, "field 'disView' and method 'onViewClick'");
    target.disView = view;
    videoDisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_common, "field 'mCommon' and method 'onViewClick'");
    target.mCommon = Utils.castView(view, R.id.tv_course_common, "field 'mCommon'", TextView.class);
    commonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Edit box, send row and activity root are bound without listeners.
    target.mEditDanmu = Utils.findRequiredViewAsType(source, R.id.edit_danmu, "field 'mEditDanmu'", EditText.class);
    target.mDanmuSend = Utils.findRequiredViewAsType(source, R.id.danmu_send, "field 'mDanmuSend'", LinearLayout.class);
    target.mActivityRoot = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'mActivityRoot'", RelativeLayout.class);
    // The last three views are bound only for clicks. No activity field receives them, so only
    // this binder's fields hold them for unbind.
    view = Utils.findRequiredView(source, R.id.rl_rating_, "method 'onViewClick'");
    ratingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onViewClick'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_presentation, "method 'onViewClick'");
    presentationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target before clearing the field. The nulling below still reaches the activity, while
    // a second unbind meets null and throws.
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set in the constructor, in binding order, so the activity drops
    // its view references.
    target.videoPlayer = null;
    target.mErrorLayout = null;
    target.textVeiw_name = null;
    target.textView_title = null;
    target.speakerInfo = null;
    target.llBuyCourse = null;
    target.rlPayCourse = null;
    target.tvCurrentPrice = null;
    target.tvOriginalPrice = null;
    target.tvAvailableCouponMax = null;
    target.couponView = null;
    target.mBtnPayVip = null;
    target.ivAddWechat = null;
    target.btnPutQuestion = null;
    target.btnGetCourseWare = null;
    target.tvRating = null;
    target.ratingBar = null;
    target.tvDownloadWare = null;
    target.tvShare = null;
    target.tvCollect = null;
    target.ivLoginVideo = null;
    target.ivCourseAd = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mLoadingView = null;
    target.clContent = null;
    target.mDanmuView = null;
    target.mDanmuTv = null;
    target.mDanmuImg = null;
    target.mDanmuSendBtn = null;
    target.rlCourseList = null;
    target.tvColumnName = null;
    target.tvColumnCount = null;
    target.tvCurrentIndex = null;
    target.contentCoursePresenetation = null;
    target.mTopBenLl = null;
    target.mViewAll = null;
    target.disView = null;
    target.mCommon = null;
    target.mEditDanmu = null;
    target.mDanmuSend = null;
    target.mActivityRoot = null;

    // Each stored view is used one last time to clear its listener, which is why the field is
    // dropped only after that call. A newly added clickable view needs its own pair here as well.
    networkLayoutView.setOnClickListener(null);
    networkLayoutView = null;
    payCourseView.setOnClickListener(null);
    payCourseView = null;
    buyVipView.setOnClickListener(null);
    buyVipView = null;
    addWechatView.setOnClickListener(null);
    addWechatView = null;
    putQuestionView.setOnClickListener(null);
    putQuestionView = null;
    getCourseWareView.setOnClickListener(null);
    getCourseWareView = null;
    downloadWareView.setOnClickListener(null);
    downloadWareView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    loginVideoView.setOnClickListener(null);
    loginVideoView = null;
    courseAdView.setOnClickListener(null);
    courseAdView = null;
    danmuTvView.setOnClickListener(null);
    danmuTvView = null;
    danmuImgView.setOnClickListener(null);
    danmuImgView = null;
    danmuSendView.setOnClickListener(null);
    danmuSendView = null;
    courseListView.setOnClickListener(null);
    courseListView = null;
    videoDisView.setOnClickListener(null);
    videoDisView = null;
    commonView.setOnClickListener(null);
    commonView = null;
    // Rating, download and presentation are cleared here with no matching activity-field nulls
    // above, since the constructor set no activity field for them.
    ratingView.setOnClickListener(null);
    ratingView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    presentationView.setOnClickListener(null);
    presentationView = null;
  }
}
