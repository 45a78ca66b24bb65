package com.melmevex.shaqiudaxue.base;

import android.view.View;

import com.melmevex.shaqiudaxue.R;

/**
 * A list fragment that shows loadingView (R.layout.view_loading) as its adapter's empty view
 * until the first page arrives.
 */
public abstract class BaseRecyclerViewFragment extends BaseFragment {
    protected View loadingView;

    @Override
    public void setupViews() {
        super.setupViews();
        loadingView = getLayoutInflater().inflate(R.layout.view_loading, null);
    }
}
