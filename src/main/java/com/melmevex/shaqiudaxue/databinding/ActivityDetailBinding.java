/*
 * Gives typed access to a detail layout: a video player, a tab strip, a pager, scroll content,
 * danmu input and display rows, and a nested pay-course binding. inflate produces the root and
 * delegates to bind. bind resolves every required child in order and builds the instance only when
 * all are present; otherwise it throws with the first missing id. The root itself is exposed
 * twice, through getRoot and as rootRelativeLayout.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.ViewPagerForScrollView;
import com.melmevex.shaqiudaxue.widget.player.VcTalkVideo;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDanmuSend;

  @NonNull
  public final NestedScrollView clContent;

  @NonNull
  public final LinearLayout danmuSend;

  @NonNull
  public final RelativeLayout detailsLabelRel;

  /**
   * This is the same object as rootView, because bind takes it from the root cast rather than from
   * a lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final EditText editDanmu;

  @NonNull
  public final ImageView addWechatGroup;

  /**
   * A nested binding over the ll_pay_course child, so that child's own views are reached through
   * this field rather than directly.
   */
  @NonNull
  public final SubCoursePayBinding llPayCourse;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View videoDisView;

  @NonNull
  public final VcTalkVideo videoPlayer;

  @NonNull
  public final LinearLayout viewDanmu;

  @NonNull
  public final TextView viewDanmuTv;

  @NonNull
  public final ImageView viewDanmuView;

  @NonNull
  public final ViewPagerForScrollView viewPager;

  private ActivityDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDanmuSend,
      @NonNull NestedScrollView clContent, @NonNull LinearLayout danmuSend,
      @NonNull RelativeLayout detailsLabelRel, @NonNull RelativeLayout rootRelativeLayout,
      @NonNull EditText editDanmu, @NonNull ImageView addWechatGroup,
      @NonNull SubCoursePayBinding llPayCourse, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull View videoDisView, @NonNull VcTalkVideo videoPlayer,
      @NonNull LinearLayout viewDanmu, @NonNull TextView viewDanmuTv,
      @NonNull ImageView viewDanmuView, @NonNull ViewPagerForScrollView viewPager) {
    this.rootView = rootView;
    this.btnDanmuSend = btnDanmuSend;
    this.clContent = clContent;
    this.danmuSend = danmuSend;
    this.detailsLabelRel = detailsLabelRel;
    this.rootRelativeLayout = rootRelativeLayout;
    this.editDanmu = editDanmu;
    this.addWechatGroup = addWechatGroup;
    this.llPayCourse = llPayCourse;
    this.slidingTabLayout = slidingTabLayout;
    this.videoDisView = videoDisView;
    this.videoPlayer = videoPlayer;
    this.viewDanmu = viewDanmu;
    this.viewDanmuTv = viewDanmuTv;
    this.viewDanmuView = viewDanmuView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. With attachToParent true it
    // must be non-null, because the view is then added to it directly.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in `id`.
    int id;
    // Each step stores the id before the lookup, so at every break `id` names exactly the view
    // that came back null.
    missingId: {
      id = R.id.btn_danmu_send;
      TextView btnDanmuSend = rootView.findViewById(id);
      if (btnDanmuSend == null) {
        break missingId;
      }

      id = R.id.cl_content;
      NestedScrollView clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.danmu_send;
      LinearLayout danmuSend = rootView.findViewById(id);
      if (danmuSend == null) {
        break missingId;
      }

      id = R.id.details_label_rel;
      RelativeLayout detailsLabelRel = rootView.findViewById(id);
      if (detailsLabelRel == null) {
        break missingId;
      }
      // This cast runs before the remaining lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException even if a later view, such as edit_danmu, is also missing.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      id = R.id.edit_danmu;
      EditText editDanmu = rootView.findViewById(id);
      if (editDanmu == null) {
        break missingId;
      }

      id = R.id.iv_add_wechat_group;
      ImageView addWechatGroup = rootView.findViewById(id);
      if (addWechatGroup == null) {
        break missingId;
      }

      id = R.id.ll_pay_course;
      View llPayCourse = rootView.findViewById(id);
      if (llPayCourse == null) {
        break missingId;
      }
      // The pay-course child is bound as soon as it is found, so a failure inside that bind
      // surfaces before sliding_tab_layout and the later views are checked.
      SubCoursePayBinding binding_llPayCourse = SubCoursePayBinding.bind(llPayCourse);

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.video_dis_view;
      View videoDisView = rootView.findViewById(id);
      if (videoDisView == null) {
        break missingId;
      }

      id = R.id.video_player;
      // Assigning the result to a VcTalkVideo variable casts the found view. A view of another
      // type under video_player throws ClassCastException instead of being reported missing.
      VcTalkVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_danmu;
      LinearLayout viewDanmu = rootView.findViewById(id);
      if (viewDanmu == null) {
        break missingId;
      }

      id = R.id.view_danmu_tv;
      TextView viewDanmuTv = rootView.findViewById(id);
      if (viewDanmuTv == null) {
        break missingId;
      }

      id = R.id.view_danmu_view;
      ImageView viewDanmuView = rootView.findViewById(id);
      if (viewDanmuView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerForScrollView viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; this cast repeats the one made for
      // rootRelativeLayout.
      return new ActivityDetailBinding((RelativeLayout) rootView, btnDanmuSend, clContent,
          danmuSend, detailsLabelRel, rootRelativeLayout, editDanmu, addWechatGroup,
          binding_llPayCourse, slidingTabLayout, videoDisView, videoPlayer, viewDanmu, viewDanmuTv,
          viewDanmuView, viewPager);
    }
    // For example, with only view_pager absent, thirteen lookups pass, id holds R.id.view_pager,
    // and the exception message ends in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
