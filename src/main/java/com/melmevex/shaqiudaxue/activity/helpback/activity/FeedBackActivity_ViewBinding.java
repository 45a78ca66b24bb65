/*
 * Binds FeedBackActivity's views by ID into its fields and routes taps on the submit and back
 * views to its onClick. It keeps both clickable views so that unbind can detach their listeners.
 * Each lookup goes through ButterKnife's required-view helpers, which fail with an error naming
 * the field when the layout lacks the ID. unbind clears the fields and listeners once and throws
 * on a second call.
 */
package com.melmevex.shaqiudaxue.activity.helpback.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.helpback.weight.EditTextWithCount;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View viewSubmit;

  private View viewBack;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The one-argument form binds against the window's decor view, so the whole content layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.etQestionsAndComments = Utils.findRequiredViewAsType(source, R.id.et_qestions_and_comments, "field 'etQestionsAndComments'", EditTextWithCount.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // The submit view is looked up once and used both for the txtSubmit field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onClick'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    viewSubmit = view;
    // DebouncingOnClickListener drops repeat taps, so a fast double tap on submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.help_back_phone, "field 'mPhone'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.help_back_code, "field 'mCode'", ImageView.class);
    target.mUpInfo = Utils.findRequiredViewAsType(source, R.id.feed_back_up_info, "field 'mUpInfo'", TextView.class);
    // The back view has no field in the activity. It is kept only in viewBack so that its listener
    // can be removed.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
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
    FeedBackActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.etQestionsAndComments = null;
    target.rvPic = null;
    target.etMobile = null;
    target.txtSubmit = null;
    target.mPhone = null;
    target.mCode = null;
    target.mUpInfo = null;

    // Removing the listeners ends their hold on the activity through the captured target.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
