/*
 * Binds the job description screen's views into a JobDescriptionActivity with ButterKnife, on top
 * of the base web view binding, and routes clicks on five views to the activity's single
 * onViewClick method. The constructor looks up each view by id in the source view, casts it to the
 * field's type and stores it in the activity. It keeps each clickable view so that unbind can
 * detach its listener. unbind clears everything this class set and then hands over to the base
 * class.
 */
package com.melmevex.shaqiudaxue.activity.home.employment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewActivity_ViewBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JobDescriptionActivity_ViewBinding extends BaseWebViewActivity_ViewBinding {
  /**
   * Activity being filled in; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private JobDescriptionActivity target;

  private View viewCompanyName;

  private View viewCollect;

  private View viewApplyJob;

  private View viewBack;

  private View viewShare;

  @UiThread
  public JobDescriptionActivity_ViewBinding(JobDescriptionActivity target) {
    // Uses the window's decor view as the root, so views are only found after the activity's
    // content view has been set; before that the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobDescriptionActivity_ViewBinding(final JobDescriptionActivity target, View source) {
    // The base binding runs first, so the fields it binds are in place before this class adds its
    // own.
    super(target, source);

    this.target = target;

    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", RoundedImageView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvPlaceEducation = Utils.findRequiredViewAsType(source, R.id.tv_job_place_education, "field 'tvPlaceEducation'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    // If the id is absent from the layout, a required lookup throws with the quoted description in
    // its message, so a layout that drops one of these ids fails at bind time rather than on first
    // use.
    View view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onViewClick'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    viewCompanyName = view;
    // The debouncing listener ignores further clicks until a re-enable task it posts to the main
    // thread has run, so a fast double tap is handled once; all five listeners call the same
    // onViewClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_job, "field 'btnApplyJob' and method 'onViewClick'");
    target.btnApplyJob = Utils.castView(view, R.id.btn_apply_job, "field 'btnApplyJob'", Button.class);
    viewApplyJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Back and share have no field in the activity, so only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JobDescriptionActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.ivCompany = null;
    target.tvPositionName = null;
    target.tvPlaceEducation = null;
    target.tvSalary = null;
    target.tvCompanyName = null;
    target.tagFlowLayout = null;
    target.mWebView = null;
    target.ivCollect = null;
    target.btnApplyJob = null;

    // The kept views lose their listeners too, since each listener holds the activity through
    // target.
    viewCompanyName.setOnClickListener(null);
    viewCompanyName = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewApplyJob.setOnClickListener(null);
    viewApplyJob = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;

    // The base class is unbound last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
