/*
 * Binds a HomeArticleViewHolder's header image and article flipper from a source view, and sends
 * clicks on either one to the holder's onViewClicked, which tells them apart by view id. Both
 * click listeners are debounced. unbind nulls the two fields, detaches both listeners, and throws
 * if the binding was already cleared.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class HomeArticleViewHolder_ViewBinding implements Unbinder {
  private HomeArticleViewHolder target;

  private View view2131231199;

  private View view2131232219;

  @UiThread
  public HomeArticleViewHolder_ViewBinding(final HomeArticleViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_article, "field 'mIvArticle' and method 'onViewClicked'");
    target.mIvArticle = Utils.castView(view, R.id.iv_article, "field 'mIvArticle'", ImageView.class);
    // Each clickable view is kept in its own field so unbind can detach its listener.
    view2131231199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_flipper, "field 'viewFlipper' and method 'onViewClicked'");
    target.viewFlipper = Utils.castView(view, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    // The click goes to the flipper itself, not to the page inside it. The holder then reads the
    // current page to find the article.
    view2131232219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at once.
    this.target = null;

    target.mIvArticle = null;
    target.viewFlipper = null;

    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131232219.setOnClickListener(null);
    view2131232219 = null;
  }
}
