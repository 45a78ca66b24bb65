/*
 * Shows one article list item. The base class inflates the given layout into the parent, and
 * ButterKnife fills the three text fields through the generated binding. setData then writes the
 * title, the source and the creation time.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.ArticleModel;

public class ArticleListViewHolder extends BaseViewHolder<ArticleModel.DataBean.ListBean> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_source)
    TextView mTvSource;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    public ArticleListViewHolder(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(ArticleModel.DataBean.ListBean listBean) {
        super.setData(listBean);
        mTvTitle.setText(listBean.getTitle());
        mTvSource.setText(listBean.getSource());
        // The creation time is shown exactly as the model returns it, with no formatting.
        String createTime = listBean.getCreateTime();
        mTvTime.setText(createTime);
    }
}
