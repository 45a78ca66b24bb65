/*
 * Connects LivePushDetailActivity's view fields and click handling to its inflated layout, and
 * undoes that later. The constructor finds each view by id under a root view, casts it and stores
 * it on the activity. It gives five views a debouncing click listener that forwards to the
 * activity's onViewClick, and keeps those five views in this object as well. unbind can succeed
 * only once: it drops the activity reference, nulls every bound field and removes the five
 * listeners.
 */
package com.melmevex.shaqiudaxue.activity.livepusher;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.player.NoControlPlayer;

public class LivePushDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that null to detect a second call.
   */
  private LivePushDetailActivity target;

  /**
   * The click-bound views are kept here only so unbind can detach their listeners.
   */
  private View rlPayCourseView;

  private View btnPayVipView;

  private View btnJoinLiveView;

  /**
   * Back and share have no field on the activity, so these are the only references to them.
   */
  private View backView;

  private View shareView;

  /**
   * Searches from the window's decor view, so every id must be somewhere in the activity's content
   * hierarchy.
   */
  @UiThread
  public LivePushDetailActivity_ViewBinding(LivePushDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePushDetailActivity_ViewBinding(final LivePushDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field name, if the id is
    // missing or the view has another type. A layout that lacks any of these ids therefore fails
    // at bind time rather than later.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llRoot'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading_, "field 'loading'", LinearLayout.class);
    target.ivLivePushHeader = Utils.findRequiredViewAsType(source, R.id.iv_live_push, "field 'ivLivePushHeader'", ImageView.class);
    target.noControlPlayer = Utils.findRequiredViewAsType(source, R.id.no_control_palyer, "field 'noControlPlayer'", NoControlPlayer.class);
    target.tvVisitorsCount = Utils.findRequiredViewAsType(source, R.id.tv_visitors_count, "field 'tvVisitorsCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.llPayCourse = Utils.findRequiredViewAsType(source, R.id.ll_pay_course, "field 'llPayCourse'", LinearLayout.class);
    // The view is looked up once, cast for the field and reused for the listener, so the field and
    // the click source are the same object.
    view = Utils.findRequiredView(source, R.id.rl_pay_course, "field 'rlPayCourse' and method 'onViewClick'");
    target.rlPayCourse = Utils.castView(view, R.id.rl_pay_course, "field 'rlPayCourse'", RelativeLayout.class);
    rlPayCourseView = view;
    // The listener passes the clicked view on, so onViewClick can tell the five sources apart by
    // id. Rapid repeated clicks are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_vip, "field 'btnPayVip' and method 'onViewClick'");
    target.btnPayVip = Utils.castView(view, R.id.btn_pay_vip, "field 'btnPayVip'", Button.class);
    btnPayVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join_live, "field 'btnJoinLive' and method 'onViewClick'");
    target.btnJoinLive = Utils.castView(view, R.id.btn_join_live, "field 'btnJoinLive'", Button.class);
    btnJoinLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Back and share are bound for clicks only and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.back_, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClick'");
    shareView = view;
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
    LivePushDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its bound views.
    target.llRoot = null;
    target.loading = null;
    target.ivLivePushHeader = null;
    target.noControlPlayer = null;
    target.tvVisitorsCount = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.webView = null;
    target.llPayCourse = null;
    target.rlPayCourse = null;
    target.tvCurrentPrice = null;
    target.btnPayVip = null;
    target.btnJoinLive = null;

    // The anonymous listeners capture target, so removing them cuts the link from each view back
    // to the activity.
    rlPayCourseView.setOnClickListener(null);
    rlPayCourseView = null;
    btnPayVipView.setOnClickListener(null);
    btnPayVipView = null;
    btnJoinLiveView.setOnClickListener(null);
    btnJoinLiveView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
