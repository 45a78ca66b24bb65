/*
 * Binds the views of a SvSearchActivity to its fields and routes the search box's editor actions,
 * its text changes and two button clicks to methods on the activity. The constructor looks up each
 * view by id under the source view; ButterKnife's required lookups throw if a view is missing or
 * of the wrong type. It also keeps the views it gave listeners, so that unbind can detach them.
 * The two calls must happen in order: construct once after the layout is set, then unbind once. A
 * second unbind throws.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SvSearchActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs. A null here marks the binding as already cleared.
     */
    private SvSearchActivity target;

    /**
     * The search EditText, kept as a plain View so that unbind can remove both its editor-action
     * listener and its text watcher.
     */
    private View searchView;
    /**
     * Kept because removeTextChangedListener needs the same watcher instance that was added.
     */
    private TextWatcher searchTextWatcher;
    private View cancelView;
    private View deleteView;

    @UiThread
    public SvSearchActivity_ViewBinding(SvSearchActivity target) {
        // The decor view is the root of the whole window, so every id below is searched across the
        // activity's entire layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SvSearchActivity_ViewBinding(final SvSearchActivity target, View source) {
        this.target = target;

        target.mNoSearchLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_search, "field 'mNoSearchLayout'", FrameLayout.class);
        target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_result, "field 'mSearchLayout'", FrameLayout.class);
        View view;
        // One lookup serves both the field and the listeners. The description names the field and
        // all four methods, so a missing view produces an error that lists everything that
        // depended on it.
        target.mSearchEditText = Utils.castView(view = Utils.findRequiredView(source, R.id.et_search, "field 'mSearchEditText', method 'editorAction', method 'beforeTextChanged', method 'onTextChanged', and method 'afterTextChanged'"),
                R.id.et_search, "field 'mSearchEditText'", EditText.class);
        searchView = view;

        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent event) {
                // The activity's return value is passed straight back. A true result tells the
                // TextView that the action was consumed.
                return target.editorAction(view, i, event);
            }
        });

        // Each of the three callbacks forwards its arguments unchanged, so the activity receives
        // the same positions and counts that the EditText reports.
        searchTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                target.beforeTextChanged(charSequence, i, i1, i2);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                target.onTextChanged(charSequence, i, i1, i2);
            }
        };

        ((TextView)view).addTextChangedListener(searchTextWatcher);

        View cancel;
        target.mCancel = Utils.castView(cancel = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'mCancel' and method 'onViewClick'"), R.id.tv_cancel_search, "field 'mCancel'", TextView.class);
        cancelView = cancel;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still pending, so a fast double tap calls onViewClick once.
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        View delete;
        target.mDeleteSearch = Utils.castView(delete = Utils.findRequiredView(source, R.id.iv_delete_search_text, "field 'mDeleteSearch' and method 'onViewClick'"), R.id.iv_delete_search_text, "field 'mDeleteSearch'", ImageView.class);
        deleteView = delete;
        // Shares onViewClick with the cancel button, so the activity must tell the two apart by
        // view id.
        delete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SvSearchActivity target = this.target;
        // Guards against a double unbind, which would otherwise fail on the listener views that
        // were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNoSearchLayout = null;
        target.mSearchLayout = null;
        target.mSearchEditText = null;
        target.mCancel = null;
        target.mDeleteSearch = null;
        target.mSwipeRefresh = null;

        ((TextView) searchView).setOnEditorActionListener(null);
        ((TextView)searchView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        searchView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
