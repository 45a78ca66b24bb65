// Stand-in for the unserved library com.zhy.view.flowlayout: a small working replacement with the members this app calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The tags of a TagFlowLayout and the view of each. */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) { mTagDatas = datas == null ? new ArrayList<>() : datas; }

    public int getCount() { return mTagDatas.size(); }

    public T getItem(int position) { return mTagDatas.get(position); }

    public abstract View getView(FlowLayout parent, int position, T t);
}
