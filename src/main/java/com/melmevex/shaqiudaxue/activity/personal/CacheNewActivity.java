/*
 * Hosts a two-tab pager of downloaded and downloading cache pages and relays edit-mode changes and
 * refresh requests to them. The pager adapter stores the fragment it creates, or the one the
 * FragmentManager restores, for each tab in downloadedFragment and downloadingFragment. The edit
 * button and CacheDownloadingFragment's completion callback reach the pages through those fields.
 * The starting tab comes from the launch intent.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.widget.slidingtab.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class CacheNewActivity extends BaseMusicActivity {
    /**
     * Index 0 is the downloaded tab and index 1 the downloading tab; the array's length fixes the
     * page count.
     */
    private final String[] tabTitles = {"已下载", "下载中"};

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.sliding_tab_layout)
    PagerSlidingTabStrip mSlidingTabLayout;
    @BindView(R.id.edit_button_cache)
    Button mEditButton;

    /**
     * Collects each fragment that getItem creates.
     */
    List<Fragment> fragments = new ArrayList<>();
    CacheDownloadedFragment downloadedFragment;
    CacheDownloadingFragment downloadingFragment;

    /**
     * If the downloaded page has not been created yet, nothing is refreshed.
     */
    public void refreshDownloadedFragment() {
        if (downloadedFragment != null) {
            downloadedFragment.refreshData();
        }
    }

    @OnClick({R.id.finish_cache, R.id.edit_button_cache})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish_cache:
                finish();
                break;
            case R.id.edit_button_cache:
                // Only the page currently shown receives the mode. The text "编辑" (edit) means edit
                // mode is off, so true is passed to enter it. The label then flips to "取消"
                // (cancel), whose next click passes false.
                Fragment current = mViewPager.getCurrentItem() == 0 ? downloadedFragment : downloadingFragment;
                if (current instanceof CacheDownloadedFragment) {
                    ((CacheDownloadedFragment) current).setEditMode("编辑".equals(mEditButton.getText()));
                }
                if (current instanceof CacheDownloadingFragment) {
                    ((CacheDownloadingFragment) current).setEditMode("编辑".equals(mEditButton.getText()));
                }

                mEditButton.setText("编辑".equals(mEditButton.getText()) ? "取消" : "编辑");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cache_new);

        ButterKnife.bind(this);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mSlidingTabLayout.setViewPager(mViewPager);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        mSlidingTabLayout.setIndicatorHeight(0.0F);
        mSlidingTabLayout.setMsgToastPager(false);
        // Converts 17 sp to pixels for the tab text size using the screen's display metrics.
        mSlidingTabLayout.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, dm));
        mSlidingTabLayout.setSelectedTextColorResource(R.color.c_33);
        mSlidingTabLayout.setTextColorResource(R.color.c_99);
        mSlidingTabLayout.setDividerPadding(200);
        // The underline is first set to 1 dp; the later call sets it to 0.
        mSlidingTabLayout.setUnderlineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        mSlidingTabLayout.setTabBackground(0);
        mSlidingTabLayout.setUnderlineHeight(0.0F);
        mSlidingTabLayout.setShouldExpand(true);
        mSlidingTabLayout.setTabsScroll(false);

        //判断刚进入时的选项卡状态，false为已下载，true为下载中
        boolean isDownloaded = getIntent().getBooleanExtra("jumpDownloading", false);
        // The "jumpDownloading" extra, false when absent, opens the downloading tab (1) instead of
        // the downloaded tab (0).
        mSlidingTabLayout.setSelectedPosition(isDownloaded ? 1 : 0);
    }

    /**
     * Supplies the two pages and captures the fragment instances the activity talks to.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // FragmentPagerAdapter returns an existing fragment from the FragmentManager without
            // calling getItem when one is already attached for this position. Capturing it here
            // keeps the fields pointing at the live fragment, for example after the activity is
            // recreated.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (fragment instanceof CacheDownloadedFragment) {
                downloadedFragment = (CacheDownloadedFragment) fragment;
            } else if (fragment instanceof CacheDownloadingFragment) {
                downloadingFragment = (CacheDownloadingFragment) fragment;
            }
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {

            // Each fragment is created once and cached in its field. Positions outside 0 and 1
            // return null; getCount returns 2, so they are never requested.
            switch (position) {
                case 0:
                    if (downloadedFragment == null) {
                        downloadedFragment = CacheDownloadedFragment.newInstance();
                        fragments.add(downloadedFragment);
                    }
                    return downloadedFragment;
                case 1:
                    if (downloadingFragment == null) {
                        downloadingFragment = CacheDownloadingFragment.newInstance();
                        fragments.add(downloadingFragment);
                    }
                    return downloadingFragment;
            }
            return null;

        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
