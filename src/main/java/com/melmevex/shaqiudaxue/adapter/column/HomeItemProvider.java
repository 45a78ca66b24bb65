/*
 * Base class for the home-feed cell providers. It stores the cell position given at construction,
 * supplies an empty convert, and offers two helpers that subclasses share. getTargetId picks which
 * id a cell's links use, and openTarget maps a cell type string to the screen that lists that
 * content.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.melmevex.shaqiudaxue.activity.SpecialActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnCourseListActivity;
import com.melmevex.shaqiudaxue.activity.home.employment.JobSubjectActivity;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseListActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectCollectedActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;

public abstract class HomeItemProvider extends BaseItemProvider<HomeDataModel.DataBean.HomePageBean,BaseViewHolder> {
    /**
     * Set once by the constructor; subclasses pass it to their list adapters and to openTarget.
     */
    public int position;


    public HomeItemProvider(int cellPosition) {
        position = cellPosition;
    }

    /**
     * Does nothing, so subclasses that call super.convert get no side effect.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @Nullable HomeDataModel.DataBean.HomePageBean data, int position) {

    }

    public int getTargetId(HomeDataModel.DataBean.HomePageBean homePageBean) {
        // The literals sit on the left of equals, so a null type or show type just fails the test
        // and falls through to getColumnId.
        if ("专栏".equals(homePageBean.getType()) || "大专栏".equals(homePageBean.getType()) || "SLIDE_PACK_COURSE_3".equals(homePageBean.getShowType())) {
            return homePageBean.getId();
        }
        return homePageBean.getColumnId();
    }

    protected void openTarget(String columnTitle, String type, int listShowType, int id, int position, int specialColumnClassifyId) {
        // Each branch casts mContext to Activity. A type that matches none of the literals, null
        // included, ends in the last branch, SubjectActivity.startWithClassify, the only branch
        // that uses listShowType and specialColumnClassifyId.
        if ("打包课".equals(type)) {
            PackingCourseListActivity.start((Activity) mContext, id);
        } else if ("大专题".equals(type)) {
            SubjectCollectedActivity.start((Activity) mContext, columnTitle, id);
        } else if ("专栏".equals(type) || "专栏列表".equals(type)) {
            SpecialColumnCourseListActivity.start((Activity) mContext, id, columnTitle);
        } else if ("就业服务".equals(type)) {
            JobSubjectActivity.start((Activity) mContext, id, columnTitle);
        } else if ("大专栏".equals(type)) {
            SpecialActivity.start((Activity) mContext, id);
        } else {
            SubjectActivity.startWithClassify((Activity) mContext, id, columnTitle, listShowType, specialColumnClassifyId);
        }
    }
}
