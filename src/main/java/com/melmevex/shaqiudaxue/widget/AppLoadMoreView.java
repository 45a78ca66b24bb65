package com.melmevex.shaqiudaxue.widget;

import com.chad.library.adapter.base.c.a_2;
import com.melmevex.shaqiudaxue.R;

/**
 * Points the load-more footer at the load_more_view layout and the ids of its end, fail and
 * loading views.
 */
public final class AppLoadMoreView extends a_2 {
    @Override
    public int b() {
        return R.layout.load_more_view;
    }

    @Override
    public int c() {
        return R.id.load_more_view_load_end_view;
    }

    @Override
    protected int d() {
        return R.id.load_more_view_load_fail_view;
    }

    @Override
    protected int f() {
        return R.id.load_more_view_loading_view;
    }
}
