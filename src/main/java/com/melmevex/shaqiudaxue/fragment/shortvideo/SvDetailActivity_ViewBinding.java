/*
 * Connects the layout's views to SvDetailActivity's fields and sends taps on five of them to its
 * onClick. The constructor finds each view by id, failing if one is missing or has the wrong type.
 * It stores the view on the target and keeps its own reference so unbind can later detach the
 * listeners. Listeners are DebouncingOnClickListener instances, which filter rapid repeated taps.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.player.SvCollectPlayer;

public class SvDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks bindings as already released.
   */
  private SvDetailActivity target;

  private View commentView;

  private View priseView;

  private View shareView;

  private View collectView;

  private View backView;

  @UiThread
  public SvDetailActivity_ViewBinding(SvDetailActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SvDetailActivity_ViewBinding(final SvDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing or not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'commentTv' and method 'onClick'");
    target.commentTv = Utils.castView(view, R.id.tv_comment, "field 'commentTv'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prise, "field 'priseTv' and method 'onClick'");
    target.priseTv = Utils.castView(view, R.id.tv_prise, "field 'priseTv'", TextView.class);
    priseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'shareTv' and method 'onClick'");
    target.shareTv = Utils.castView(view, R.id.tv_share, "field 'shareTv'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'collectTv' and method 'onClick'");
    target.collectTv = Utils.castView(view, R.id.tv_collect, "field 'collectTv'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The player gets a field but no click listener, since onClick does not handle it.
    target.player = Utils.findRequiredViewAsType(source, R.id.video, "field 'player'", SvCollectPlayer.class);
    // The back button has only a listener, because the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SvDetailActivity target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentTv = null;
    target.priseTv = null;
    target.shareTv = null;
    target.collectTv = null;
    target.player = null;

    // Listeners are removed so the views no longer call into the released activity.
    commentView.setOnClickListener(null);
    commentView = null;
    priseView.setOnClickListener(null);
    priseView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
