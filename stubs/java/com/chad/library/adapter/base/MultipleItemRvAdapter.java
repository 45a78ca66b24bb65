// Stand-in for the unserved library com.chad.library 2.x: a small working replacement with the members this app calls.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

/**
 * An adapter whose rows are drawn by the provider registered for their view type (getViewType). Subclasses call
 * finishInitialize() once, which calls registerItemProvider().
 */
public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {
    protected ProviderDelegate mProviderDelegate;
    private SparseArray<BaseItemProvider> mItemProviders;

    public MultipleItemRvAdapter(List<T> data) { super(data); }

    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
        mItemProviders = mProviderDelegate.getItemProviders();
    }

    public abstract void registerItemProvider();

    protected abstract int getViewType(T t);

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item == null ? 0 : getViewType(item);
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider provider = mItemProviders.get(viewType);
        provider.mContext = parent.getContext();
        return createBaseViewHolder(parent, provider.layout());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(V helper, T item) {
        BaseItemProvider<T, V> provider = mItemProviders.get(helper.getItemViewType());
        provider.mContext = helper.itemView.getContext();
        provider.mData = mData;
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        provider.convert(helper, item, position);
        if (getOnItemClickListener() == null) helper.itemView.setOnClickListener(v -> provider.onClick(helper, item, position));
    }
}
