/*
 * Shows the company page for a job. start stores a JobDetailModel.DataBean in the intent under
 * "companyBean", and initData reads it back and builds the whole screen from it. The bean's
 * company web URL goes into the inherited mWebView, sent with the headers from WebAuthUtils. The
 * name, rounded logo and the stage, scale and industry row are filled natively above the web view.
 * The back view leaves the screen through onBackPressed.
 */
package com.melmevex.shaqiudaxue.activity.home.employment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewActivity;
import com.melmevex.shaqiudaxue.model.home.JobDetailModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;

public class CompanyDetailActivity extends BaseWebViewActivity {
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_company)
    ImageView ivCompany;
    @BindView(R.id.tv_company_stage)
    TextView tvCompanyStage;
    @BindView(R.id.tv_company_scale)
    TextView tvCompanyScale;
    @BindView(R.id.tv_company_industry)
    TextView tvCompanyIndustry;
    @BindView(R.id.ll_company_info)
    LinearLayout llCompanyInfo;

    private JobDetailModel.DataBean companyBean;

    public static void start(Activity context, JobDetailModel.DataBean companyBean) {
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        Bundle bundle = new Bundle();
        // The key string must match the one read in initData.
        bundle.putSerializable("companyBean", companyBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_detail;
    }

    @Override
    public void initData() {
        // Every line below dereferences companyBean, so the intent must carry the extra that start
        // puts there.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            companyBean = (JobDetailModel.DataBean) bundle.getSerializable("companyBean");
        }

        // Unlike the job description page, this load sends the headers from WebAuthUtils with the
        // request.
        mWebView.loadUrl(companyBean.getCompanyWebUrl(), WebAuthUtils.getAuthHeaders());

        tvCompanyName.setText(companyBean.getCompanyName());
        ImageLoader.loadRoundedCornersImage(this, companyBean.getCompanyPicUrl(), 4, ivCompany);
        // Each of stage, scale and industry is shown only when StringUtils.isEmpty does not hold for it.
        // Otherwise its view is removed from layout with GONE.
        if (!StringUtils.isEmpty(companyBean.getCompanyStage())) {
            tvCompanyStage.setText(companyBean.getCompanyStage());
        } else {
            tvCompanyStage.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(companyBean.getCompanyScale())) {
            tvCompanyScale.setText(companyBean.getCompanyScale());
        } else {
            tvCompanyScale.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(companyBean.getCompanyIndustry())) {
            tvCompanyIndustry.setText(companyBean.getCompanyIndustry());
        } else {
            tvCompanyIndustry.setVisibility(View.GONE);
        }

        // The row container is hidden only when all three values are empty; for example, empty
        // stage and scale with industry set keeps it VISIBLE, showing the industry view alone.
        if (StringUtils.isEmpty(companyBean.getCompanyStage())
                && StringUtils.isEmpty(companyBean.getCompanyScale())
                && StringUtils.isEmpty(companyBean.getCompanyIndustry())) {
            llCompanyInfo.setVisibility(View.GONE);
        } else {
            llCompanyInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        tvToolBarTitle.setText("公司详情");
    }

    /**
     * Only R.id.back is bound to this handler, so the default branch is not reached from this
     * screen's own bindings.
     */
    @OnClick({
            R.id.back
    })
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
