/*
 * Callback that receives the long-pressed view and its list position.
 */
package com.melmevex.shaqiudaxue.contract;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
