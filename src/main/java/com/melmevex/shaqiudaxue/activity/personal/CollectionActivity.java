/*
 * Shows the user's collections on two ViewPager pages, courses and short videos, with a sliding
 * tab strip above them and a back button. initView builds both fragments, attaches them through
 * BaseViewPagerAdapter, links the tab strip to the pager and styles it.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.BaseViewPagerAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.fragment.personal.collection.CourseColltctFragment;
import com.melmevex.shaqiudaxue.fragment.personal.collection.SvCollectFragment;
import com.melmevex.shaqiudaxue.widget.slidingtab.PagerSlidingTabStrip;

import java.util.ArrayList;

public class CollectionActivity extends BaseMusicActivity {

    @BindView(R.id.sliding_tab_layout)
    PagerSlidingTabStrip mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Titles are matched to the fragments by index, so index 0 is the course list and index 1 the
     * short video list.
     */
    private String[] tabTitles = {"课程","短视频"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private void initView() {
        fragments.add(CourseColltctFragment.newInstance());
        fragments.add(SvCollectFragment.newInstance());
        //设置Fragment适配器
        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(baseViewPagerAdapter);
        //设置与ViewPager联动
        mSlidingTabLayout.setViewPager(mViewPager);
        //改变滑动标签的样式
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Converts dp to pixels at the screen density; on a density of 3, 2.5dp is 7.5px.
        mSlidingTabLayout.setIndicatorHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, dm));
        mSlidingTabLayout.setIndicatorColorResource(R.color.colorPrimary);
        mSlidingTabLayout.setIndicationFollowerTv(true);
        mSlidingTabLayout.setMsgToastPager(false);
        // The sp value is cut to an int, so 15sp at a scale of 2.75 gives 41.25 and then 41px.
        mSlidingTabLayout.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, dm));
        mSlidingTabLayout.setSelectedTextColorResource(R.color.colorPrimary);
        mSlidingTabLayout.setUnderlineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, dm));
        mSlidingTabLayout.setTabBackground(0);
        mSlidingTabLayout.setShouldExpand(false);
        mSlidingTabLayout.setTabsScroll(false);
        mSlidingTabLayout.setUnderlineHeight(0f);
        // Opens on the course tab.
        mSlidingTabLayout.setSelectedPosition(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.back})
    void onViewClick(View view){
        switch (view.getId()){
            case R.id.back:
                onBackPressed();//返回
                break;
        }
    }

}
