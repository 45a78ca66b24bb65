/*
 * Connects InviteRecordActivity's annotated fields and click handler to views found under a root
 * view, and undoes that link in unbind. The constructor looks up each required view by id. Clicks
 * on btn_invite and back go to onViewClick through debouncing listeners. The clicked views are
 * kept in fields so unbind can clear their listeners afterwards.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class InviteRecordActivity_ViewBinding implements Unbinder {
  private InviteRecordActivity target;

  private View inviteButtonView;
  private View backView;

  @UiThread
  public InviteRecordActivity_ViewBinding(InviteRecordActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteRecordActivity_ViewBinding(final InviteRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the described field if the id is absent or the view
    // has the wrong type.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The invite button is both a bound field and a click source, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onViewClick'");
    target.btnInvite = Utils.castView(view, R.id.btn_invite, "field 'btnInvite'", Button.class);
    inviteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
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
    InviteRecordActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.btnInvite = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable.
    inviteButtonView.setOnClickListener(null);
    inviteButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
