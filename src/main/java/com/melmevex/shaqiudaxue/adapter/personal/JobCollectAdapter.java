/*
 * Shows saved job postings: title, a summary line, salary, save time, company name, and a logo
 * with 4-unit rounded corners. An optional row of tags comes from one pipe-delimited label string,
 * which is split and shown through a TagFlowLayout with one inflated TextView per tag.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.JobCollectionDataModel;
import com.melmevex.shaqiudaxue.utils.StringUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

public class JobCollectAdapter extends BaseQuickAdapter<JobCollectionDataModel.DataBean, BaseViewHolder> {
    public JobCollectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobCollectionDataModel.DataBean item) {
        helper.setText(R.id.tv_position_name, item.getJobTitle());
        helper.setText(R.id.tv_job_place_education, buildSummary(item));
        helper.setText(R.id.tv_salary, item.getRemuneration());
        helper.setText(R.id.tv_job_collect_time, item.getCreateTime());
        helper.setText(R.id.tv_company_name, item.getCompanyName());
        ImageView imageView = (ImageView) helper.getView(R.id.iv_company);
        ImageLoader.loadRoundedCornersImage(mContext, item.getCompanyPicUrl(), 4, imageView);

        TagFlowLayout tagFlowLayout = (TagFlowLayout) helper.getView(R.id.tag_flow_layout);
        // When com.blankj.utilcode.util.StringUtils.isEmpty returns true for the label, the tag row is hidden and no tag adapter is set.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(item.getLabel())) {
            tagFlowLayout.setVisibility(View.GONE);
        } else {
            tagFlowLayout.setVisibility(View.VISIBLE);
            // split takes a regex, so the pipe is escaped; "A|B" becomes the two tags A and B.
            List<String> tags = Arrays.asList(item.getLabel().split("\\|"));
            // A new TagAdapter is set on each bind, so a recycled row shows only this item's tags.
            tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_level_flow_layout,
                            parent, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }

    }

    private String buildSummary(JobCollectionDataModel.DataBean data) {
        // Joins city, area, working years and education with " | " through the project's
        // StringUtils.join.
        return StringUtils.join(" | ", data.getCity(), data.getArea(), data.getYearsOfWorking(), data.getEducationBackground());
    }
}
