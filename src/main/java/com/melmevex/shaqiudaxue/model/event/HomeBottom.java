/*
 * Carries a tab index and a bottom-navigation visibility flag as one mutable value.
 */
package com.melmevex.shaqiudaxue.model.event;

public class HomeBottom {
    public int tabIndex;
    public boolean isShowBottomNav;

    public HomeBottom(int tabIndex, boolean isShowBottomNav) {
        this.tabIndex = tabIndex;
        this.isShowBottomNav = isShowBottomNav;
    }
}
