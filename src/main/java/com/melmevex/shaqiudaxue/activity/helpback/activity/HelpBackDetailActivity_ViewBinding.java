/*
 * Connects HelpBackDetailActivity's @BindView fields and @OnClick handler to real views. The
 * constructors look each id up under a root view, cast it to the field's type, and attach click
 * listeners that call target.onClick. unbind reverses all of it and can be called only once.
 */
package com.melmevex.shaqiudaxue.activity.helpback.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class HelpBackDetailActivity_ViewBinding implements Unbinder {
  private HelpBackDetailActivity target;

  private View viewBack;

  private View viewDetailBtn;

  @UiThread
  public HelpBackDetailActivity_ViewBinding(HelpBackDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set;
    // the activity calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpBackDetailActivity_ViewBinding(final HelpBackDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, so the layout must
    // contain both clickable views.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.help_back_detail_rcv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.help_back_detail_btn, "field 'mTextView' and method 'onClick'");
    target.mTextView = Utils.castView(view, R.id.help_back_detail_btn, "field 'mTextView'", TextView.class);
    viewDetailBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpBackDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mToolbarTitle = null;
    target.mRecyclerView = null;
    target.mTextView = null;

    // The listeners are removed and the view references dropped so the binding keeps no hold on
    // the activity's views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDetailBtn.setOnClickListener(null);
    viewDetailBtn = null;
  }
}
