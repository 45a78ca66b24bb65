/*
 * Click callback for a view inside an item, given its position.
 */
package com.melmevex.shaqiudaxue.listener;

import android.view.View;

public interface OnItemViewClickListener {

    /**
     * @param position 点击的位置
     */
    void onItemViewClick(View v, int position);

}
