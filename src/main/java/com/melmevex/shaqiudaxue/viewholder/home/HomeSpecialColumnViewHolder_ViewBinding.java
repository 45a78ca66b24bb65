/*
 * Binds HomeSpecialColumnViewHolder's six view fields by id and routes taps on item_ to
 * onViewClick; unbind reverses both. The constructor fails at once if any required view is missing
 * or has the wrong type. unbind throws if called after the bindings are cleared.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public class HomeSpecialColumnViewHolder_ViewBinding implements Unbinder {
  private HomeSpecialColumnViewHolder target;

  private View view2131231177;

  @UiThread
  public HomeSpecialColumnViewHolder_ViewBinding(final HomeSpecialColumnViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'tvLevelTitle'", TextView.class);
    target.ivSpecialColumn = Utils.findRequiredViewAsType(source, R.id.iv_special_column, "field 'ivSpecialColumn'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSpeaker = Utils.findRequiredViewAsType(source, R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    target.tvRenewStatus = Utils.findRequiredViewAsType(source, R.id.tv_renew_status, "field 'tvRenewStatus'", TextView.class);
    // item_ is looked up only as a click target; the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.item_, "method 'onViewClick'");
    view2131231177 = view;
    // The debounced listener ignores taps that follow too closely on a previous one, then passes
    // the tapped view on for the id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSpecialColumnViewHolder target = this.target;
    // Nulling target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLevel = null;
    target.tvLevelTitle = null;
    target.ivSpecialColumn = null;
    target.tvTitle = null;
    target.tvSpeaker = null;
    target.tvRenewStatus = null;

    // Removing the listener keeps the card from calling back into a holder whose fields are now
    // null.
    view2131231177.setOnClickListener(null);
    view2131231177 = null;
  }
}
