package com.melmevex.shaqiudaxue.viewholder.observer;

import android.support.v7.widget.RecyclerView;

/**
 * Broadcasts RecyclerView scroll deltas to registered image observers.
 */
public interface ImageObservable {
    
    void add(ScrollImageViewObserver scrollImageViewObserver);

    void remove(ScrollImageViewObserver scrollImageViewObserver);

    void notify(RecyclerView recyclerView, int dx, int dy);
}
