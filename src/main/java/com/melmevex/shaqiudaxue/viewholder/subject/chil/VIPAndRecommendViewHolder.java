/*
 * Binds one featured or VIP course card through the overridden setData. It resizes the card to the
 * screen width, sets the speaker and title text, and loads the big picture into the rounded image.
 * The views, including mImgForenotice and mCardView, are bound in the constructor through
 * VIPAndRecommendViewHolder_ViewBinding.
 */
package com.melmevex.shaqiudaxue.viewholder.subject.chil;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;

/**
 * 精选和VIP内容item
 */

public class VIPAndRecommendViewHolder extends BaseViewHolder<HomeAllDataModel.DataBean.ListBean> {
    @BindView(R.id.tv2_choice_item)
    TextView mSpeaker;
    @BindView(R.id.tv1_choice_item)
    TextView mSubTitle;
    @BindView(R.id.riundedImageView_choice_item)
    RoundedImageView mImage;
    @BindView(R.id.iamgeview_forenotice)
    ImageView mImgForenotice;
    @BindView(R.id.cardview_choice_item)
    CardView mCardView;
    private static final String TAG="VIPAndRecommendViewHolder";

    public VIPAndRecommendViewHolder(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Returns true only while the current wall-clock time in milliseconds is strictly earlier than
     * time; an equal time gives false.
     */
    private boolean isBeforeTime(long time) {
        return System.currentTimeMillis() < time;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(HomeAllDataModel.DataBean.ListBean course) {
        super.setData(course);

        // The card's parent must be a RelativeLayout for this cast to succeed.
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) mCardView.getLayoutParams();
        // 按 375:186 的宽高比设置卡片高度
        params.height= (VC_TalkAPP.screenWidth-10)*186/375;
        // Ten pixels are taken off the width before scaling. If screenWidth is 1080, the height is
        // (1080-10)*186/375 = 530 px.
        mCardView.setLayoutParams(params);
        // mSpeaker is written only when a speaker is present, otherwise it is cleared.
        // Company and speaker are joined with no separator.
        if (!StringUtils.isEmpty(course.getSpeaker())) {
            //填了演讲人
            mSpeaker.setText(course.getSpeakCompany() + course.getSpeaker());
        } else {
            mSpeaker.setText("");
        }

        mSubTitle.setText(course.getCourseName());
        String picUrl=course.getBigPicUrl();
        // Unlike the banner holders, this load sets no placeholder or error drawable.
        Glide.with(getContext())
                .load(picUrl)
                .into(mImage);
    }
}
