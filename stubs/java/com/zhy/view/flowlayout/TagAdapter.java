package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for the unserved library com.zhy.view.flowlayout: the tags of a TagFlowLayout and the view of each. */
public abstract class TagAdapter<T> {
    private List<T> mTagDatas;
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<>() : datas;
    }

    public TagAdapter(T[] datas) {
        this(new ArrayList<>(Arrays.asList(datas)));
    }

    void setOnDataChangedListener(Runnable listener) {
        onDataChanged = listener;
    }

    /** Tags selected before the adapter is set. */
    public void setSelectedList(int... poses) {
        mCheckedPosList.clear();
        for (int pos : poses) mCheckedPosList.add(pos);
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    public boolean setSelected(int position, T t) {
        return false;
    }
}
