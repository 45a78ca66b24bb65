/*
 * Keeps scroll observers in insertion order and relays each scroll event to every one of them in
 * that order.
 */
package com.melmevex.shaqiudaxue.viewholder.observer;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ScrollImageViewObservable implements ImageObservable {

    private List<ScrollImageViewObserver> observers = new ArrayList<>();

    @Override
    public void add(ScrollImageViewObserver scrollImageViewObserver) {
        // Duplicates are skipped, so an observer registered twice still receives each event once.
        if (!observers.contains(scrollImageViewObserver)) {
            observers.add(scrollImageViewObserver);
        }
    }

    @Override
    public void remove(ScrollImageViewObserver scrollImageViewObserver) {
        observers.remove(scrollImageViewObserver);
    }

    @Override
    public void notify(RecyclerView recyclerView, int dx, int dy) {
        // This loop iterates the live list, so calling add or remove from inside onScrolled makes
        // the ArrayList iterator throw ConcurrentModificationException.
        for (ScrollImageViewObserver observer : observers) {
            observer.onScrolled(recyclerView, dx, dy);
        }
    }
}
