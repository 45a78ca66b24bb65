/*
 * Fills one home-page course row with the course's title, speaker, speaker introduction and
 * rounded picture, and opens the course when the row is tapped. Both binding and tapping log an
 * analytics event. Its name is built from the separate type and column id and ends in _1 for a
 * bind and _2 for a tap.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.GlideUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class HomeWealthCollegeHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_course)
    RoundedImageView ivCourse;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.tv_speaker)
    TextView tvSpeaker;

    private Context mContext;
    private HomeDataModel.DataBean.HomePageBean.CourseListBean data;
    /**
     * Stored at bind time so the tap event's name can be built later.
     */
    private int columnId, separateType;

    public HomeWealthCollegeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context mContext, HomeDataModel.DataBean.HomePageBean.CourseListBean data,
                         int columnId, int separateType) {
        this.mContext = mContext;
        this.data = data;
        this.columnId = columnId;
        this.separateType = separateType;

        tvTitle.setText(data.getCourseName());
        tvSpeaker.setText(data.getSpeaker());
        tvOrganization.setText(data.getSpeakerIntro());
        GlideUtils.loadRoundedImage(mContext, data.getSmallPicUrl(), 4,
                R.drawable.placeholder_home_type_6, ivCourse);

        // For separateType 3 and columnId 12 the name is "Event139_3_12_1"; the event is sent each
        // time bindData runs, with the course id as its only parameter.
        String eventName = "Event139_" + separateType + "_" + columnId + "_1";
        Map<String, String> map = new HashMap<>();
        map.put("courseId", String.valueOf(data.getId()));
        MobclickAgent.onEvent(mContext, eventName, map);
    }

    /**
     * Requires mContext to be a BaseMusicActivity; openByType receives the course id and content
     * type, and the _2 event is logged after that call.
     */
    @OnClick(R.id.item_)
    void onViewClick(View view) {
        ((BaseMusicActivity)mContext).openByType(data.getId(), data.getContentType());

        String eventName = "Event139_" + separateType + "_" + columnId + "_2";
        Map<String, String> map = new HashMap<>();
        map.put("courseId", String.valueOf(data.getId()));
        MobclickAgent.onEvent(mContext, eventName, map);
    }
}
