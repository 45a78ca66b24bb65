/*
 * Section header of the home list: it shows the column title, a level icon only when the column
 * has a title picture URL, and a see-more arrow only for showType "就业_4". Tapping the arrow opens
 * JobSubjectActivity with the column id and title.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.employment.JobSubjectActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;

/**
 * Description:首页核心模块 Holder
 */

public class HeaderJobViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_see_more)
    ImageView ivSeeMore;
    @BindView(R.id.iv_level)
    ImageView ivLevel;

    private Context mContext;

    private HomeDataModel.DataBean.HomePageBean courseBean;
    public int page = 1;

    public HeaderJobViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindHolder(Context context, HomeDataModel.DataBean.HomePageBean bean) {
        mContext = context;
        this.courseBean = bean;
        tvTitle.setText(this.courseBean.getColumnTitle());
        // Both branches set visibility, so a recycled header never keeps the icon state of an
        // earlier bind. GONE also removes the icon's space.
        if (StringUtils.isEmpty(courseBean.getColumnTitlePicUrl())) {
            ivLevel.setVisibility(View.GONE);
        } else {
            ivLevel.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(courseBean.getColumnTitlePicUrl()).into(ivLevel);
        }
        // The arrow is shown only for this exact show type; any other value, including null, hides
        // it.
        if ("就业_4".equals(courseBean.getShowType())) {
            ivSeeMore.setVisibility(View.VISIBLE);
        } else {
            ivSeeMore.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_see_more)
    public void onViewClick(View view) {
        // mContext is cast to Activity, so a non-Activity context throws ClassCastException here.
        JobSubjectActivity.start((Activity) mContext, courseBean.getColumnId(), courseBean.getColumnTitle());
    }

}
