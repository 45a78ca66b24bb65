/*
 * Binds one job posting to a card: title, salary, joined location and requirement text, company
 * name, company details, logo and a row of label tags. The helpers build display strings from the
 * bean, and convert decides per row whether the company details and tags are shown. Since rows are
 * recycled, each branch sets visibility explicitly so a row keeps no state from the posting it
 * showed before.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.StringUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 就业4宫格
 *
 */
public class JobSubjectAdapter extends BaseQuickAdapter<HomeAllDataModel.DataBean.ListBean, BaseViewHolder> {
    public JobSubjectAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 获取公司相关信息
     * 例：初创公司 | 少于15人 | 软件服务
     */
    private String getCompanyInfo(HomeAllDataModel.DataBean.ListBean listBean) {
        // Joins stage, scale and industry with " | ", as in the example above.
        return StringUtils.join(" | ", listBean.getCompanyStage(), listBean.getCompanyScale(), listBean.getCompanyIndustry());
    }

    // 分隔字符串
    private List<String> splitLabels(String labelString) {
        // split takes a regular expression, so the pipe is escaped to match literally; surrounding
        // spaces are kept, so "A | B" gives "A " and " B".
        String[] arrayString = labelString.split("\\|");
        // The returned list is a fixed-size view over the array, which the tag adapter only reads.
        return Arrays.asList(arrayString);
    }

    // 工作要求: 杭州 | 下姜 | 2-3年 | 本科
    private String getWorkRequirement(HomeAllDataModel.DataBean.ListBean listBean) {
        // Joins city, area, experience and education in that order with " | ".
        return StringUtils.join(" | ", listBean.getCity(), listBean.getArea(), listBean.getYearsOfWorking(), listBean.getEducationBackground());
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAllDataModel.DataBean.ListBean item) {
        helper.setText(R.id.tv_position_name, item.getJobTitle()); // 职位名称
        helper.setText(R.id.tv_salary, item.getRemuneration()); // 薪资
        helper.setText(R.id.tv_job_place_education, getWorkRequirement(item)); // 工作要求
        helper.setText(R.id.tv_company_name, item.getCompanyName()); // 公司名称

        /**
         * 公司信息显示处理
         */
        String companyInfo = getCompanyInfo(item);
        // When the joined text is null or empty the view is set to GONE, so it takes no space in
        // the card.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(companyInfo)) {
            helper.setGone(R.id.tv_company_info, false);
        } else {
            // Visibility is set back on because a recycled row may have hidden it for an earlier
            // posting.
            helper.setVisible(R.id.tv_company_info, true);
            helper.setText(R.id.tv_company_info, companyInfo);
        }

        // 图片展示
        ImageLoader.loadRoundedCornersImage(mContext, item.getCompanyPicUrl(), 4, helper.getView(R.id.iv_company));
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_flow_layout);

        if (!com.blankj.utilcode.util.StringUtils.isEmpty(item.getLabel())) {
            // 复用的条目可能之前被隐藏
            tagFlowLayout.setVisibility(View.VISIBLE);
            // A new tag adapter is built on every bind, so the tags always match the current
            // posting's labels.
            TagAdapter tagAdapter = new TagAdapter<String>(splitLabels(item.getLabel())) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // The view is inflated with the parent for layout params but not attached,
                    // since the flow layout adds it itself.
                    TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_level_flow_layout, parent, false);
                    textView.setText(s);
                    return textView;
                }
            };
            tagFlowLayout.setAdapter(tagAdapter);
        } else {
            // INVISIBLE rather than GONE keeps the tag area's space, so cards without labels keep
            // the same height.
            tagFlowLayout.setVisibility(View.INVISIBLE);
        }
    }
}
