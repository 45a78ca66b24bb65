/*
 * Binds SplashActivity's ad container, ad image and skip button, and sends clicks on the image and
 * the button to the activity's onViewClick. The two clickable views are kept here so unbind, which
 * may run once, can clear their listeners after setting the target's fields to null.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View viewAdvertisement;

  private View viewSkipAds;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.flAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'flAdContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_advertisement, "field 'ivAdvertisement' and method 'onViewClick'");
    target.ivAdvertisement = Utils.castView(view, R.id.iv_advertisement, "field 'ivAdvertisement'", ImageView.class);
    viewAdvertisement = view;
    // The debouncing listener filters repeated clicks that arrive together, so a burst of taps
    // reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip_ads, "field 'btnSkipAds' and method 'onViewClick'");
    target.btnSkipAds = Utils.castView(view, R.id.btn_skip_ads, "field 'btnSkipAds'", Button.class);
    viewSkipAds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Throws on a second call, since target is set to null the first time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.flAdContainer = null;
    target.ivAdvertisement = null;
    target.btnSkipAds = null;

    // Listeners are removed before the view references are dropped, so neither view keeps a
    // callback into the activity.
    viewAdvertisement.setOnClickListener(null);
    viewAdvertisement = null;
    viewSkipAds.setOnClickListener(null);
    viewSkipAds = null;
  }
}
