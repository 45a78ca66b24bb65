/*
 * Supplies one DelegateAdapter section with a fixed item count, a single view type and a given
 * layout helper. It creates and binds no item views itself.
 */
package com.melmevex.shaqiudaxue.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

public class MyDelegateAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder>  {

    /**
     * The count, type and helper are fixed at construction; there are no setters.
     */
    private int itemCount;
    private int viewType;
    private LayoutHelper layoutHelper;

    public MyDelegateAdapter(LayoutHelper layoutHelper, int itemCount, int viewType) {
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
        this.viewType = viewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }



    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, whatever the position.
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

}
