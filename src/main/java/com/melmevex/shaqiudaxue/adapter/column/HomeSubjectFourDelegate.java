/*
 * Binds a home-feed row that shows up to four subject covers in fixed image slots, with the "more"
 * link hidden. Entries 0 to 3 of the row's list are loaded into slots 0 to 3 with corner radius 8.
 * Every entry logs an exposure event, even past the fourth. Each slot's listener opens the entry
 * at its index through openSubject, which logs a click and starts SubjectActivity.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.subject.SubjectActivity;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题合辑四个图片站位
 */
public class HomeSubjectFourDelegate extends HomeItemProvider {

    public HomeSubjectFourDelegate(int position) {
        super(position);
    }

    @Override
    public int layout() {
        return R.layout.item_home_subject_course_4;
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_SUBJECT;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item, int position) {
        super.convert(helper, item, position);
        helper.setText(R.id.tv_title, item.getColumnTitle());
        // Hidden on every bind, so this row never offers a "more" action.
        helper.setVisible(R.id.tv_more, false);
        // A row without a list is drawn as one without entries.
        List<HomeDataModel.DataBean.HomePageBean.DataListBean> dataList = item.getDataList() != null ? item.getDataList() : new ArrayList<>();
        // Example: with 2 entries only slots 0 and 1 get an image call in this bind; with 5
        // entries the fifth gets no slot but is still logged below.
        for (int i = 0; i < dataList.size(); i++) {
            switch (i) {
                case 0:
                    ImageLoader.loadRoundedCornersImage(mContext, dataList.get(i).getMainPicUrl(), 8, helper.getView(R.id.iv_subject_0));
                    break;
                case 1:
                    ImageLoader.loadRoundedCornersImage(mContext, dataList.get(i).getMainPicUrl(), 8, helper.getView(R.id.iv_subject_1));
                    break;
                case 2:
                    ImageLoader.loadRoundedCornersImage(mContext, dataList.get(i).getMainPicUrl(), 8, helper.getView(R.id.iv_subject_2));
                    break;
                case 3:
                    ImageLoader.loadRoundedCornersImage(mContext, dataList.get(i).getMainPicUrl(), 8, helper.getView(R.id.iv_subject_3));
                    break;
            }
        }
        // Each slot opens the entry at its own index; a slot without an entry opens nothing. The
        // list is read when the tap happens, not when the row is bound.
        helper.getView(R.id.iv_subject_0).setOnClickListener(v -> onSubject0Click(dataList, v));
        helper.getView(R.id.iv_subject_1).setOnClickListener(v -> onSubject1Click(dataList, v));
        helper.getView(R.id.iv_subject_2).setOnClickListener(v -> onSubject2Click(dataList, v));
        helper.getView(R.id.iv_subject_3).setOnClickListener(v -> onSubject3Click(dataList, v));

        // Exposure is logged for each entry on each bind, including any entry that has no slot.
        for (HomeDataModel.DataBean.HomePageBean.DataListBean dataListBean : dataList) {
            AnalyticsUtil.onEventWithValue("Event130", "column_id", dataListBean.getId());
        }
    }

    private void onSubject0Click(List<HomeDataModel.DataBean.HomePageBean.DataListBean> dataList, View v) {
        // Example: with 3 entries, onSubject3Click checks 3 > 3, which fails, so slot 3 opens
        // nothing.
        if (dataList.size() > 0) openSubject(dataList.get(0));
    }

    private void onSubject1Click(List<HomeDataModel.DataBean.HomePageBean.DataListBean> dataList, View v) {
        if (dataList.size() > 1) openSubject(dataList.get(1));
    }

    private void onSubject2Click(List<HomeDataModel.DataBean.HomePageBean.DataListBean> dataList, View v) {
        if (dataList.size() > 2) openSubject(dataList.get(2));
    }

    private void onSubject3Click(List<HomeDataModel.DataBean.HomePageBean.DataListBean> dataList, View v) {
        if (dataList.size() > 3) openSubject(dataList.get(3));
    }

    private void openSubject(HomeDataModel.DataBean.HomePageBean.DataListBean itemBean) {
        // The click is logged before the activity is started, using the entry's id as the column
        // id.
        AnalyticsUtil.onEventWithValue("Event131", "column_id", itemBean.getId());
        SubjectActivity.start((Activity) mContext, itemBean.getId(), itemBean.getColumnName(), itemBean.getListShowType());
    }
}
