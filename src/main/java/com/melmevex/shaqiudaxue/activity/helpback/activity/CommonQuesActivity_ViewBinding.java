/*
 * Connects `CommonQuesActivity` to its layout: each annotated field is looked up by id and
 * assigned, and the back, contact-service and feedback views get click listeners that forward to
 * its `onClick`. `unbind` later nulls those fields and removes the listeners. It must run after
 * `setContentView`, because the lookups need the inflated layout.
 */
package com.melmevex.shaqiudaxue.activity.helpback.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class CommonQuesActivity_ViewBinding implements Unbinder {
  private CommonQuesActivity target;

  /**
   * The three clickable views are kept here so `unbind` can remove their listeners after the
   * target's fields are nulled.
   */
  private View viewBack;

  private View viewContactService;

  private View viewBackQues;

  @UiThread
  public CommonQuesActivity_ViewBinding(CommonQuesActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonQuesActivity_ViewBinding(final CommonQuesActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // Debounced: after one click, further clicks are ignored until its posted re-enable runs, so a
    // fast double tap reaches `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarTip = Utils.findRequiredViewAsType(source, R.id.toolbar_tip, "field 'mToolbarTip'", ImageView.class);
    target.mToolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'mToolbarRightText'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCommonQuesRcv = Utils.findRequiredViewAsType(source, R.id.common_ques_rcv, "field 'mCommonQuesRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_contact_service, "field 'mLlContactService' and method 'onClick'");
    target.mLlContactService = Utils.castView(view, R.id.ll_contact_service, "field 'mLlContactService'", LinearLayout.class);
    viewContactService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back_ques, "field 'mLlBackQues' and method 'onClick'");
    target.mLlBackQues = Utils.castView(view, R.id.ll_back_ques, "field 'mLlBackQues'", LinearLayout.class);
    viewBackQues = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three are looked up by type only, since they have no click binding and need no stored
    // view.
    target.mCommonDetail = Utils.findRequiredViewAsType(source, R.id.common_ques_detail, "field 'mCommonDetail'", ScrollView.class);
    target.mCQTitle = Utils.findRequiredViewAsType(source, R.id.common_ques_detail_title, "field 'mCQTitle'", TextView.class);
    target.mCQContent = Utils.findRequiredViewAsType(source, R.id.common_ques_detail_content, "field 'mCQContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonQuesActivity target = this.target;
    // A second call throws, because the first cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the activity even if a later step fails.
    this.target = null;

    target.mBack = null;
    target.mToolbarTitle = null;
    target.mToolbarTip = null;
    target.mToolbarRightText = null;
    target.mToolbar = null;
    target.mCommonQuesRcv = null;
    target.mLlContactService = null;
    target.mLlBackQues = null;
    target.mCommonDetail = null;
    target.mCQTitle = null;
    target.mCQContent = null;

    // Removing the listeners drops their references to the activity, since the views may still be
    // reachable after unbinding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewContactService.setOnClickListener(null);
    viewContactService = null;
    viewBackQues.setOnClickListener(null);
    viewBackQues = null;
  }
}
