/*
 * Click callback that reports the clicked view and its position.
 */
package com.melmevex.shaqiudaxue.listener;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View v, int position);

}
