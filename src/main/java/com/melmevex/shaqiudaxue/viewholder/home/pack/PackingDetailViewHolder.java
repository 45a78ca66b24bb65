/*
 * Fills one row of a course package's detail list from a PackingDetailDataModel list item. The
 * constructor inflates the row through the BaseViewHolder superclass and then binds the annotated
 * view fields with ButterKnife, so those fields are set before setData runs. Holders are reused,
 * so each setData call overwrites the text and visibility of the row's views.
 */
package com.melmevex.shaqiudaxue.viewholder.home.pack;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.pack.PackingDetailDataModel;

public class PackingDetailViewHolder extends BaseViewHolder<PackingDetailDataModel.DataBean.ListBean> {

    @BindView(R.id.imageview_course_packing_detail)
    RoundedImageView mImage;
    @BindView(R.id.textview_subtitle_packing_detail)
    TextView mTitle;
    @BindView(R.id.textview_speaker_info)
    TextView mSpeakerInfo;
    @BindView(R.id.price_pack_course_detail)
    TextView mPrice;
    @BindView(R.id.textview_time_course_all)
    TextView mCourseTime;
    @BindView(R.id.vip_pack)
    TextView mVip;

    public PackingDetailViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        ButterKnife.bind(this, itemView);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setData(PackingDetailDataModel.DataBean.ListBean data) {
        super.setData(data);
        // Glide shows the placeholder drawable until the small picture arrives. Loading into the
        // same view again replaces any earlier request made for that reused view.
        Glide.with(getContext())
                .load(data.getSmallPicUrl())
                .placeholder(R.drawable.placeholder_home_type_2)
                .into(mImage);
        mTitle.setText(data.getCourseName());
        // When this condition fails, mSpeakerInfo is cleared during this bind.
        if (!StringUtils.isEmpty(data.getSpeaker()))
            mSpeakerInfo.setText(data.getSpeaker() + " | " + data.getSpeakerIntro());
        else
            mSpeakerInfo.setText("");
        mCourseTime.setText(data.getVideoTime());
        SpannableString spannableString;
        // Items with isIsSee true hide both the price and the VIP label. INVISIBLE rather than
        // GONE keeps their layout space, so the row does not shift.
        if (data.isIsSee()) {
            mPrice.setVisibility(View.INVISIBLE);
            mVip.setVisibility(View.INVISIBLE);
        } else {
            switch (data.getType()){
                case 1 :
                    mVip.setVisibility(View.INVISIBLE);
                    mPrice.setVisibility(View.VISIBLE);
                    // The cast truncates toward zero, so a price of 19.9 becomes "19元".
                    String AvailableMoney = (int)data.getAndroidPrice() +"元";
                    spannableString = new SpannableString(AvailableMoney);
                    // Shrink the trailing currency unit
                    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
                    // The span covers only the last character: for "19元", of length 3, it runs
                    // from index 2 to 3.
                    spannableString.setSpan(sizeSpan,AvailableMoney.length() -1,AvailableMoney.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    mPrice.setText(spannableString);
                    break;
                case 2:
                    // Type 2 shows the VIP label in place of a price.
                    mVip.setVisibility(View.VISIBLE);
                    mPrice.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }
}
