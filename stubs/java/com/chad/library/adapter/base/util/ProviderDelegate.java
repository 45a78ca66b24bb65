// Stand-in for the unserved library com.chad.library 2.x: a small working replacement with the members this app calls.
package com.chad.library.adapter.base.util;

import android.util.SparseArray;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/** The providers of a MultipleItemRvAdapter by view type. */
public class ProviderDelegate {
    private final SparseArray<BaseItemProvider> mItemProviders = new SparseArray<>();

    public void registerProvider(BaseItemProvider provider) { mItemProviders.put(provider.viewType(), provider); }

    public SparseArray<BaseItemProvider> getItemProviders() { return mItemProviders; }
}
