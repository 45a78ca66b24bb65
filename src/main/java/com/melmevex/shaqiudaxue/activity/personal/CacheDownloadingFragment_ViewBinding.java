/*
 * Butter Knife binding for CacheDownloadingFragment. The constructor finds each required view in
 * the inflated layout by id, casts it and assigns it to the fragment's field. Clicks on the
 * select, delete and start views are routed to the fragment's onClick. unbind reverses this and
 * may be called only once.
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

public class CacheDownloadingFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private CacheDownloadingFragment target;

    /**
     * The clickable views are kept so unbind can remove their click listeners.
     */
    private View viewSelect;
    private View viewDelete;
    private View viewStart;

    @UiThread
    public CacheDownloadingFragment_ViewBinding(final CacheDownloadingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted field name goes into that error message.
        target.mDownloadingRecycler = Utils.findRequiredViewAsType(source, R.id.downloading_recyclerview, "field 'mDownloadingRecycler'", RecyclerView.class);
        target.noCacheLayout = Utils.findRequiredViewAsType(source, R.id.no_cache_layout, "field 'noCacheLayout'", LinearLayout.class);
        target.mStorageSpaceTV = Utils.findRequiredViewAsType(source, R.id.textview_storage_space_cache, "field 'mStorageSpaceTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_select_cache, "field 'mSelectBtn' and method 'onClick'");
        target.mSelectBtn = Utils.castView(view, R.id.button_select_cache, "field 'mSelectBtn'", Button.class);
        viewSelect = view;
        // DebouncingOnClickListener ignores a click that follows another within the same frame,
        // then calls the fragment's shared onClick, which tells the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_delete_cache, "field 'mDeleteBtn' and method 'onClick'");
        target.mDeleteBtn = Utils.castView(view, R.id.button_delete_cache, "field 'mDeleteBtn'", Button.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mStorageSpaceLayout = Utils.findRequiredViewAsType(source, R.id.layout_storage_space_cache, "field 'mStorageSpaceLayout'", LinearLayout.class);
        target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.layout_edit_cache, "field 'mEditLayout'", LinearLayout.class);
        target.actionLayout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'actionLayout'", LinearLayout.class);
        // The start control is a TextView, bound the same way as the two buttons.
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onClick'");
        target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", TextView.class);
        viewStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CacheDownloadingFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views held by the fragment.
        target.mDownloadingRecycler = null;
        target.noCacheLayout = null;
        target.mStorageSpaceTV = null;
        target.mSelectBtn = null;
        target.mDeleteBtn = null;
        target.mStorageSpaceLayout = null;
        target.mEditLayout = null;
        target.actionLayout = null;
        target.mTvStart = null;

        // Detaching the listeners drops their references to the fragment.
        viewSelect.setOnClickListener(null);
        viewSelect = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewStart.setOnClickListener(null);
        viewStart = null;
    }
}
