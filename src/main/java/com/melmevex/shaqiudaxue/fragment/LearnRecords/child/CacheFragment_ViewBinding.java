/*
 * Connects CacheFragment's annotated view fields and its click handler to a laid-out view tree,
 * and later releases them. The constructor finds each view by id, stores it in the fragment's
 * field, and gives the select and delete buttons debounced listeners that forward to onViewClick.
 * unbind nulls those fields and listeners and may run only once.
 */
package com.melmevex.shaqiudaxue.fragment.LearnRecords.child;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class CacheFragment_ViewBinding implements Unbinder {
  private CacheFragment target;

  /**
   * The button views are kept here so unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  private View selectBtnView;

  private View deleteBtnView;

  @UiThread
  public CacheFragment_ViewBinding(CacheFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type,
    // naming the field in the message.
    target.noCacheLayout = Utils.findRequiredViewAsType(source, R.id.no_cache_layout, "field 'noCacheLayout'", LinearLayout.class);
    target.downloadedLayout = Utils.findRequiredViewAsType(source, R.id.downloaded_layout, "field 'downloadedLayout'", LinearLayout.class);
    target.storageSpaceLayout = Utils.findRequiredViewAsType(source, R.id.layout_storage_space_cache, "field 'storageSpaceLayout'", LinearLayout.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.layout_edit_cache, "field 'editLayout'", LinearLayout.class);
    target.mStorageSpaceTV = Utils.findRequiredViewAsType(source, R.id.textview_storage_space_cache, "field 'mStorageSpaceTV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_select_cache, "field 'selectBtn' and method 'onViewClick'");
    target.selectBtn = Utils.castView(view, R.id.button_select_cache, "field 'selectBtn'", Button.class);
    selectBtnView = view;
    // DebouncingOnClickListener ignores a click that follows another one too closely, so a rapid
    // double tap runs onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_delete_cache, "field 'deleteBtn' and method 'onViewClick'");
    target.deleteBtn = Utils.castView(view, R.id.button_delete_cache, "field 'deleteBtn'", Button.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.dewoloadingRecycler = Utils.findRequiredViewAsType(source, R.id.downloading_recyclerview, "field 'dewoloadingRecycler'", RecyclerView.class);
    target.downloadiedRecycler = Utils.findRequiredViewAsType(source, R.id.downloaded_recyclerview, "field 'downloadiedRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheFragment target = this.target;
    // A second unbind fails here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noCacheLayout = null;
    target.downloadedLayout = null;
    target.storageSpaceLayout = null;
    target.editLayout = null;
    target.mStorageSpaceTV = null;
    target.selectBtn = null;
    target.deleteBtn = null;
    target.dewoloadingRecycler = null;
    target.downloadiedRecycler = null;

    // Removing the listeners drops the references from the button views back to the fragment.
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
