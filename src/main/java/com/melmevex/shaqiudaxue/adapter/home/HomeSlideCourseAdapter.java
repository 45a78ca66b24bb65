/*
 * Binds home-page course cards through BaseQuickAdapter and reports an analytics event each time a
 * card is bound. setSeparateType stores the two ids used in the event name and rebinds every card;
 * until it is called, both ids are 0.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.GlideUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class HomeSlideCourseAdapter extends BaseQuickAdapter<HomeDataModel.DataBean.HomePageBean.CourseListBean,
        BaseViewHolder> {

    private int separateType ;
    private int columnId;

    public void setSeparateType(int separateType,int columnId) {
        this.separateType = separateType;
        this.columnId = columnId;
        notifyDataSetChanged();
    }

    public HomeSlideCourseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean.CourseListBean item) {

        helper.setText(R.id.tv_title, item.getCourseName());
        helper.setText(R.id.tv_speaker, item.getSpeaker());
        helper.setText(R.id.tv_company, item.getSpeakerIntro());
        GlideUtils.loadImage(mContext, item.getWxIcon(), (ImageView) helper.getView(R.id.iv_course));
        // The duration label is hidden when the time is empty, "0:00" or "00:00"; otherwise it
        // shows the time.
        if (TextUtils.isEmpty(item.getVideoTime()) || "0:00".equals(item.getVideoTime()) || "00:00".equals(item.getVideoTime())) {
            helper.setVisible(R.id.tv_time, false);
        } else {
            helper.setText(R.id.tv_time, item.getVideoTime());
            helper.setVisible(R.id.tv_time, true);
        }
        //埋点
        String eventId = "Event139_" + separateType + "_" + columnId + "_1";
        Map<String, String> map = new HashMap<String, String>();
        map.put("courseId",String.valueOf(item.getId()));
        MobclickAgent.onEvent(mContext,eventId,map);
    }
}
