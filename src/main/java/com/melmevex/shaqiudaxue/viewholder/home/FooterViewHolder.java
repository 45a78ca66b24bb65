/*
 * Shows the "more" footer of a home section. bindData records the section, picks its column id and
 * logs an exposure event. A tap on rl_footer logs a click event and asks the listener to load more
 * for that column's title, id, type and list show type.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.listener.OnItemChangeAndMoreListener;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.umeng.analytics.MobclickAgent;

/**
 * Description:更多 Holder
 */

public class FooterViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private OnItemChangeAndMoreListener mListener;
    private HomeDataModel.DataBean.HomePageBean dataList;
    private int columnId;
    private int separateType;

    public FooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context context, HomeDataModel.DataBean.HomePageBean dataList, OnItemChangeAndMoreListener listener, int separateType) {
        mContext = context;
        this.dataList = dataList;

        mListener = listener;
        this.separateType = separateType;
        // COURSE_5 sections use mainInfoId as their column id, all others use columnId. With
        // separateType 1 and id 12, bind logs "Event139_1_12_3" and a click logs
        // "Event139_1_12_4".
        if ("COURSE_5".equals(dataList.getShowType())) {
            columnId = dataList.getMainInfoId();
        } else {
            columnId = dataList.getColumnId();
        }
        String event = "Event139_" + separateType + "_" + columnId + "_3";
        MobclickAgent.onEvent(mContext, event);
    }

    @OnClick(R.id.rl_footer)
    public void onViewClick(View view) {
        // Without a listener the tap does nothing, and no click event is logged either.
        if (mListener != null) {
            String event = "Event139_" + separateType + "_" + columnId + "_4";
            MobclickAgent.onEvent(mContext, event);
            mListener.onItemLoadMore(dataList.getColumnTitle(), columnId, dataList.getType(),dataList.getListShowType());
        }
    }

}
