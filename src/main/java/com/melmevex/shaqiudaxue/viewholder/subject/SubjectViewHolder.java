/*
 * Shows one single course of a subject as a full-width banner image. The two-argument constructor
 * inflates the row and binds mBigImg through SubjectViewHolder_ViewBinding. setData then scales
 * the image height to the screen width and has Glide load the course's big picture, showing the
 * placeholder drawable while it loads or if loading fails.
 */
package com.melmevex.shaqiudaxue.viewholder.subject;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.subject.SubjectDataModel;

/**
 * 主题单课item
 */

public class SubjectViewHolder extends BaseViewHolder<SubjectDataModel.DataBean> {

    @BindView(R.id.img_subject_item)
    ImageView mBigImg;

    public SubjectViewHolder(View view) {
        super(view);
    }

    public SubjectViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(parent, layoutRes);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(SubjectDataModel.DataBean data) {
        super.setData(data);
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params =  mBigImg.getLayoutParams();
        // 按 375:186 的宽高比设置图片高度
        params.height = 186*screenWidth/375;
        // With integer arithmetic a 720 px screen gives 186*720/375 = 357 px, because 357.12 is
        // truncated.
        mBigImg.setLayoutParams(params);

        Glide.with(getContext())
                .load(data.getBigPicUrl())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(mBigImg);
    }
}
