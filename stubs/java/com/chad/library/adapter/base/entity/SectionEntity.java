// Stand-in for the unserved library com.chad.library 2.x: a small working replacement with the members this app calls.
package com.chad.library.adapter.base.entity;

/** A section row, either a header title or an item. */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
