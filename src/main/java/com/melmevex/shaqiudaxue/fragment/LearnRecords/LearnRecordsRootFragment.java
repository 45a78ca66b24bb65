/*
 * Hosts LearnFragment and CacheFragment in a ViewPager kept in step with a segment tab bar, which
 * is pushed below the status bar. Selection is mirrored in both directions: tapping a tab moves
 * the pager, and swiping the pager selects the tab. The page index decides which header control
 * shows. Page 0 shows the instruction icon, subject to the flag from setInstructionVisible, and
 * page 1 shows the edit button, which toggles the cache page's edit mode. setupViews creates the
 * fragment list that initData later fills.
 */
package com.melmevex.shaqiudaxue.fragment.LearnRecords;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.BaseViewPagerAdapter;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.base.BaseAudioControlActivity;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.fragment.LearnRecords.child.CacheFragment;
import com.melmevex.shaqiudaxue.fragment.LearnRecords.child.LearnFragment;

import java.util.ArrayList;

/**
 * 学习记录
 */
public class LearnRecordsRootFragment extends LazyLoadFragment implements OnTabSelectListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.tab_layout)
    SegmentTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.btn_edit)
    Button editBtn;
    @BindView(R.id.iv_show_instruction)
    ImageView ivShowInstruction;

    /**
     * The order must match the fragments added in initData, because index 0 and index 1 are tied
     * to page-specific logic below.
     */
    private String[] tabTitles = new String[]{"学习概况", "离线缓存"};
    private ArrayList<Fragment> fragments;
    /**
     * Remembers the requested icon visibility. If it is set while page 1 shows, returning to page
     * 0 still applies it.
     */
    private boolean instructionVisible;
    private BaseViewPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learn_records_root;
    }

    public static LearnRecordsRootFragment newInstance() {
        return new LearnRecordsRootFragment();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        fragments = new ArrayList<>();
    }

    @Override
    public void initData() {
        super.initData();

        // The cast requires the tab layout's parent to be a ConstraintLayout; any other parent
        // throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTabLayout.getLayoutParams();
        //获取状态栏高度
        int statusBarHeight = ((BaseActivity) activity).getStatusBarHeight();
        //为view设置statusBarHeight:
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        // Setting the params again triggers a relayout with the new top margin.
        mTabLayout.setLayoutParams(layoutParams);

        fragments.add(LearnFragment.newInstance());
        fragments.add(CacheFragment.newInstance());
        pagerAdapter = new BaseViewPagerAdapter(getChildFragmentManager(),
                fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so neither child is destroyed while off screen.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mTabLayout.setTabData(tabTitles);
        mTabLayout.setOnTabSelectListener(this);
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        // The host must be a BaseAudioControlActivity or the cast throws. The playback bar is
        // hidden each time this screen becomes visible.
        BaseAudioControlActivity activity = (BaseAudioControlActivity) context;
        activity.hidePlaybackControl();
        // Forwards visibility only to the current child, and only if it is visible and marked
        // visible to the user.
        LazyLoadFragment fragment = (LazyLoadFragment) pagerAdapter.getItem(mViewPager.getCurrentItem());
        if (fragment.isVisible() && fragment.getUserVisibleHint()) {
            fragment.onVisibleToUser();
        }
    }

    public void setInstructionVisible(boolean visible) {
        instructionVisible = visible;
        // Only page 0 shows the icon. On page 1 the flag is stored, and onPageSelected applies it
        // later.
        if (mViewPager.getCurrentItem() == 0) {
            ivShowInstruction.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onTabSelect(int position) {
        // setCurrentItem fires onPageSelected on a change, which then syncs the tab and the header
        // controls.
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab bar in step when the user swipes.
        mTabLayout.setCurrentTab(position);
        switch (position) {
            case 0:
                editBtn.setVisibility(View.INVISIBLE);
                // Reapplies the stored flag rather than forcing the icon visible.
                setInstructionVisible(instructionVisible);
                break;
            case 1:
                editBtn.setVisibility(View.VISIBLE);
                ivShowInstruction.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.btn_edit, R.id.iv_show_instruction})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_show_instruction:
                showLearnInstruction();
                break;

            case R.id.btn_edit:
                toggleEditMode();
                break;
        }
    }

    private void showLearnInstruction() {
        // The instanceof check guards the cast, because index 0 is expected to hold LearnFragment.
        if (fragments.get(0) instanceof LearnFragment) {
            ((LearnFragment) fragments.get(0)).openInstructionPage();
        }
    }

    private void toggleEditMode() {
        // Page 1 must be CacheFragment, or this cast throws.
        CacheFragment fragment = (CacheFragment) pagerAdapter.getItem(1);
        // The button's text acts as the mode state. "编辑" means edit mode is off, so pressing it
        // turns edit mode on and changes the label. Any other text turns edit mode off and
        // restores "编辑".
        if ("编辑".equals(editBtn.getText())) {
            fragment.setEditMode(true);
            editBtn.setText("取消");
        } else {
            editBtn.setText("编辑");
            fragment.setEditMode(false);
        }
    }
}
