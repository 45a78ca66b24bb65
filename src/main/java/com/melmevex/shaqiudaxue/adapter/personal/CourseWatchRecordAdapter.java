/*
 * Shows watch-history rows with a title, an episode line, a progress bar and a rounded cover,
 * inside a swipeable layout. Clicks on the delete button and the row body are registered for the
 * host. Progress is studyEndTime as a percentage of sumSeconds.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.CourseRecordModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.widget.SwipeMenuLayout;

public class CourseWatchRecordAdapter extends BaseQuickAdapter<CourseRecordModel.DataBean, BaseViewHolder> {

    public CourseWatchRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseRecordModel.DataBean item) {
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) helper.itemView;
        swipeMenuLayout.setIos(true).setLeftSwipe(true);

        helper.setText(R.id.tv_course_title, item.getCourseName());
        // rank is zero-based, so rank 2 with courseCount 10 shows "第3集   <studyText>/共10集".
        helper.setText(R.id.tv_course_info, "第" + (item.getRank()+1) + "集" + "   " + item.getStudyText() + "/"+ "共" + item.getCourseCount() + "集");

        // A zero total skips the division, and the progress view is then reset to 0 so a
        // recycled holder does not keep its previous value.
        if (item.getSumSeconds() != 0) {
            // Multiplying by 100L makes the arithmetic long, which avoids int overflow before the
            // division. For example, 90 × 100 / 600 gives 15.
            int studyProgress = (int) (item.getStudyEndTime() * 100L / item.getSumSeconds());
            // A result of 0 or below is shown as 1. For example, 5 × 100 / 600 truncates to 0, so
            // the bar still shows 1.
            helper.setProgress(R.id.progress_bar, studyProgress > 0 ? studyProgress : 1);
        } else {
            helper.setProgress(R.id.progress_bar, 0);
        }

        ImageLoader.loadRoundedCornersImage(mContext, item.getWxIcon(), 4,
                (ImageView) helper.getView(R.id.iv_course));

        helper.addOnClickListener(R.id.deteleBtn);
        helper.addOnClickListener(R.id.rl_course_record);
    }
}
