/*
 * Connects SpecialColumnListActivity's three view fields and its back button to views found under
 * a root view, and clears them again in unbind. The one-argument constructor uses the window's
 * decor view as that root. Each lookup is required, so a missing id or wrong type fails at bind
 * time. The back button gets a debouncing listener that calls onViewClicked.
 */
package com.melmevex.shaqiudaxue.activity.home.column;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class SpecialColumnListActivity_ViewBinding implements Unbinder {
  private SpecialColumnListActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View view2131296377;

  @UiThread
  public SpecialColumnListActivity_ViewBinding(SpecialColumnListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialColumnListActivity_ViewBinding(final SpecialColumnListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296377 = view;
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
    SpecialColumnListActivity target = this.target;
    // unbind works only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.mSwipRefresh = null;

    view2131296377.setOnClickListener(null);
    view2131296377 = null;
  }
}
