/*
 * Row holder for a college list. The base holder inflates the given layout into itemView,
 * ButterKnife binds the single cover ImageView, and setData loads the item's big picture into it
 * with Glide. The same placeholder drawable is shown while loading and when loading fails.
 */
package com.melmevex.shaqiudaxue.viewholder.home.college;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.college.CollegeListDataModel;

public class CollegeListViewHolder extends BaseViewHolder<CollegeListDataModel.DataBean> {

    @BindView(R.id.img_subject_item)
    ImageView ivCollege;

    public CollegeListViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        // Must come after super, because itemView only exists once the base constructor has
        // inflated the layout.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(CollegeListDataModel.DataBean data) {
        super.setData(data);
        Glide.with(getContext()).load(data.getBigPicUrl()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(ivCollege);
    }
}
