/*
 * Binds one job listing card: job title, salary, a " | "-joined line of place, experience and
 * education, company name and logo, and an optional company info line. When the item has a label
 * string, it is split on pipes and each piece is drawn as an inflated tag in a TagFlowLayout.
 * Otherwise the flow layout is hidden. setSize stores a size and rebinds every row.
 */
package com.melmevex.shaqiudaxue.viewholder.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.StringUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

public class HomeEmploymentListOneAdapter extends BaseQuickAdapter<HomeDataModel.DataBean.HomePageBean.DataListBean, BaseViewHolder> {

    private int width;
    private int height;

    public HomeEmploymentListOneAdapter(int layoutResId, @Nullable List<HomeDataModel.DataBean.HomePageBean.DataListBean> data) {
        super(layoutResId, data);
    }

    private String companyInfo(HomeDataModel.DataBean.HomePageBean.DataListBean item) {
        // Joins stage, scale and industry with " | ". The card hides the line when the result is
        // null or empty.
        return StringUtils.join(" | ", item.getCompanyStage(), item.getCompanyScale(), item.getCompanyIndustry());
    }

    private List<String> splitLabels(String labelStr) {
        // The pipe is escaped because split takes a regex. "A|B|" gives [A, B], since split drops
        // trailing empty strings, while a leading pipe leaves an empty first tag. The returned
        // list is fixed-size.
        return Arrays.asList(labelStr.split("\\|"));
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
        String companyInfo = companyInfo(item);
        // setGone with true shows the view and with false sets it to GONE, so the line collapses
        // only when the joined text is empty.
        helper.setGone(R.id.tv_company_info, !com.blankj.utilcode.util.StringUtils.isEmpty(companyInfo));
        helper.setText(R.id.tv_company_info, companyInfo);
        ImageLoader.loadRoundedCornersImage(mContext, item.getCompanyPicUrl(), 4, (ImageView) helper.getView(R.id.iv_company));

        if (!com.blankj.utilcode.util.StringUtils.isEmpty(item.getLabel())) {
            TagFlowLayout flowLayout = helper.getView(R.id.tag_flow_layout);
            // setVisible switches between VISIBLE and INVISIBLE, so a card without labels keeps
            // the flow layout's space blank rather than collapsing it.
            helper.setVisible(R.id.tag_flow_layout, true);
            // A new adapter on each bind replaces the tags of whatever item this recycled row held
            // before.
            flowLayout.setAdapter(new TagAdapter<String>(splitLabels(item.getLabel())) {
                @Override
                public View getView(FlowLayout parent, int position, String label) {
                    TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_job_level_flow_layout, parent, false);
                    tv.setText(label);
                    return tv;
                }
            });
        } else {
            helper.setVisible(R.id.tag_flow_layout, false);
        }
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        notifyDataSetChanged();
    }
}
