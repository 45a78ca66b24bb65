/*
 * Connects CacheDownloadedFragment to its layout. The constructor looks up seven required views by
 * id into the fragment's fields and routes taps on the select and delete buttons to the fragment's
 * onClick through debouncing listeners. unbind reverses this by nulling the fields and detaching
 * both listeners, and it may run only once.
 */
package com.melmevex.shaqiudaxue.activity.personal;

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

public class CacheDownloadedFragment_ViewBinding implements Unbinder {
  private CacheDownloadedFragment target;

  private View selectView;

  private View deleteView;

  @UiThread
  public CacheDownloadedFragment_ViewBinding(final CacheDownloadedFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, naming the quoted field, if the id is missing or the view has
    // another type.
    target.mDownloadiedRecycler = Utils.findRequiredViewAsType(source, R.id.downloaded_recyclerview, "field 'mDownloadiedRecycler'", RecyclerView.class);
    target.noCacheLayout = Utils.findRequiredViewAsType(source, R.id.no_cache_layout, "field 'noCacheLayout'", LinearLayout.class);
    target.mStorageSpaceTV = Utils.findRequiredViewAsType(source, R.id.textview_storage_space_cache, "field 'mStorageSpaceTV'", TextView.class);
    target.mStorageSpaceLayout = Utils.findRequiredViewAsType(source, R.id.layout_storage_space_cache, "field 'mStorageSpaceLayout'", LinearLayout.class);
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.layout_edit_cache, "field 'mEditLayout'", LinearLayout.class);
    // The button views are also kept in selectView and deleteView so unbind can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.button_select_cache, "field 'mSelectBtn' and method 'onClick'");
    target.mSelectBtn = Utils.castView(view, R.id.button_select_cache, "field 'mSelectBtn'", Button.class);
    selectView = view;
    // The debouncing listener filters out rapid repeat taps before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_delete_cache, "field 'mDeleteBtn' and method 'onClick'");
    target.mDeleteBtn = Utils.castView(view, R.id.button_delete_cache, "field 'mDeleteBtn'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheDownloadedFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownloadiedRecycler = null;
    target.noCacheLayout = null;
    target.mStorageSpaceTV = null;
    target.mStorageSpaceLayout = null;
    target.mEditLayout = null;
    target.mSelectBtn = null;
    target.mDeleteBtn = null;

    selectView.setOnClickListener(null);
    selectView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
