/*
 * Callback with no arguments, fired when a share action is clicked.
 */
package com.melmevex.shaqiudaxue.fragment.pay;

public interface OnShareListener {

    void onShareClick();

}
