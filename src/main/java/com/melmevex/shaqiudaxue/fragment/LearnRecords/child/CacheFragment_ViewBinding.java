package com.melmevex.shaqiudaxue.fragment.LearnRecords.child;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.c_2;
import butterknife.c.g_2;

import com.melmevex.shaqiudaxue.R;

/**
 * Looks up CacheFragment's views in the inflated layout and sends both button clicks to
 * onViewClick.
 */
public class CacheFragment_ViewBinding implements Unbinder {
  private CacheFragment target;

  /**
   * The button views are kept so their click listeners can be removed on unbind.
   */
  private View selectBtnView;

  private View deleteBtnView;

  @UiThread
  public CacheFragment_ViewBinding(CacheFragment target, View source) {
    this.target = target;

    target.noCacheLayout = g_2.f(source, R.id.no_cache_layout, "field 'noCacheLayout'", LinearLayout.class);
    target.downloadedLayout = g_2.f(source, R.id.downloaded_layout, "field 'downloadedLayout'", LinearLayout.class);
    target.storageSpaceLayout = g_2.f(source, R.id.layout_storage_space_cache, "field 'storageSpaceLayout'", LinearLayout.class);
    target.editLayout = g_2.f(source, R.id.layout_edit_cache, "field 'editLayout'", LinearLayout.class);
    target.mStorageSpaceTV = g_2.f(source, R.id.textview_storage_space_cache, "field 'mStorageSpaceTV'", TextView.class);
    View view;
    view = g_2.e(source, R.id.button_select_cache, "field 'selectBtn' and method 'onViewClick'");
    target.selectBtn = g_2.c(view, R.id.button_select_cache, "field 'selectBtn'", Button.class);
    selectBtnView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
    view = g_2.e(source, R.id.button_delete_cache, "field 'deleteBtn' and method 'onViewClick'");
    target.deleteBtn = g_2.c(view, R.id.button_delete_cache, "field 'deleteBtn'", Button.class);
    deleteBtnView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
    target.dewoloadingRecycler = g_2.f(source, R.id.downloading_recyclerview, "field 'dewoloadingRecycler'", RecyclerView.class);
    target.downloadiedRecycler = g_2.f(source, R.id.downloaded_recyclerview, "field 'downloadiedRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void a() {
    CacheFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the fragment from holding on to views after unbinding.
    target.noCacheLayout = null;
    target.downloadedLayout = null;
    target.storageSpaceLayout = null;
    target.editLayout = null;
    target.mStorageSpaceTV = null;
    target.selectBtn = null;
    target.deleteBtn = null;
    target.dewoloadingRecycler = null;
    target.downloadiedRecycler = null;

    // Removing the listeners drops the button views' references to the fragment.
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
