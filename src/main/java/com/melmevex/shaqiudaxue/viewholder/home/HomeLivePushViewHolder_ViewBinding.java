/*
 * Connects HomeLivePushViewHolder's annotated fields to views in the item layout and routes taps
 * on the live picture to its onViewClick. The constructor looks up each id in source and assigns
 * the matching field; a missing id or a view of the wrong class makes the lookup throw. unbind
 * reverses this once: it nulls the fields and the click listener, and any later call throws.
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

public class HomeLivePushViewHolder_ViewBinding implements Unbinder {
  private HomeLivePushViewHolder target;

  /**
   * The picture view, kept so unbind can remove the click listener it received here.
   */
  private View target15;

  @UiThread
  public HomeLivePushViewHolder_ViewBinding(final HomeLivePushViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.tvColumnTitle = Utils.findRequiredViewAsType(source, R.id.tv_column_title, "field 'tvColumnTitle'", TextView.class);
    // One lookup serves both the field and the click handler, so the cast and the listener act on
    // the same view.
    view = Utils.findRequiredView(source, R.id.iv_live_push, "field 'ivLivePush' and method 'onViewClick'");
    target.ivLivePush = Utils.castView(view, R.id.iv_live_push, "field 'ivLivePush'", RoundedImageView.class);
    target15 = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, then passes the view to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSpeaker = Utils.findRequiredViewAsType(source, R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_visitors_count, "field 'tvCount'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLivePushViewHolder target = this.target;
    // target doubles as a used flag: it is cleared right below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLabel = null;
    target.tvColumnTitle = null;
    target.ivLivePush = null;
    target.tvTitle = null;
    target.tvSpeaker = null;
    target.tvCompany = null;
    target.tvTime = null;
    target.tvCount = null;
    target.ivState = null;

    target15.setOnClickListener(null);
    target15 = null;
  }
}
