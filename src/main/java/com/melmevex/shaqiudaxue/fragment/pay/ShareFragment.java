package com.melmevex.shaqiudaxue.fragment.pay;

/** A pay page that can share itself (the share icon of the pay screen that holds it). */
public interface ShareFragment {
    void share();
}
