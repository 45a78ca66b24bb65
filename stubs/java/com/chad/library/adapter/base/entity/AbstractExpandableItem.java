// Stand-in for the unserved library com.chad.library 2.x: a small working replacement with the members this app calls.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/** A row holding sub-rows, which an adapter shows below it while it is expanded (expand/collapse). */
public abstract class AbstractExpandableItem<T> {
    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    public boolean isExpanded() { return mExpandable; }

    public void setExpanded(boolean expanded) { mExpandable = expanded; }

    public List<T> getSubItems() { return mSubItems; }

    public void addSubItem(T subItem) {
        if (mSubItems == null) mSubItems = new ArrayList<>();
        mSubItems.add(subItem);
    }

    /** Depth of the row: 0 for top-level groups. */
    public abstract int getLevel();
}
