/*
 * Shows one home page tile image loaded by Glide, with the placeholder drawable shown while
 * loading and on failure. A tap opens GovernmentActivity with the bound bean's app name, link id,
 * exam URL and exam title as extras. bindData must run before any tap, because onViewClick reads
 * mContext and bean.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.subject.GovernmentActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;

public class GovernmentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_home_college)
    ImageView ivCollege;

    private Context mContext;
    private HomeDataModel.DataBean.HomePageBean bean;

    public GovernmentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context context, HomeDataModel.DataBean.HomePageBean bean) {
        mContext = context;
        this.bean = bean;
        Glide.with(context).load(this.bean.getPicUrl())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(ivCollege);
    }

    @OnClick(R.id.img_home_college)
    void onViewClick(View view) {

        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws.
        // This intent sets no flags, so it depends on the context passed to bindData.
        Intent intent = new Intent(mContext, GovernmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", bean.getAppName());
        bundle.putInt("id", bean.getLinkId());
        bundle.putString("examUrl", bean.getExamUrl());
        bundle.putString("examTitle", bean.getExamTitle());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
