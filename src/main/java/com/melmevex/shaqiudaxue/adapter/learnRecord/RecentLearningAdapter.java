/*
 * Fills one tile of the horizontal recent-learning list with a title, a combined speaker line,
 * optional schedule text and a rounded cover. LearnAdapter builds it for its recent card and
 * handles the tile clicks.
 */
package com.melmevex.shaqiudaxue.adapter.learnRecord;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.LearnModel.DataBean.InfoListBean.LatelyStudyBean;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

import java.util.List;

public class RecentLearningAdapter extends BaseQuickAdapter<LatelyStudyBean, BaseViewHolder> {
    public RecentLearningAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RecentLearningAdapter(int layoutResId, @Nullable List<LatelyStudyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LatelyStudyBean item) {

        helper.setText(R.id.tv_course_title, item.getCourseName());
        // Speaker and intro share one label, joined by two spaces.
        helper.setText(R.id.tv_course_speaker, item.getSpeaker() + "  " + item.getSpeakerIntro());

        // The schedule here is already text. Null or empty hides the label as INVISIBLE, which
        // keeps its space in the tile.
        if (!StringUtils.isEmpty(item.getSchedule())) {
            helper.setVisible(R.id.tv_schedule, true);
            helper.setText(R.id.tv_schedule, item.getSchedule());
        } else {
            helper.setVisible(R.id.tv_schedule, false);
        }


        // Radius 4 as in the advice list, but with 0 passed as the placeholder resource.
        ImageLoader.loadRoundedImage(mContext,
                item.getMainPicUrl3(),
                4, 0,
                (ImageView) helper.getView(R.id.iv_course));

    }
}
