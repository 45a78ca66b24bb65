/*
 * Wires up ArticleDetailActivity's views for ButterKnife. It fills the title and collect-icon
 * fields from the source view and attaches debounced click listeners to the collect, back and
 * share views, and each listener calls onViewClicked. It keeps those three views so that unbind
 * can detach the listeners. The superclass binding handles the base activity's views first, and
 * unbind clears this class's state before calling super.unbind.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewMusicActivity_ViewBinding;

public class ArticleDetailActivity_ViewBinding extends BaseWebViewMusicActivity_ViewBinding {
  private ArticleDetailActivity target;

  private View viewIvCollect;

  private View viewBack;

  private View viewIvShare;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // This binds against the window's decor view, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
    // iv_collect is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // Setting target to null first marks the binding as cleared, so a second unbind throws instead
    // of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.ivCollect = null;

    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;

    super.unbind();
  }
}
