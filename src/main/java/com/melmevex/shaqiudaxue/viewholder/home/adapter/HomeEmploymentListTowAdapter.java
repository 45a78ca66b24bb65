/*
 * Binds a job card with the same fields as the tagged variant but without tags. It shows the
 * title, salary, the joined place and education line, and the company name and logo. A company
 * info line appears only when its joined text is non-empty. setSize stores a size and rebinds
 * every row.
 */
package com.melmevex.shaqiudaxue.viewholder.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.StringUtils;

import java.util.List;

public class HomeEmploymentListTowAdapter extends BaseQuickAdapter<HomeDataModel.DataBean.HomePageBean.DataListBean, BaseViewHolder> {

    private int width;
    private int height;

    public HomeEmploymentListTowAdapter(int layoutResId, @Nullable List<HomeDataModel.DataBean.HomePageBean.DataListBean> data) {
        super(layoutResId, data);
    }

    private String companyInfo(HomeDataModel.DataBean.HomePageBean.DataListBean item) {
        return StringUtils.join(" | ",item.getCompanyStage(), item.getCompanyScale(), item.getCompanyIndustry());
    }
    private String jobPlaceEducation(HomeDataModel.DataBean.HomePageBean.DataListBean item) {
        // Joins city, area, years of working and education, in that order, with " | ".
        return StringUtils.join(" | ", item.getCity(), item.getArea(), item.getYearsOfWorking(), item.getEducationBackground());
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean.DataListBean item) {
        helper.setText(R.id.tv_position_name, item.getJobTitle());
        helper.setText(R.id.tv_salary, item.getRemuneration());
        helper.setText(R.id.tv_job_place_education, jobPlaceEducation(item));
        helper.setText(R.id.tv_company_name, item.getCompanyName());
        // companyInfo is built here and again below. When it is empty, the line is set GONE and
        // any old text from a recycled row stays in place but is not shown.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(companyInfo(item))) {
            helper.setGone(R.id.tv_company_info, false);
        } else {

            helper.setGone(R.id.tv_company_info, true);
            helper.setText(R.id.tv_company_info, companyInfo(item));
        }
        ImageLoader.loadRoundedCornersImage(mContext, item.getCompanyPicUrl(), 4, (ImageView) helper.getView(R.id.iv_company));

    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        notifyDataSetChanged();
    }
}
