/*
 * Keeps listeners in an ArrayList and forwards each scroll to them in the order they were added.
 */
package com.melmevex.shaqiudaxue.viewholder.scroll;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ScrollDispatcherImpl implements ScrollDispatcher {

    private List<ScrollListener> listeners = new ArrayList<>();

    /**
     * 滚动
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Listeners must not add or remove listeners during this loop; the list iterator can throw
        // ConcurrentModificationException.
        for (ScrollListener listener : listeners) {
            listener.onScrolled(recyclerView, dx, dy);
        }
    }

    /**
     * 添加滚动监听
     */
    @Override
    public void addListener(ScrollListener listener) {
        // contains uses equals, so registering the same listener twice leaves one entry.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 移除滚动监听
     */
    @Override
    public void removeListener(ScrollListener listener) {
        listeners.remove(listener);
    }
}
