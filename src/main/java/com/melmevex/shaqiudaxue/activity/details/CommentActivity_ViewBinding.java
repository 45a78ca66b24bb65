/*
 * Wires CommentActivity's views under a root view and fills the activity's fields. Clicks on send,
 * back and copy-number go to onClick through debounced listeners. One TextWatcher on the comment
 * field forwards all three text callbacks to the activity. The clicked views and the watcher are
 * kept so unbind can detach them, and unbind clears everything and can run only once.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View sendCommentView;

  private View etCommentView;

  /**
   * Held so unbind can remove the exact watcher instance that was added.
   */
  private TextWatcher etCommentTextWatcher;

  private View backView;

  private View copyWeChatNumberView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // The decor view is the root, so the content view must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_send_comment, "field 'tvSubmitComment' and method 'onClick'");
    target.tvSubmitComment = Utils.castView(view, R.id.textView_send_comment, "field 'tvSubmitComment'", TextView.class);
    sendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEditChange = Utils.findRequiredViewAsType(source, R.id.changeText, "field 'tvEditChange'", TextView.class);
    // This view backs a field and three text methods, so the error for a missing id names all of
    // them.
    view = Utils.findRequiredView(source, R.id.editText_comment, "field 'etComment', method 'beforeTextChanged', method 'onTextChanged', and method 'afterTextChanged'");
    target.etComment = Utils.castView(view, R.id.editText_comment, "field 'etComment'", EditText.class);
    etCommentView = view;
    // One watcher covers the before, during and after text callbacks; the activity's onTextChanged
    // updates the counter, and its other two methods are empty.
    etCommentTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.beforeTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }
    };
    ((TextView) view).addTextChangedListener(etCommentTextWatcher);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.tvWeChatNumber = Utils.findRequiredViewAsType(source, R.id.tv_wechat_number, "field 'tvWeChatNumber'", TextView.class);
    target.ivWeChatQrCode = Utils.findRequiredViewAsType(source, R.id.iv_wechat_qr_code, "field 'ivWeChatQrCode'", ImageView.class);
    target.rlRating = Utils.findRequiredViewAsType(source, R.id.rl_rating, "field 'rlRating'", RelativeLayout.class);
    // back and copy-number have no activity field, so only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_wechat_number, "method 'onClick'");
    copyWeChatNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // A second call throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.tvSubmitComment = null;
    target.tvEditChange = null;
    target.etComment = null;
    target.mRatingBar = null;
    target.tvWeChatNumber = null;
    target.ivWeChatQrCode = null;
    target.rlRating = null;

    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
    ((TextView) etCommentView).removeTextChangedListener(etCommentTextWatcher);
    // The watcher was removed from the field first, because removal needs the same instance, and
    // only then are both references dropped.
    etCommentTextWatcher = null;
    etCommentView = null;
    backView.setOnClickListener(null);
    backView = null;
    copyWeChatNumberView.setOnClickListener(null);
    copyWeChatNumberView = null;
  }
}
