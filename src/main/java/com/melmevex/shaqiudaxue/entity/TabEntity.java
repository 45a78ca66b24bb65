/*
 * Implements FlycoTabLayout's CustomTabEntity so a tab layout can read each tab's label and its
 * two icons. The values are set once in the constructor, and no member changes them afterwards.
 */
package com.melmevex.shaqiudaxue.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab's title with its selected and unselected icon resources.
 */
public class TabEntity implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unselectedIcon;

    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
