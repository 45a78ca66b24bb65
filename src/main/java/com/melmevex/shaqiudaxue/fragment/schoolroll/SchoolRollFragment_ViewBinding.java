/*
 * Binds the school-roll fragment's views for ButterKnife: each required view is found in the
 * inflated layout, stored in the fragment's fields, and tapping the network, back or share view
 * calls onViewClick through a debouncing listener. unbind reverses this so the fragment keeps no
 * view references after its view is gone.
 */
package com.melmevex.shaqiudaxue.fragment.schoolroll;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewFragment_ViewBinding;

public class SchoolRollFragment_ViewBinding extends BaseWebViewFragment_ViewBinding {
  private SchoolRollFragment target;

  /**
   * Held separately from the fragment's fields so unbind can remove this view's listener after the
   * fragment field is cleared.
   */
  private View networkLayoutView;

  private View shareView;

  private View backView;

  @UiThread
  public SchoolRollFragment_ViewBinding(final SchoolRollFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws at bind time, and the quoted text names
    // the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_network, "field 'networkLayout' and method 'onViewClick'");
    target.networkLayout = view;
    networkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.loadingLayout = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingLayout'");
    target.contentLayout = Utils.findRequiredView(source, R.id.web_view_content, "field 'contentLayout'");
    view = Utils.findRequiredView(source, R.id.back, "field 'icBack' and method 'onViewClick'");
    target.icBack = Utils.castView(view, R.id.back, "field 'icBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The share icon has no field in the fragment and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolRollFragment target = this.target;
    // Cleared bindings make a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.toolBarTitle = null;
    target.networkLayout = null;
    target.loadingLayout = null;
    target.contentLayout = null;
    target.icBack = null;

    // Listeners are removed from the cached views so the fragment is no longer reachable from the
    // view hierarchy.
    networkLayoutView.setOnClickListener(null);
    networkLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    // Parent bindings are released last, after this class's own references.
    super.unbind();
  }
}
