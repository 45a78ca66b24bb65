/*
 * Fills one recommended-course row with its title, speaker, speaker intro, an optional duration
 * and a rounded cover image. LearnAdapter creates it for the advice card and handles the row
 * clicks itself.
 */
package com.melmevex.shaqiudaxue.adapter.learnRecord;

import android.text.format.DateUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.LearnModel.DataBean.InfoListBean.RecommendCourseListBean;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

import java.util.List;

public class LearningAdviceAdapter extends BaseQuickAdapter<RecommendCourseListBean,
        BaseViewHolder> {
    public LearningAdviceAdapter(int layoutResId, @Nullable List<RecommendCourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendCourseListBean item) {

        helper.setText(R.id.tv_course_title, item.getCourseName());
        helper.setText(R.id.tv_course_speaker, item.getSpeaker());
        helper.setText(R.id.tv_course_position, item.getSpeakerIntro());
        // A duration of zero or less hides the time label as INVISIBLE, which keeps its space. A
        // positive number of seconds goes through DateUtils.formatElapsedTime, so 125 becomes
        // 02:05.
        if (item.getSecond()>0) {
            helper.setVisible(R.id.tv_time, true);
            helper.setText(R.id.tv_time, DateUtils.formatElapsedTime(item.getSecond()));
        } else {
            helper.setVisible(R.id.tv_time, false);
        }

        // The cover uses corner radius 4 and shows the placeholder drawable while the image loads.
        ImageLoader.loadRoundedImage(mContext,
                item.getMainPicUrl3(),
                4,
                R.drawable.placeholder_home_type_2,
                (ImageView) helper.getView(R.id.iv_course));

    }
}
