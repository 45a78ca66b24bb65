package com.melmevex.shaqiudaxue.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Chat message row. LEFT and RIGHT are its item type values.
 */
public class MessageEntity implements MultiItemEntity {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;


    private int type;

    @Override
    public int getItemType() {
        return type;
    }


}
