/*
 * Contract for fanning one RecyclerView scroll callback out to any number of registered
 * ScrollListener objects.
 */
package com.melmevex.shaqiudaxue.viewholder.scroll;

import androidx.recyclerview.widget.RecyclerView;

public interface ScrollDispatcher {

    /**
     * 滚动
     */
    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    /**
     * 添加滚动监听
     */
    void addListener(ScrollListener listener);

    /**
     * 移除滚动监听
     */
    void removeListener(ScrollListener listener);

}
