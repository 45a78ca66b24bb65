/*
 * Feeds a ViewPager from a replaceable list of fragments and a matching array of tab titles.
 * updateData swaps both and calls notifyDataSetChanged, which makes the pager ask getItemPosition
 * about each live fragment; a fragment missing from the new list reports POSITION_NONE, so the
 * pager destroys it, and destroyItem then removes it from the FragmentManager instead of only
 * detaching it. instantiateItem handles the other side: when the manager returns a cached fragment
 * for a slot that now holds a different one, the list's fragment is added instead.
 */
package com.melmevex.shaqiudaxue.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class ColumnViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty, so with the one-argument constructor getCount is 0 until updateData supplies a
     * list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Indexed by the same positions as fragments, so it needs at least as many entries as the
     * list.
     */
    private String[] titles;

    public ColumnViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    public ColumnViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    public void updateData(ArrayList<Fragment> fragments, String[] titles) {
        // A null list is ignored and the current data stays; null titles are still accepted on a
        // non-null list.
        if (fragments == null) {
            return;
        }
        this.titles = titles;
        this.fragments = fragments;
        this.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Fragments still in the list take the base class path, which detaches them and keeps them
        // in the manager for reuse.
        if (fragments.contains(fragment)) {
            super.destroyItem(container, position, fragment);
            return;
        }
        // Fragments no longer in the list are removed from the manager right away
        FragmentTransaction trans = fragmentManager.beginTransaction();
        trans.remove(fragment);
        // Committed synchronously so the removal is done before the pager continues, and allowed
        // after the host has saved its state.
        trans.commitNowAllowingStateLoss();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // Example: after updateData replaces [A, B, C] with [A, C], B returns POSITION_NONE and C
        // returns 1, so the pager destroys B and moves C to index 1.
        if (fragment.isAdded() && fragments.contains(object)) {
            return fragments.indexOf(object);
        }
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        Fragment newFragment = fragments.get(position);
        if (fragment == newFragment) {
            return fragment;
        }
        // A cached fragment differs from the current list entry: add the new one instead
        FragmentTransaction trans = fragmentManager.beginTransaction();
        trans.add(container.getId(), newFragment);
        trans.commitAllowingStateLoss();
        return newFragment;
    }

}
