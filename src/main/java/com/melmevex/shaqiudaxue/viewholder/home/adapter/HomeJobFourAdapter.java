/*
 * Binds job cards with the same fields as the other job cards: title, salary, the place and
 * education line, company name and logo. A company info line collapses when empty. setSize rebinds
 * all rows, and setColumnInfo records which feed column the grid belongs to.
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

public class HomeJobFourAdapter extends BaseQuickAdapter<HomeDataModel.DataBean.HomePageBean.DataListBean, BaseViewHolder> {

    private int width;
    private int height;

    public HomeJobFourAdapter(int layoutResId, @Nullable List<HomeDataModel.DataBean.HomePageBean.DataListBean> data) {
        super(layoutResId, data);
    }

    private String companyInfo(HomeDataModel.DataBean.HomePageBean.DataListBean item) {
        return StringUtils.join(" | ", item.getCompanyStage(), item.getCompanyScale(), item.getCompanyIndustry());
    }
    private String jobPlaceEducation(HomeDataModel.DataBean.HomePageBean.DataListBean item) {
        return StringUtils.join(" | ", item.getCity(), item.getArea(), item.getYearsOfWorking(), item.getEducationBackground());
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean.DataListBean item) {
        helper.setText(R.id.tv_position_name, item.getJobTitle());
        helper.setText(R.id.tv_salary, item.getRemuneration());
        helper.setText(R.id.tv_job_place_education, jobPlaceEducation(item));
        helper.setText(R.id.tv_company_name, item.getCompanyName());
        // companyInfo is joined twice per bind, once for the visibility test and once for the
        // text. The text is written even when the line is collapsed.
        helper.setGone(R.id.tv_company_info, !com.blankj.utilcode.util.StringUtils.isEmpty(companyInfo(item)));
        helper.setText(R.id.tv_company_info, companyInfo(item));
        ImageLoader.loadRoundedCornersImage(mContext, item.getCompanyPicUrl(), 4, (ImageView) helper.getView(R.id.iv_company));

    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        notifyDataSetChanged();
    }

    /**
     * Written only through setColumnInfo.
     */
    private int columnPosition, columnId;

    /** The feed row this grid sits in and the id its "more" link opens. */
    public void setColumnInfo(int columnPosition, int columnId) {
        this.columnPosition = columnPosition;
        this.columnId = columnId;
    }
}
