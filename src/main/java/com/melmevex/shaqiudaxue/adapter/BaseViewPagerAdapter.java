package com.melmevex.shaqiudaxue.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * The fragment pager with page titles that the tab screens share; ColumnViewPagerAdapter does the work.
 */
public class BaseViewPagerAdapter extends ColumnViewPagerAdapter {

    public BaseViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
