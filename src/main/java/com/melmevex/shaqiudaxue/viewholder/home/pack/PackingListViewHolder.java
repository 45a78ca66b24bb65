/*
 * Fills one card of the course package list from a PackingListDataModel item: title, introduction,
 * a course count line, a whole-yuan price and a picture with rounded corners. ButterKnife binds
 * the views in the constructor, and setData overwrites all of them on every bind.
 */
package com.melmevex.shaqiudaxue.viewholder.home.pack;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.pack.PackingListDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

public class PackingListViewHolder extends BaseViewHolder<PackingListDataModel.DataBean> {

    @BindView(R.id.iv_pack_list)
    ImageView mImage;

    @BindView(R.id.tv_subtitle)
    TextView mSubTitle;

    @BindView(R.id.tv_content)
    TextView mPackIntroduce;

    @BindView(R.id.tv_course_count)
    TextView mCount;

    @BindView(R.id.tv_pack_price)
    TextView mPackPrice;

    public PackingListViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        ButterKnife.bind(this,itemView);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setData(PackingListDataModel.DataBean data) {
        super.setData(data);

        mSubTitle.setText(data.getTitle());
        mPackIntroduce.setText(data.getIntroduce());
        // For a video count of 12, the count text reads "共12课".
        mCount.setText("共"+data.getVideoCount()+"课");
        // The cast drops the fractional part, so 99.5 is shown as "99元".
        int showPrice = (int)data.getMoney();
        mPackPrice.setText(showPrice+"元");
        ImageLoader.loadRoundedCornersImage(getContext(),data.getPicUrl(),5,mImage);
    }
}
