/*
 * Fills one job-posting row on the home list from a CourseListBean, with the same views and
 * helpers as the other employment holder. ButterKnife binds the views in the constructor. bindData
 * then caches the activity, the item and two tracking ids, sets the texts, logo and label chips,
 * and logs an exposure event. A tap on item_ reaches onViewClick, which opens the job description
 * screen for the item's id and then logs a click event. Clicks depend on bindData having run
 * first, since they read its stored fields.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.employment.JobDescriptionActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.GlideUtils;
import com.melmevex.shaqiudaxue.utils.StringUtil;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description : 首页列表展示Emp ViewHolder
 */
public class HomeEmploymentServicesHolder extends RecyclerView.ViewHolder {
    /**
     * Taken from bindData's context and used both to start the detail screen and as the analytics
     * context.
     */
    private Activity activity;
    /**
     * Current item of this reused holder; its id drives the detail screen and both analytics
     * events.
     */
    private HomeDataModel.DataBean.HomePageBean.CourseListBean data;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_salary)
    TextView tvSakary;
    @BindView(R.id.tv_job_place_education)
    TextView tvPlaceEducation;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_company)
    RoundedImageView ivCompany;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.tv_company_info)
    TextView tvCompanyInfo;
    /**
     * Stored so onViewClick can rebuild the event name with the same ids as the exposure event.
     */
    private int columnId;
    private int separateType;

    /**
     * Binds the annotated views and the click handler; binding throws if the layout lacks a
     * required view.
     */
    public HomeEmploymentServicesHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs on every bind of a reused holder. The context must be an Activity, or the cast throws
     * ClassCastException.
     */
    public void bindData(Context context, HomeDataModel.DataBean.HomePageBean.CourseListBean data, int columnId, int separateType) {
        activity = (Activity) context;
        this.data = data;
        this.columnId = columnId;
        this.separateType = separateType;
        tvPositionName.setText(data.getJobTitle());
        tvSakary.setText(data.getRemuneration());
        tvPlaceEducation.setText(getJobPlaceEducation(data));
        tvCompanyName.setText(data.getCompanyName());
        // Visibility is set in both branches so a line hidden for an earlier item reappears. GONE
        // takes the line out of the layout when stage, scale and industry give an empty result.
        if (StringUtils.isEmpty(getCompanyInfo(data))) {
            tvCompanyInfo.setVisibility(View.GONE);
        } else {
            tvCompanyInfo.setVisibility(View.VISIBLE);
            tvCompanyInfo.setText(getCompanyInfo(data));
        }
        // The logo is loaded through GlideUtils with 4 as its rounding argument.
        GlideUtils.loadRoundedImage(context, data.getCompanyPicUrl(), 4, ivCompany);
        //设置标签
        if (!StringUtils.isEmpty(data.getLabel())) {
            // A fresh TagAdapter replaces the chips of whatever item this holder showed before.
            tagFlowLayout.setVisibility(View.VISIBLE);
            tagFlowLayout.setAdapter(new TagAdapter<String>(getJobLevel(data.getLabel())) {
                @Override
                public View getView(FlowLayout parent, int position, String label) {
                    TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_job_level_flow_layout, parent, false);
                    tv.setText(label);
                    return tv;
                }
            });
        } else {
            // INVISIBLE hides the chips but keeps the flow layout's space.
            tagFlowLayout.setVisibility(View.INVISIBLE);
        }
        //埋点
        String eventIdExposure = "Event139_" + separateType + "_" + columnId + "_1";
        // Event name example: separateType 1 and columnId 7 give Event139_1_7_1. Each call to
        // bindData logs it again.
        Map<String, String> params = new HashMap<>();
        params.put("职位id", String.valueOf(data.getId()));
        MobclickAgent.onEvent(activity, eventIdExposure, params);
    }

    @OnClick(R.id.item_)
    void onViewClick(View view) {
        // Here JobDescriptionActivity starts first and the click event (suffix _2) is logged
        // afterwards, so a failed start leaves the click unlogged.
        if (view.getId() == R.id.item_) {
            JobDescriptionActivity.start(activity, data.getId());
            String eventIdClick = "Event139_" + separateType + "_" + columnId + "_2";
            Map<String, String> params = new HashMap<>();
            params.put("职位id", String.valueOf(data.getId()));
            MobclickAgent.onEvent(activity, eventIdClick, params);
        }
    }

    /**
     * Escaped because split takes a regex. "X|Y" gives [X, Y], a trailing empty part is dropped,
     * and the returned list is fixed-size.
     */
    private List<String> getJobLevel(String jobLevel) {
        return Arrays.asList(jobLevel.split("\\|"));
    }

    /**
     * Stage, scale and industry are joined through StringUtil.collect2String with " | "; bindData
     * calls this once for the emptiness test and once for the text.
     */
    private String getCompanyInfo(HomeDataModel.DataBean.HomePageBean.CourseListBean dataBean) {
        return StringUtil.collect2String(" | ", dataBean.getCompanyStage(), dataBean.getCompanyScale(), dataBean.getCompanyIndustry());
    }

    /**
     * Builds the place/education line from city, area, years of working and education with the
     * same separator.
     */
    private String getJobPlaceEducation(HomeDataModel.DataBean.HomePageBean.CourseListBean dataBean) {
        return StringUtil.collect2String(" | ", dataBean.getCity(), dataBean.getArea(), dataBean.getYearsOfWorking(), dataBean.getEducationBackground());
    }
}
