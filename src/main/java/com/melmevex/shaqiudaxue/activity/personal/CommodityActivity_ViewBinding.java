/*
 * Binds CommodityActivity's annotated view fields and its single click handler to the views in the
 * layout. The constructor looks up each required view by id, stores it in the target's field, and
 * routes clicks on the exchange button, the network layout and the back button to onViewClick
 * through debouncing listeners. unbind reverses this: it clears the fields and listeners, then
 * chains to the base binding.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewMusicActivity_ViewBinding;

public class CommodityActivity_ViewBinding extends BaseWebViewMusicActivity_ViewBinding {
  private CommodityActivity target;

  private View viewBtnExchange;

  private View viewLayoutNetwork;

  private View viewBack;

  /**
   * Binds against the activity's decor view, so every id is searched in the whole window.
   */
  @UiThread
  public CommodityActivity_ViewBinding(CommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityActivity_ViewBinding(final CommodityActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTitle'", TextView.class);
    target.ivCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'ivCommodity'", ImageView.class);
    target.tvCommodityIntegral = Utils.findRequiredViewAsType(source, R.id.tv_commodity_integral, "field 'tvCommodityIntegral'", TextView.class);
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLable'", TextView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    // A view that has both a field and a click binding is looked up once, then cast for the field
    // and kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onViewClick'");
    target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", Button.class);
    viewBtnExchange = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not start two exchanges.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    view = Utils.findRequiredView(source, R.id.layout_network, "field 'netWork' and method 'onViewClick'");
    target.netWork = view;
    viewLayoutNetwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back view has no field, only a click binding, so it is kept only in viewBack for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommodityActivity target = this.target;
    // The null target marks a binding that has already been cleared, so a second unbind throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.mToolBarTitle = null;
    target.ivCommodity = null;
    target.tvCommodityIntegral = null;
    target.tvLable = null;
    target.tvCommodityName = null;
    target.btnExchange = null;
    target.progressBar = null;
    target.netWork = null;

    viewBtnExchange.setOnClickListener(null);
    viewBtnExchange = null;
    viewLayoutNetwork.setOnClickListener(null);
    viewLayoutNetwork = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
