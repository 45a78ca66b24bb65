package com.melmevex.shaqiudaxue.adapter.personal;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.JobPostRecordModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.widget.SwipeMenuLayout;

public class SendResumeRecordAdapter extends BaseQuickAdapter<JobPostRecordModel.DataBean, BaseViewHolder> {
    public SendResumeRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobPostRecordModel.DataBean item) {
        // The row's root view must be a SwipeMenuLayout, or this cast throws ClassCastException.
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) helper.itemView;
        swipeMenuLayout.setIos(true).setLeftSwipe(true);

        helper.setText(R.id.tv_job_title, item.getJobTitle());
        helper.setText(R.id.tv_job_submit_time, item.getCreateTime());
        helper.setText(R.id.tv_company_info, buildCompanyInfo(item));
        helper.setText(R.id.tv_salary, item.getRemuneration());
        ImageView imageView = (ImageView) helper.getView(R.id.iv_job);
        ImageLoader.loadRoundedCornersImage(mContext, item.getCompanyPicUrl(), 4, imageView);
        helper.addOnClickListener(R.id.deteleBtn);
        helper.addOnClickListener(R.id.cl_job_record);
    }

    /**
     * A part is appended only when StringUtils.isEmpty returns false for it. The separator goes with the company
     * name only when a city precedes it, so with only a company no separator is added, and with neither it is empty.
     */
    private String buildCompanyInfo(JobPostRecordModel.DataBean data) {
        StringBuffer info = new StringBuffer();
        if (!StringUtils.isEmpty(data.getCity())) {
            info.append(data.getCity());
        }
        if (!StringUtils.isEmpty(data.getCompanyName())) {
            if (info.length() > 0) {
                info.append(" | ");
            }
            info.append(data.getCompanyName());
        }
        return info.toString();
    }
}
