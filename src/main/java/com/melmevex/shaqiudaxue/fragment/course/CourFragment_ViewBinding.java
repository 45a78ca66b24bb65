/*
 * Links CourFragment's view fields to views in its inflated layout and sends clicks on four of
 * them to onViewClick, and unbind undoes all of it. The constructor looks up each id in source,
 * casts the view to the field's type and stores it on the target. The four clickable views are
 * also kept here so that unbind can remove their listeners. unbind may run only once: it clears
 * the target, every bound field and every listener, and a second call throws
 * IllegalStateException.
 */
package com.melmevex.shaqiudaxue.fragment.course;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class CourFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it marks whether unbind has already run.
   */
  private CourFragment target;

  /**
   * These clickable views are kept only so that unbind can clear their listeners.
   */
  private View viewJoinButton;
  private View viewCancel;
  private View viewNetwork;
  private View viewSearch;

  @UiThread
  public CourFragment_ViewBinding(final CourFragment target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field if the id is missing from source or its view
    // is not a LinearLayout.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_cour, "field 'mRelativeLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.vip_course_join_button, "field 'joinButton' and method 'onViewClick'");
    target.joinButton = Utils.castView(view, R.id.vip_course_join_button, "field 'joinButton'", Button.class);
    viewJoinButton = view;
    // The debouncing listener drops quick repeat clicks before passing the click to onViewClick,
    // which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_course_cancel, "field 'cancelImg' and method 'onViewClick'");
    target.cancelImg = Utils.castView(view, R.id.vip_course_cancel, "field 'cancelImg'", ImageView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_network, "field 'mNetWorkLayout' and method 'onViewClick'");
    target.mNetWorkLayout = Utils.castView(view, R.id.layout_network, "field 'mNetWorkLayout'", LinearLayout.class);
    viewNetwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout_course, "field 'mSearchLayout' and method 'onViewClick'");
    target.mSearchLayout = Utils.castView(view, R.id.search_layout_course, "field 'mSearchLayout'", RelativeLayout.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_imageView_course, "field 'mLoadingView'", ImageView.class);
    target.mRecyclerVeiw = Utils.findRequiredViewAsType(source, R.id.recyclerView_course, "field 'mRecyclerVeiw'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh_course, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourFragment target = this.target;
    // Stops a second unbind from running on bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;
    target.joinButton = null;
    target.cancelImg = null;
    target.mNetWorkLayout = null;
    target.mSearchLayout = null;
    target.mLoadingView = null;
    target.mRecyclerVeiw = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners drops the references they hold to the fragment.
    viewJoinButton.setOnClickListener(null);
    viewJoinButton = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewNetwork.setOnClickListener(null);
    viewNetwork = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
