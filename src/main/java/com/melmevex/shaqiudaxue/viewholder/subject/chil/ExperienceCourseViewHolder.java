/*
 * Binds one experience course card: a banner sized to the screen width, an optional speaker line,
 * the course name, and a small image whose URL the caller passes separately from the item.
 * bindCourse records the item through super.setData and then writes each view. The views come from
 * ExperienceCourseViewHolder_ViewBinding, which ButterKnife.bind runs in the constructor.
 */
package com.melmevex.shaqiudaxue.viewholder.subject.chil;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.model.home.ExperienceCourseDataModel;

/**
 * 体验课的ViewHolder
 */

public class ExperienceCourseViewHolder extends BaseViewHolder<ExperienceCourseDataModel.DataBean> {
    @BindView(R.id.iamgeView_subject_item)
    ImageView imgBig;
    @BindView(R.id.speaker_subject_item)
    TextView speaker;
    @BindView(R.id.courseName_subject_item)
    TextView courseName;
    @BindView(R.id.img_small_subject_item)
    ImageView imgSmall;

    public ExperienceCourseViewHolder( ViewGroup parent, int resource) {
        super(parent, resource);
        ButterKnife.bind(this, itemView);
    }


    public void bindCourse(ExperienceCourseDataModel.DataBean item,String picUrlSmall, int position) {
        super.setData(item);
        // This cast requires imgBig's parent in the inflated layout to be a RelativeLayout; any
        // other parent throws ClassCastException here.
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) imgBig.getLayoutParams();
        // 按 375:186 的宽高比设置图片高度
        params.height= VC_TalkAPP.screenWidth*186/375;
        // This uses the app-wide VC_TalkAPP.screenWidth, not display metrics. If it holds 1080,
        // the height is 1080*186/375 = 535 px.
        imgBig.setLayoutParams(params);
        if (!StringUtils.isEmpty(item.getSpeaker())) {
            //填了演讲人
            speaker.setVisibility(View.VISIBLE);
            speaker.setText(item.getSpeaker() + "  " + item.getSpeakerIntro());
        } else {
            // GONE removes the speaker line's space, so the course name moves up when no speaker
            // is set.
            speaker.setVisibility(View.GONE);
        }
        courseName.setText(item.getCourseName());
        String bigPicUrl = item.getBigPicUrl();
        Glide.with(getContext())
                .load(bigPicUrl)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(imgBig);
        // When picUrlSmall is null or empty, no request is made. imgSmall then keeps any drawable
        // it already holds, including one from an earlier binding of this recycled holder.
        if (!TextUtils.isEmpty(picUrlSmall)){
            Glide.with(getContext())
                    .load(picUrlSmall)
                    .into(imgSmall);
        }
    }
}
