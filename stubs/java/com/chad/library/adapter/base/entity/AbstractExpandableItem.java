package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved library com.chad.library (BaseRecyclerViewAdapterHelper 2.x): a row holding
 * sub-rows, which an adapter shows below it while it is expanded (expand/collapse).
 */
public abstract class AbstractExpandableItem<T> {
    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    public boolean isExpanded() {
        return mExpandable;
    }

    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    public List<T> getSubItems() {
        return mSubItems;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) mSubItems = new ArrayList<>();
        mSubItems.add(subItem);
    }

    /** Depth of the row: 0 for top-level groups. */
    public abstract int getLevel();
}
