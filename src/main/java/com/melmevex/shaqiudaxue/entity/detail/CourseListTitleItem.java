/*
 * Expandable group header for the course list that holds a title and an index. Its children are
 * MultiItemEntity rows, and it reports item type 0 and level 0.
 */
package com.melmevex.shaqiudaxue.entity.detail;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CourseListTitleItem extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {

    public String title;

    public int index;


    public CourseListTitleItem(String title, int index) {
        this.title = title;
        this.index = index;
    }


    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 puts the header at the top of the expand hierarchy.
        return 0;
    }
}
