package com.chad.library.adapter.base.entity;

import java.util.List;

/** Stand-in for the unserved library com.chad.library (BaseRecyclerViewAdapterHelper 2.x): a row with sub-rows that can be shown or hidden. */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
