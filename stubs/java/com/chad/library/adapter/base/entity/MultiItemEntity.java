// Stand-in for the unserved library com.chad.library 2.x: a small working replacement with the members this app calls.
package com.chad.library.adapter.base.entity;

/** A row that names its view type. */
public interface MultiItemEntity {
    int getItemType();
}
