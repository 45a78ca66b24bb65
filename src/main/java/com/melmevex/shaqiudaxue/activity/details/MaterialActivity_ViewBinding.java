/*
 * Connects MaterialActivity's annotated fields and its single click handler to the views of its
 * layout. The two-argument constructor first lets the base binding handle the inherited views. It
 * then finds each view by id, casts it to the field's declared type and assigns it straight to the
 * activity's package-visible fields. Seven clickable views get listeners that forward to
 * onViewClick. unbind reverses all of this and then clears the base bindings.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewMusicActivity2_ViewBinding;

/**
 * Each view* field keeps a clickable view so unbind can remove its listener after the activity's
 * fields are nulled.
 */
public class MaterialActivity_ViewBinding extends BaseWebViewMusicActivity2_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MaterialActivity target;

  private View viewPayVip;

  private View viewCollection;

  private View viewPayCourse;

  private View viewTitleMenu;

  private View viewShare;

  private View viewGetMaterial;

  private View viewVip;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public MaterialActivity_ViewBinding(MaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is a required one, so a layout without one of these ids fails here instead of
   * leaving a null field.
   */
  @UiThread
  public MaterialActivity_ViewBinding(final MaterialActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The collect icon is both a field and a click source, so the same view object is cast, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'mCollectionIv' and method 'onViewClick'");
    target.mCollectionIv = Utils.castView(view, R.id.iv_collection, "field 'mCollectionIv'", ImageView.class);
    viewCollection = view;
    // Each listener is a DebouncingOnClickListener, so rapid repeat taps on any of these views are
    // collapsed before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Views without click handling are found and cast in one step.
    target.mCourseIv = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'mCourseIv'", ImageView.class);
    target.mCourseNameTv = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mCourseNameTv'", TextView.class);
    target.mPayLayout = Utils.findRequiredViewAsType(source, R.id.ll_pay_course, "field 'mPayLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_course, "field 'rlPayCourse' and method 'onViewClick'");
    target.rlPayCourse = Utils.castView(view, R.id.rl_pay_course, "field 'rlPayCourse'", RelativeLayout.class);
    viewPayCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_vip, "field 'mPayVipBtn' and method 'onViewClick'");
    target.mPayVipBtn = Utils.castView(view, R.id.btn_pay_vip, "field 'mPayVipBtn'", Button.class);
    viewPayVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mScrollContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'mScrollContent'", ScrollView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LinearLayout.class);
    // These four click sources have no matching field in the activity; only the local view* fields
    // hold them.
    view = Utils.findRequiredView(source, R.id.fl_title_menu, "method 'onViewClick'");
    viewTitleMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_get_material, "method 'onViewClick'");
    viewGetMaterial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onViewClick'");
    viewVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Releases the binding in the reverse order of the constructor: activity fields first, then
   * listeners, then the base class.
   */
  @Override
  public void unbind() {
    MaterialActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollectionIv = null;
    target.mCourseIv = null;
    target.mCourseNameTv = null;
    target.mPayLayout = null;
    target.rlPayCourse = null;
    target.tvCurrentPrice = null;
    target.tvOriginalPrice = null;
    target.mPayVipBtn = null;
    target.mScrollContent = null;
    target.mLoading = null;

    // Removing each listener drops its reference to the activity, so the views no longer call into
    // it after unbinding.
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewPayCourse.setOnClickListener(null);
    viewPayCourse = null;
    viewPayVip.setOnClickListener(null);
    viewPayVip = null;
    viewTitleMenu.setOnClickListener(null);
    viewTitleMenu = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewGetMaterial.setOnClickListener(null);
    viewGetMaterial = null;
    viewVip.setOnClickListener(null);
    viewVip = null;

    // Base bindings are cleared last, after this class's own references.
    super.unbind();
  }
}
