/*
 * Binds SearchActivity's views and forwards the search field's editor action and all three
 * text-change callbacks to the activity's methods. Clicks on the cancel and delete views go to the
 * activity's onViewClick. The constructor finds each required view by id and casts it into the
 * target's field. It also keeps the views and the text watcher here, so unbind can remove exactly
 * those listeners. unbind may be called once; after it the target's view fields are null and these
 * listeners are detached.
 */
package com.melmevex.shaqiudaxue.activity.home;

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

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View viewSearch;

  private TextWatcher viewSearchTextWatcher;

  private View viewCancelSearch;

  private View viewDeleteSearchText;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Looks views up in the window's decor view, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mNoSearchLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_search, "field 'mNoSearchLayout'", FrameLayout.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_result, "field 'mSearchLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mSearchEditText', method 'editorAction', method 'beforeTextChanged', method 'onTextChanged', and method 'afterTextChanged'");
    target.mSearchEditText = Utils.castView(view, R.id.et_search, "field 'mSearchEditText'", EditText.class);
    viewSearch = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The activity's return value is passed straight back, so its false leaves the editor
        // action unconsumed.
        return target.editorAction(v, actionId, event);
      }
    });
    // The watcher is kept in a field because removeTextChangedListener needs this same instance to
    // detach it.
    viewSearchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        target.beforeTextChanged(s, start, count, after);
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(viewSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'mCancel' and method 'onViewClick'");
    target.mCancel = Utils.castView(view, R.id.tv_cancel_search, "field 'mCancel'", TextView.class);
    viewCancelSearch = view;
    // Both clickable views share onViewClick, which tells them apart by view id. The debouncing
    // listener filters repeated clicks that arrive together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_search_text, "field 'mDeleteSearch' and method 'onViewClick'");
    target.mDeleteSearch = Utils.castView(view, R.id.iv_delete_search_text, "field 'mDeleteSearch'", ImageView.class);
    viewDeleteSearchText = view;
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
    SearchActivity target = this.target;
    if (target == null) {
      // A second unbind finds target null and throws, so the bindings are cleared at most once.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mNoSearchLayout = null;
    target.mSearchLayout = null;
    target.mSearchEditText = null;
    target.mCancel = null;
    target.mDeleteSearch = null;

    ((TextView) viewSearch).setOnEditorActionListener(null);
    ((TextView) viewSearch).removeTextChangedListener(viewSearchTextWatcher);
    // Dropped only after removeTextChangedListener above has used it, so the search field no
    // longer calls into the activity.
    viewSearchTextWatcher = null;
    viewSearch = null;
    // The click listeners are cleared the same way before each stored view reference is released.
    viewCancelSearch.setOnClickListener(null);
    viewCancelSearch = null;
    viewDeleteSearchText.setOnClickListener(null);
    viewDeleteSearchText = null;
  }
}
