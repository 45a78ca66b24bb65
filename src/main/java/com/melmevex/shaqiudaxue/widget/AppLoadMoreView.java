/*
 * Gives the adapter library's load-more footer a custom layout and the ids of its end, failed and
 * loading state views, which must all exist in load_more_view.
 */
package com.melmevex.shaqiudaxue.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.melmevex.shaqiudaxue.R;

public final class AppLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.load_more_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_view_load_end_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_view_load_fail_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_view_loading_view;
    }
}
