/*
 * Row holder built on AbstractViewHolder whose bindHolder reads nothing from the bean and leaves
 * the inflated views exactly as they are.
 */
package com.melmevex.shaqiudaxue.viewholder.course;

import android.content.Context;
import android.view.View;

import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;
import com.melmevex.shaqiudaxue.viewholder.AbstractViewHolder;

public class CourseTwoViewHolder extends AbstractViewHolder {

    public CourseTwoViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void bindHolder(HomeAllDataModel.DataBean.ListBean bean, Context context) {

    }

}
