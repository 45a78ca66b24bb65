/*
 * Shows one job posting card in a home-page list. bindData casts the context to an Activity and
 * stores the job, column id and section type. It fills the title, salary, place line, company name
 * and company info, hiding the info when it is empty. It then loads the company logo and reports
 * an exposure event. The click on the item_ container reports a click event and opens
 * JobDescriptionActivity for the job id, so bindData must run first.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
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

import java.util.HashMap;
import java.util.Map;

public class HomeEmploymentFourHolder extends RecyclerView.ViewHolder {
    /**
     * The last bound job, read by onViewClick for the id it logs and opens.
     */
    private HomeDataModel.DataBean.HomePageBean.CourseListBean data;

    @BindView(R.id.tv_position_name)
    TextView tvPositionName;//职位名称
    @BindView(R.id.tv_salary)
    TextView tvSakary;//薪资
    @BindView(R.id.tv_job_place_education)
    TextView tvPlaceEducation;//地点 工作经验 学历
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;//公司名称
    @BindView(R.id.tv_company_info)
    TextView tvCompanyInfo;//公司信息
    @BindView(R.id.iv_company)
    RoundedImageView ivCompany;//公司头像


    /**
     * Throws ClassCastException in bindData if the context passed is not an Activity.
     */
    private Activity activity;//获取当前的acitivty实例以便跳转

    private int columnId;//最外层的栏目id
    private int separateType;//内容区域的类型

    public HomeEmploymentFourHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context context, HomeDataModel.DataBean.HomePageBean.CourseListBean data, int columnId, int separateType) {
        // The cast happens on every bind, before any field is filled.
        this.activity = (Activity) context;//获取当前的acitivty实例以便跳转
        this.data = data;//其他数据
        this.columnId = columnId;//最外层的栏目id
        this.separateType = separateType;//内容区域的类型

        //设置职位信息
        tvPositionName.setText(data.getJobTitle());//职位名称
        tvSakary.setText(data.getRemuneration());//薪资
        tvPlaceEducation.setText(getJobPlaceEducation(data));//地点 工作经验 学历

        tvCompanyName.setText(data.getCompanyName());//公司名称
        // GONE removes the company info line from the layout, unlike the INVISIBLE used for
        // durations in the course cards.
        if (StringUtils.isEmpty(getCompanyInfo(data))) {
            tvCompanyInfo.setVisibility(View.GONE);//公司信息
        }else {
            tvCompanyInfo.setVisibility(View.VISIBLE);
            tvCompanyInfo.setText(getCompanyInfo(data));//公司信息
        }

        // Rounded logo with corner value 4 and no placeholder argument.
        GlideUtils.loadRoundedImage(context, data.getCompanyPicUrl(), 4, ivCompany);

        /**
         * Event139 - 首页-推荐页-内容区域 ---------------- 曝光
         参数
         1. job Id ---------------- 职位Id
         */
        String eventID = "Event139_" + separateType + "_" + columnId + "_1";
        Map<String, String> maps = new HashMap<>();
        // The parameter key is "职位id", not the "courseId" used by the course holders, so reports
        // for this card are keyed differently.
        maps.put("职位id", String.valueOf(data.getId()));
        MobclickAgent.onEvent(activity, eventID, maps);
    }

    /**
     * 点击事件
     */
    @OnClick(R.id.item_)
    void onViewClick(View view) {
        // The only case is the item_ container; a click from any other id does nothing.
        switch (view.getId()) {
            case R.id.item_:
                /**
                 * Event139 - 首页-推荐页-内容区域 ---------------- 点击
                 参数
                 1. job Id ---------------- 职位Id
                 */
                String eventID = "Event139_" + separateType + "_" + columnId + "_2";
                Map<String, String> maps = new HashMap<>();
                maps.put("职位id", String.valueOf(data.getId()));
                MobclickAgent.onEvent(activity, eventID, maps);
                // The click is logged before the job page opens, using the id from the last
                // bindData.
                JobDescriptionActivity.start(activity, data.getId());
                break;
        }
    }

    /**
     * 获取  地点 工作经验 学历 信息
     */
    private String getJobPlaceEducation(HomeDataModel.DataBean.HomePageBean.CourseListBean data) {
        // Order is city, area, years of working, education, joined by StringUtil.collect2String
        // with " | " between parts.
        String[] args = new String[]{
                data.getCity(),
                data.getArea(),
                data.getYearsOfWorking(),
                data.getEducationBackground()
        };
        return StringUtil.collect2String(" | ", args);
    }

    /**
     * 获取 公司信息
     */
    private String getCompanyInfo(HomeDataModel.DataBean.HomePageBean.CourseListBean data) {
        // Company stage, scale and industry are joined with " | "; bindData tests the result for
        // emptiness to decide whether to show the line.
        String[] args = new String[]{
                data.getCompanyStage(),
                data.getCompanyScale(),
                data.getCompanyIndustry()
        };
        return StringUtil.collect2String(" | ", args);
    }
}
