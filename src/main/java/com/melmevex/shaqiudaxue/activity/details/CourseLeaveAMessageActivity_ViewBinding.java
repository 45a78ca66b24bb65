/*
 * Connects CourseLeaveAMessageActivity to its layout through ButterKnife. The constructor looks up
 * required views by id and stores them in the activity's fields. It attaches a text watcher to the
 * opinion box and click listeners to three views, and all of them forward into the activity.
 * unbind undoes this once: it clears the activity's fields and detaches every listener, so the
 * views no longer reach the activity.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class CourseLeaveAMessageActivity_ViewBinding implements Unbinder {
  private CourseLeaveAMessageActivity target;

  /**
   * These views and the watcher are kept so unbind can detach exactly what was attached. The back
   * and copy-WeChat views have no activity field, so these are the only references to them.
   */
  private View etOpinionView;
  private TextWatcher opinionTextWatcher;
  private View submitView;
  private View backView;
  private View copyWechatView;

  @UiThread
  public CourseLeaveAMessageActivity_ViewBinding(CourseLeaveAMessageActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, or
    // each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseLeaveAMessageActivity_ViewBinding(final CourseLeaveAMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // Lookup and cast are split because the raw view is also kept for unbinding. A missing id, or
    // a view that is not an EditText, throws IllegalStateException naming the quoted field.
    view = Utils.findRequiredView(source, R.id.et_opinion, "field 'etOpinion', method 'beforeTextChanged', method 'onTextChanged', and method 'afterTextChanged'");
    target.etOpinion = Utils.castView(view, R.id.et_opinion, "field 'etOpinion'", EditText.class);
    etOpinionView = view;
    // Each TextWatcher callback passes its arguments unchanged to the activity. The watcher is
    // held in a field because removeTextChangedListener needs this same instance.
    opinionTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.beforeTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(opinionTextWatcher);
    target.etWeChatNumber = Utils.findRequiredViewAsType(source, R.id.et_we_chat_number, "field 'etWeChatNumber'", EditText.class);
    target.tvEditChange = Utils.findRequiredViewAsType(source, R.id.changeText, "field 'tvEditChange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // Submit, back and copy-WeChat all call the same onViewClicked, so the activity can tell them
    // apart only by the view passed in. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeChatNumber = Utils.findRequiredViewAsType(source, R.id.tv_wechat_number, "field 'tvWeChatNumber'", TextView.class);
    target.ivWeChatQrCode = Utils.findRequiredViewAsType(source, R.id.iv_wechat_qr_code, "field 'ivWeChatQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_wechat_number, "method 'onViewClicked'");
    copyWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseLeaveAMessageActivity target = this.target;
    // A second unbind throws, because target is cleared first. The local copy keeps the activity
    // reachable for the field clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.etOpinion = null;
    target.etWeChatNumber = null;
    target.tvEditChange = null;
    target.tvSubmit = null;
    target.tvWeChatNumber = null;
    target.ivWeChatQrCode = null;

    ((TextView) etOpinionView).removeTextChangedListener(opinionTextWatcher);
    opinionTextWatcher = null;
    etOpinionView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
    copyWechatView.setOnClickListener(null);
    copyWechatView = null;
  }
}
