/*
 * Row model for ContentAdapter: each item carries a view type and span size fixed at construction,
 * an optional title, and either a course bean or a group data bean set afterwards. The one-string
 * constructor builds a title row of type 3 spanning 3 columns. The two-int constructor leaves the
 * title empty.
 */
package com.melmevex.shaqiudaxue.adapter.system;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmevex.shaqiudaxue.model.system.ContentModel;

public class ContentItem implements MultiItemEntity {

    public static final int TYPE_ITEM_ONE = 1 ;
    public static final int TYPE_HEADER = 3 ;

    /**
     * Type 3 equals ContentAdapter.TYPE_TITLE and TYPE_HEADER; 3 is also the span these title rows
     * get.
     */
    public static final int TYPE_TITLE_SPAN = 3;

    public static final int TYPE_SPAN_FULL = 3;

    private int itemType;
    private int spanSize;

    public String title;

    /**
     * banner
     */
    private ContentModel.DataBean dataBean;


    /**
     * 普通内容
     */
    private ContentModel.DataBean.CourseListBean courseBean;


    public ContentModel.DataBean getDataBean() {
        return dataBean;
    }

    public ContentModel.DataBean.CourseListBean getCourseBean() {
        return courseBean;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setDataBean(ContentModel.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setCourseBean(ContentModel.DataBean.CourseListBean courseBean) {
        this.courseBean = courseBean;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    public ContentItem(String title) {
        this(TYPE_TITLE_SPAN, TYPE_SPAN_FULL,title);
    }


    public ContentItem(int itemType, int spanSize) {
        this(itemType, spanSize, "");
    }

    public ContentItem(int itemType, int spanSize, String title) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.title = title;
    }
}
