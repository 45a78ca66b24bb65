/*
 * Binds HelpBackActivity's toolbar, list and entry views by ID into its fields and routes taps on
 * back, common questions and new feedback to its onClick. Those three clickable views are kept in
 * their own fields so that unbind can remove their listeners. Lookups fail with an error naming
 * the field when the layout lacks an ID. unbind clears everything once and throws if it is called
 * again.
 */
package com.melmevex.shaqiudaxue.activity.helpback.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class HelpBackActivity_ViewBinding implements Unbinder {
  private HelpBackActivity target;

  private View viewBack;

  private View viewCommonQues;

  private View viewBackQues;

  @UiThread
  public HelpBackActivity_ViewBinding(HelpBackActivity target) {
    // Binds against the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpBackActivity_ViewBinding(final HelpBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one quick double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarTip = Utils.findRequiredViewAsType(source, R.id.toolbar_tip, "field 'mToolbarTip'", ImageView.class);
    target.mToolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'mToolbarRightText'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Each clickable view is found once, cast into its field and given its own listener that
    // forwards to onClick.
    view = Utils.findRequiredView(source, R.id.ll_common_ques, "field 'mLlCommonQues' and method 'onClick'");
    target.mLlCommonQues = Utils.castView(view, R.id.ll_common_ques, "field 'mLlCommonQues'", LinearLayout.class);
    viewCommonQues = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back_ques, "field 'mLlBackQues' and method 'onClick'");
    target.mLlBackQues = Utils.castView(view, R.id.ll_back_ques, "field 'mLlBackQues'", LinearLayout.class);
    viewBackQues = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.help_back_rcv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpBackActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mToolbarTitle = null;
    target.mToolbarTip = null;
    target.mToolbarRightText = null;
    target.mToolbar = null;
    target.mLlCommonQues = null;
    target.mLlBackQues = null;
    target.mRecyclerView = null;

    // Detaching the listeners ends their hold on the activity through the captured target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCommonQues.setOnClickListener(null);
    viewCommonQues = null;
    viewBackQues.setOnClickListener(null);
    viewBackQues = null;
  }
}
