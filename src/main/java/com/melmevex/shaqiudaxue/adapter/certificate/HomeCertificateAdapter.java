/*
 * Binds certificate course cards showing the course title, speaker, progress and cover image. Each
 * card is marked when it is the most recently studied course.
 */
package com.melmevex.shaqiudaxue.adapter.certificate;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.certificate.CertificateClassModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

public class HomeCertificateAdapter extends BaseQuickAdapter<CertificateClassModel.DataBean.CourseBean, BaseViewHolder> {

    private String title;
    private int lastStudiedPosition = -1;


    public HomeCertificateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateClassModel.DataBean.CourseBean item) {
        // With no title set the course name shows alone; otherwise the one-based position is
        // added, so adapter position 0 gives the title followed by 1, " · " and the name.
        if (StringUtils.isEmpty(title)) {
            helper.setText(R.id.tv_title, item.getCourseName());
        } else {
            int position = helper.getAdapterPosition() + 1;
            helper.setText(R.id.tv_title, title + position + " · " + item.getCourseName());
        }

        helper.setText(R.id.tv_speaker, item.getSpeaker() + "  " + item.getSpeakerIntro());

        if (item.isLastStudy()) {
            // Remembers the last bound flagged row, which setLastStudied later clears.
            lastStudiedPosition = helper.getAdapterPosition();
            helper.setVisible(R.id.tv_recently_studied,true);
        } else {
            helper.setVisible(R.id.tv_recently_studied,false);
        }

        helper.setText(R.id.tv_progress, item.getSchedule());
        ImageLoader.loadRoundedCornersImage(mContext, item.getWxIcon(), 8, (ImageView)helper.getView(R.id.iv_course));

        // Sends an analytics event on every bind, so rebinding while scrolling sends it again.
        AnalyticsUtil.onEventWithValue("Event075", "course_id", item.getId());
    }

    public void setTitle(String title) {
        this.title = title;
        notifyDataSetChanged();
    }

    /**
     * Replaces the course at position. If another row was flagged before, it clears that row's
     * flag, rebinds it and moves the remembered position to the new row.
     */
    public void setLastStudied(CertificateClassModel.DataBean.CourseBean data, int position) {
        setData(position, data);

        if (lastStudiedPosition >= 0 && lastStudiedPosition != position) {
            CertificateClassModel.DataBean.CourseBean item = getItem(lastStudiedPosition);
            item.setLastStudy(false);
            setData(lastStudiedPosition, item);
            lastStudiedPosition = position;
        }
    }
}
