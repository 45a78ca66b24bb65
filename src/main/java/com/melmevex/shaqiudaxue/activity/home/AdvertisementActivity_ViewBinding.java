/*
 * Connects AdvertisementActivity's annotated fields and click method to its layout and undoes that
 * on unbind. The one-argument constructor searches the window's decor view, so the content view
 * must be set first. Both views route clicks through debouncing listeners to onViewClick, which
 * tells them apart by id.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class AdvertisementActivity_ViewBinding implements Unbinder {
  private AdvertisementActivity target;

  private View imgAdvertisementView;

  private View skipAdButtonView;

  @UiThread
  public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisementActivity_ViewBinding(final AdvertisementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the layout has no
    // view with this id.
    view = Utils.findRequiredView( source, R.id.img_Advertisement, "field 'mImg' and method 'onViewClick'");
    target.mImg = Utils.castView( view, R.id.img_Advertisement, "field 'mImg'", ImageView.class);
    imgAdvertisementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView( source, R.id.button_skip_ad_advertisement, "field 'mSkipAdBtn' and method 'onViewClick'");
    target.mSkipAdBtn = Utils.castView(view, R.id.button_skip_ad_advertisement, "field 'mSkipAdBtn'", Button.class);
    skipAdButtonView = view;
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
    AdvertisementActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice; the stored views
    // lose their listeners so they no longer call into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mSkipAdBtn = null;

    imgAdvertisementView.setOnClickListener(null);
    imgAdvertisementView = null;
    skipAdButtonView.setOnClickListener(null);
    skipAdButtonView = null;
  }
}
