/*
 * Finds the activity's views by id, assigns them to its fields, and routes clicks on the close
 * icon and the blank area to its onClick. unbind clears those fields and listeners, and throws if
 * called a second time.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 短视频评论
 */
public class SvCommentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private SvCommentActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View viewBlank;

  private View viewClose;

  @UiThread
  public SvCommentActivity_ViewBinding(SvCommentActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SvCommentActivity_ViewBinding(final SvCommentActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, fails here, and the quoted field name is used in
    // the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerView'", RecyclerView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_num_comment, "field 'tvCommentCount'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'contentEt'", EditText.class);
    target.contentEtFake = Utils.findRequiredViewAsType(source, R.id.et_content_fake, "field 'contentEtFake'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.commentListLayout = Utils.findRequiredViewAsType(source, R.id.comment_ll_list, "field 'commentListLayout'", LinearLayout.class);
    target.commentInputLayout = Utils.findRequiredViewAsType(source, R.id.comment_ll_input, "field 'commentInputLayout'", LinearLayout.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewClose = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_blank, "method 'onClick'");
    viewBlank = view;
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
    SvCommentActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCommentCount = null;
    target.contentEt = null;
    target.contentEtFake = null;
    target.smartRefreshLayout = null;
    target.commentListLayout = null;
    target.commentInputLayout = null;
    target.tvSend = null;

    // Detaches the listeners that point back at the activity before dropping the view references.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewBlank.setOnClickListener(null);
    viewBlank = null;
  }
}
