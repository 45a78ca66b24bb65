package com.chad.library.adapter.base.entity;

/** Stand-in for the unserved library com.chad.library (BaseRecyclerViewAdapterHelper 2.x): a row that names its view type. */
public interface MultiItemEntity {
    int getItemType();
}
