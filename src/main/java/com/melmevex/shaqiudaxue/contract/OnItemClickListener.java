/*
 * Callback that receives the clicked view and its list position.
 */
package com.melmevex.shaqiudaxue.contract;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick2(View view, int position);
}
