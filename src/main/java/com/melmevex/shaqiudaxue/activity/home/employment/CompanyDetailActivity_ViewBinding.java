/*
 * Binds CompanyDetailActivity's seven annotated view fields and its back-view click to views under
 * a source view. It first calls super, so the BaseWebViewActivity binding binds the inherited
 * fields. unbind reverses this in the opposite layering: this class's fields and listener are
 * cleared first, then super.unbind runs. target is the only marker of whether binding is still
 * live.
 */
package com.melmevex.shaqiudaxue.activity.home.employment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewActivity_ViewBinding;

public class CompanyDetailActivity_ViewBinding extends BaseWebViewActivity_ViewBinding {
  private CompanyDetailActivity target;

  private View viewBack;

  @UiThread
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
    // Uses the window's decor view as the search root, so it can only succeed once the activity's
    // content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailActivity_ViewBinding(final CompanyDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type;
    // the quoted text names the field in that error.
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", ImageView.class);
    target.tvCompanyStage = Utils.findRequiredViewAsType(source, R.id.tv_company_stage, "field 'tvCompanyStage'", TextView.class);
    target.tvCompanyScale = Utils.findRequiredViewAsType(source, R.id.tv_company_scale, "field 'tvCompanyScale'", TextView.class);
    target.tvCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.tv_company_industry, "field 'tvCompanyIndustry'", TextView.class);
    target.llCompanyInfo = Utils.findRequiredViewAsType(source, R.id.ll_company_info, "field 'llCompanyInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    // Kept so unbind can detach the listener, which holds a reference to target.
    viewBack = view;
    // The DebouncingOnClickListener filters rapid repeat taps before forwarding to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyDetailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolBarTitle = null;
    target.tvCompanyName = null;
    target.ivCompany = null;
    target.tvCompanyStage = null;
    target.tvCompanyScale = null;
    target.tvCompanyIndustry = null;
    target.llCompanyInfo = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
