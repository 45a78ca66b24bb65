/*
 * Fills one row of the all-courses list from a ListBean: a duration badge, the subtitle, a small
 * cover image and a speaker line. Callers use bindCourse for this, not setData. The constructor
 * binds the four views through AllCourseViewHolder_ViewBinding, and they must be bound before
 * bindCourse runs.
 */
package com.melmevex.shaqiudaxue.viewholder.subject.chil;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;

/**
 * 全部课程的ViewHolder
 */

public class AllCourseViewHolder extends BaseViewHolder<HomeAllDataModel.DataBean.ListBean> {
    @BindView(R.id.speaker_all_course_item)
    TextView mSpeakerText;
    @BindView(R.id.courseinfo_all_course_item)
    TextView mCourseInfoText;
    @BindView(R.id.textview_time_course_all)
    TextView mTimeText;
    @BindView(R.id.image_all_course_item)
    RoundedImageView mImageView;

    public AllCourseViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(parent, layoutRes);
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    public void bindCourse(HomeAllDataModel.DataBean.ListBean item, int position) {
        // 无时长，或是未结束的直播时隐藏时长
        if (TextUtils.isEmpty(item.getVideoTime())||"0:00".equals(item.getVideoTime())||"00:00".equals(item.getVideoTime())||(item.getContentType()==5&&item.getLiveStatus()!=2)){
            // INVISIBLE keeps the badge's space, so the row layout does not shift. The badge is
            // hidden for an empty duration, for "0:00" or "00:00", and for content type 5 with any
            // live status other than 2. The old text is left in place but not shown.
            mTimeText.setVisibility(View.INVISIBLE);
        }else {
            mTimeText.setText(item.getVideoTime());
            mTimeText.setVisibility(View.VISIBLE);
        }
        mCourseInfoText.setText(item.getSubTitle());

        // Only the small picture is loaded here, and no placeholder is set.
        Glide.with(getContext())
                .load(item.getSmallPicUrl())
                .into(mImageView);

        // There are three label forms. With no speaker, only the course name is shown. With
        // speaker A and no company, the label is "A: C". With company B, it is "BA: C", because
        // company and speaker are joined with no separator.
        String speaker = item.getSpeaker();
        String speakerIntro = item.getSpeakCompany();
        if (StringUtils.isEmpty(speaker)) {
            //未填演讲人
            mSpeakerText.setText(item.getCourseName());
        } else if (StringUtils.isEmpty(speakerIntro)) {
            mSpeakerText.setText(item.getSpeaker() + ": " + item.getCourseName());
        } else {
            mSpeakerText.setText(speakerIntro + item.getSpeaker() + ": " + item.getCourseName());
        }
    }
}
