/*
 * Contract for a subject that keeps a set of scroll observers and forwards each RecyclerView
 * scroll delta to them.
 */
package com.melmevex.shaqiudaxue.viewholder.observer;

import androidx.recyclerview.widget.RecyclerView;

public interface ImageObservable {
    
    void add(ScrollImageViewObserver scrollImageViewObserver);

    void remove(ScrollImageViewObserver scrollImageViewObserver);

    void notify(RecyclerView recyclerView, int dx, int dy);
}
