/*
 * Callback that receives the RecyclerView and its horizontal and vertical scroll deltas.
 */
package com.melmevex.shaqiudaxue.viewholder.observer;

import androidx.recyclerview.widget.RecyclerView;

public interface ScrollImageViewObserver {

    void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
