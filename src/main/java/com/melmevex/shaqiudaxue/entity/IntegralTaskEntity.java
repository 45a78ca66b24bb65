/*
 * Wraps one integral task record, or a section title, as a row in a multi-type list. getItemType
 * returns the type passed to the constructor, and the adapter uses it to choose the row layout.
 * The four constants are the expected type values.
 */
package com.melmevex.shaqiudaxue.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmevex.shaqiudaxue.model.personal.IntegralTaskModel;

public class IntegralTaskEntity implements MultiItemEntity {

    /**
     * 标题
     */
    public static final int TITLE = 1;
    public static final int NOVICE_TASK = 2;
    public static final int GROW_TASK = 3;
    public static final int COMPLETED_TASK = 4;

    private IntegralTaskModel.DataBean.IntegralTaskBean integralTaskBean;
    private  String title;
    /**
     * This is not checked against the constants; any int comes back unchanged from getItemType.
     */
    private int type;



    public IntegralTaskEntity(IntegralTaskModel.DataBean.IntegralTaskBean integralTaskBean, String title, int type) {
        this.integralTaskBean = integralTaskBean;
        this.title = title;
        this.type = type;
    }

    public IntegralTaskModel.DataBean.IntegralTaskBean getIntegralTaskBean() {
        return integralTaskBean;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {

        return type;
    }
}
