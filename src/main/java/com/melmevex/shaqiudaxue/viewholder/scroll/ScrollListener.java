/*
 * Callback that receives the scroll deltas a ScrollDispatcher forwards.
 */
package com.melmevex.shaqiudaxue.viewholder.scroll;

import androidx.recyclerview.widget.RecyclerView;

public interface ScrollListener {
    void onScrolled(RecyclerView recyclerView, int dx, int dy) ;
}
