/*
 * Immutable chat row for a live room, shown on the left or the right according to its type.
 * fromRecord builds one from a server record by comparing the record's customer id with the
 * viewer's id.
 */
package com.melmevex.shaqiudaxue.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmevex.shaqiudaxue.model.home.LiveMessageRecordModel;

public class MessageEntity implements MultiItemEntity {
    /**
     * These are the values getItemType returns, so they select the left or right row layout.
     */
    public static final int LEFT = 1;
    public static final int RIGHT = 2;


    private int type;
    private String name;
    private String headIcon;
    private String content;
    private String imgUrl;

    public MessageEntity(int type, String name, String headIcon, String content, String imgUrl) {
        this.type = type;
        this.name = name;
        this.headIcon = headIcon;
        this.content = content;
        this.imgUrl = imgUrl;
    }

    /**
     * A record of the room's chat; the given customer's own messages go on the right.
     */
    public static MessageEntity fromRecord(LiveMessageRecordModel.DataBean record, int customerId) {
        // For example, a record with customer id 42 viewed by customer 42 becomes RIGHT, and
        // viewed by customer 7 it becomes LEFT. Name, icon, text and image URL pass through
        // unchanged.
        return new MessageEntity(record.getCustomerId() == customerId ? RIGHT : LEFT, record.getCustomerName(),
                record.getHeadIcon(), record.getContent(), record.getImgUrl());
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getName() { return name; }
    public String getHeadIcon() { return headIcon; }
    public String getContent() { return content; }
    public String getImgUrl() { return imgUrl; }
}
