/*
 * Fills one job-posting row of a RecyclerView list from a CourseListBean and reports analytics
 * events for it. The constructor binds the row's views through ButterKnife. bindData stores the
 * activity, the item and two tracking ids, writes the title, salary, place/education and company
 * texts, loads the company logo, builds label chips and logs an exposure event. A tap on the item_
 * view reaches onViewClick, which logs a click event with the same ids and opens the job
 * description screen for the item's id. bindData must run before any click, because the click path
 * reads the fields it sets.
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
 * @Description :  首页列表展示TwoViewHolder
 */
public class HomeEmploymentListTwoHolder extends RecyclerView.ViewHolder {
    /**
     * Set from the context passed to bindData; used as the analytics context and to start the job
     * description screen.
     */
    private Activity activity;
    /**
     * Item last bound; onViewClick reads its id, so a recycled holder always clicks through to its
     * current item.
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
     * Tracking ids that form the middle of both event names, kept so the click event matches the
     * exposure event.
     */
    private int columnId;
    private int separateType;

    /**
     * Binds the annotated fields and the click handler from itemView; a missing or mistyped view
     * makes this throw.
     */
    public HomeEmploymentListTwoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Called each time the adapter shows an item in this holder. The cast requires context to be
     * an Activity, otherwise it throws ClassCastException.
     */
    public void bindData(Context context, HomeDataModel.DataBean.HomePageBean.CourseListBean data, int columnId, int separateType) {
        activity = (Activity) context;
        this.data = data;
        this.columnId = columnId;
        this.separateType = separateType;
        tvPositionName.setText(data.getJobTitle());
        tvSakary.setText(data.getRemuneration());
        tvPlaceEducation.setText(getJobPlaceEducation(data));
        // Both branches set visibility because holders are reused: a line hidden for one item must
        // be shown again for the next. GONE removes the line's space when stage, scale and
        // industry give an empty result.
        if (StringUtils.isEmpty(getCompanyInfo(data))) {
            tvCompanyInfo.setVisibility(View.GONE);
        } else {
            tvCompanyInfo.setVisibility(View.VISIBLE);
            tvCompanyInfo.setText(getCompanyInfo(data));
        }
        tvCompanyName.setText(data.getCompanyName());
        GlideUtils.loadRoundedImage(context, data.getCompanyPicUrl(), 4, ivCompany);
        // Labels arrive as one pipe-separated string that getJobLevel splits into chips. A new
        // adapter on each bind replaces the previous item's chips. INVISIBLE in the else branch
        // hides the flow layout but keeps its space.
        if (!StringUtils.isEmpty(data.getLabel())) {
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
            tagFlowLayout.setVisibility(View.INVISIBLE);
        }
        //埋点  1 曝光
        String eventIdExposure = "Event139_" + separateType + "_" + columnId + "_1";
        // Exposure event: separateType 2 and columnId 5 give Event139_2_5_1, with the item id as
        // the only parameter. It fires on every call to bindData, so each rebind logs it again.
        Map<String, String> params = new HashMap<>();
        params.put("职位id", String.valueOf(data.getId()));
        MobclickAgent.onEvent(activity, eventIdExposure, params);
    }

    /**
     * The click event is logged before JobDescriptionActivity starts, so the event is recorded
     * even if the start fails.
     */
    @OnClick(R.id.item_)
    void onViewClick(View view) {
        if (view.getId() == R.id.item_) {
            //埋点   2 点击
            String eventIdClick = "Event139_" + separateType + "_" + columnId + "_2";
            Map<String, String> params = new HashMap<>();
            params.put("职位id", String.valueOf(data.getId()));
            MobclickAgent.onEvent(activity, eventIdClick, params);

            JobDescriptionActivity.start(activity, data.getId());
        }
    }

    /**
     * split takes a regex, which is why the pipe is escaped. "A|B|C" yields [A, B, C]. Trailing
     * empty parts are dropped, but "A||B" keeps an empty middle chip. Arrays.asList returns a
     * fixed-size list.
     */
    private List<String> getJobLevel(String jobLevel) {
        return Arrays.asList(jobLevel.split("\\|"));
    }

    /**
     * Hands stage, scale and industry to StringUtil.collect2String with " | " as the separator.
     * bindData calls this twice: once to test for an empty result and once for the text.
     */
    private String getCompanyInfo(HomeDataModel.DataBean.HomePageBean.CourseListBean dataBean) {
        return StringUtil.collect2String(" | ", dataBean.getCompanyStage(), dataBean.getCompanyScale(), dataBean.getCompanyIndustry());
    }

    /**
     * City, area, years of working and education are passed the same way for the place/education
     * line.
     */
    private String getJobPlaceEducation(HomeDataModel.DataBean.HomePageBean.CourseListBean dataBean) {
        return StringUtil.collect2String(" | ", dataBean.getCity(), dataBean.getArea(), dataBean.getYearsOfWorking(), dataBean.getEducationBackground());
    }
}
