/*
 * Expandable top-level menu group that holds MenuChildItem children and a name, and always reports
 * level 0 and item type 0.
 */
package com.melmevex.shaqiudaxue.adapter.system;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 实现多列表Item
 */
public class MenuGroupItem extends AbstractExpandableItem<MenuChildItem> implements MultiItemEntity {
    public MenuGroupItem(String groupName) {
        this.groupName = groupName;
    }

    public String groupName;

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
