package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the unserved library com.jude.easyrecyclerview: a row holder of a RecyclerArrayAdapter,
 * inflated from a layout, that shows one data item in setData.
 */
public class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    RecyclerArrayAdapter<M> owner;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    public void setData(M data) {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) itemView.findViewById(id);
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    /** The position of this row in the adapter's data (headers not counted). */
    protected int getDataPosition() {
        int pos = getAdapterPosition();
        return owner == null || pos == RecyclerView.NO_POSITION ? pos : pos - owner.getHeaderCount();
    }
}
