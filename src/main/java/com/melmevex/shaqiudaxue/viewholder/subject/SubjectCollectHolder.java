/*
 * Shows one subject collection entry in a list as a single full-width banner image. The
 * two-argument constructor inflates the row and runs ButterKnife.bind, which fills mBigImg through
 * SubjectCollectHolder_ViewBinding. setData needs that binding to have run: it resizes mBigImg to
 * a height that follows the current screen width, then has Glide load the entry's big picture into
 * it.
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
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;

/**
 * 主题合集item
 */

public class SubjectCollectHolder extends BaseViewHolder<HomeAllDataModel.DataBean.SubjectListBean> {

    @BindView(R.id.img_subject_item)
    ImageView mBigImg;

    public SubjectCollectHolder(View view) {
        super(view);
    }

    public SubjectCollectHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(parent, layoutRes);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(HomeAllDataModel.DataBean.SubjectListBean data) {
        super.setData(data);
        // The width in pixels is read from the display metrics on every bind, so a change in width
        // is picked up on the next bind.
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params =  mBigImg.getLayoutParams();
        // 按 375:186 的宽高比设置图片高度
        params.height = 186*screenWidth/375;
        // Integer division truncates: on a 1080 px wide screen the height is 186*1080/375 = 535
        // px.
        mBigImg.setLayoutParams(params);

        Glide.with(getContext())
                .load(data.getBigPicUrl())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(mBigImg);
    }
}
