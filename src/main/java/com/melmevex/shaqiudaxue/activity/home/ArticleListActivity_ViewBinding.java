/*
 * Binds ArticleListActivity's recycler view and title fields from the source view and attaches a
 * debounced click listener on the back view that calls onViewClicked. unbind may run only once: it
 * sets target to null first, clears both fields and removes the back listener, and a second call
 * throws.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.melmevex.shaqiudaxue.R;

public class ArticleListActivity_ViewBinding implements Unbinder {
  private ArticleListActivity target;

  private View viewBack;

  @UiThread
  public ArticleListActivity_ViewBinding(ArticleListActivity target) {
    // This binds against the decor view, so ids are looked up in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleListActivity_ViewBinding(final ArticleListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing or the view has another
    // type, naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mToolTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mToolTitle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
