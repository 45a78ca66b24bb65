/*
 * Shows a row of short-video channel tabs above a ViewPager, with one child page for each category
 * fetched from the server. Loading starts from setupViews or reloadData. The HTTP callback posts
 * the body through handler to showChannels, which parses it, rebuilds categories and subFragments
 * together, and attaches a new adapter and tab strip. Page selection, visibility changes, pause
 * and resume all act on the child at the pager's current item: playback is paused through
 * GSYVideoManager, and that child is told to play or release its video.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo;

import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.model.shortvideo.SVideoModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.widget.slidingtab.PagerSlidingTabStrip;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ShortVideoFragment extends LazyLoadFragment {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.sliding_tab_layout)
    PagerSlidingTabStrip mSlidingTabLayout;
    /**
     * Null until the first successful channel load. The lifecycle callbacks check for null and
     * empty before indexing it by the pager's current item.
     */
    List<SubShortVideoFragment> subFragments;
    @BindView(R.id.container)
    RelativeLayout containerLayout;

    /**
     * Its indexes match subFragments and the pager positions, and the adapter reads its page count
     * and titles from here.
     */
    List<SVideoModel.SvContent.Category> categories = new ArrayList<>();

    /**
     * Created without a looper argument, so it uses the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler();

    /**
     * 获取短视频频道类目
     */
    private void loadChannels() {
        Map<String, Object> nameValuePairs = new ConcurrentHashMap<>();
        nameValuePairs.put("pageNum", "1");
        nameValuePairs.put("pageSize", "0");

        HttpClientUtils.request("/api/svvideo/v4.0/channel", nameValuePairs, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only HTTP 200 is parsed. Any other status just closes the response, with no
                // message, and the current tabs stay as they were.
                if (response.code() == 200){
                    // The body is read here in the callback, and only the resulting string is
                    // handed to handler for the UI work.
                    String json = response.body().string();
                    handler.post(()->{
                        showChannels(json);
                    });
                } else {
                    response.close();
                }
            }
        });
    }

    public static ShortVideoFragment newInstance() {
        return new ShortVideoFragment();
    }

    /**
     * 解析频道数据并初始化各频道页面和标签栏
     */
    private void showChannels(String json) {
        // A server code other than 200 shows the same toast as a network failure and leaves the
        // existing pages in place.
        SVideoModel model = GsonUtil.fromJson(json, SVideoModel.class);
        if (model.getCode() != 200) {
            ToastUtils.showShort("网络异常");
            return;
        }

        // Categories are replaced, not appended to. subFragments is rebuilt from the whole list,
        // so both lists keep the same length and indexes.
        categories.clear();
        categories.addAll(model.getData().getCategoryList());

        // The pages of an earlier load are removed, so the pager makes the new ones instead of
        // reusing the old ones by position.
        if (subFragments != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (SubShortVideoFragment old : subFragments) {
                transaction.remove(old);
            }
            // Committing now finishes the removal before setAdapter runs below, and the state-loss
            // variant lets it proceed even after state has been saved.
            transaction.commitNowAllowingStateLoss();
        }

        subFragments = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            // The numeric id becomes a String by concatenation, and each child page receives its
            // own category's id.
            String cateId = "" + categories.get(i).getId();
            subFragments.add(SubShortVideoFragment.newInstance(cateId));
        }

        // Listeners from an earlier load are dropped before setViewPager, so a page change does
        // not pause and report once for every past load.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        mSlidingTabLayout.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                GSYVideoManager.onPause();
                // The current item is read when the delayed call runs, not now, so a quick run of
                // swipes plays the page the pager finally settles on.
                handler.postDelayed(()->playCurrent(),500);
                SVideoModel.SvContent.Category category = categories.get(position);
                SvStatistics.reportVideoEvent("" + category.getId(), category.getName(), Boolean.FALSE, getActivity());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 2.5 dp is converted to pixels using the screen density, e.g. 5 px at density 2.0.
        float lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f,
                dm);
        mSlidingTabLayout.setIndicatorHeight(lineHeight);
        mSlidingTabLayout
                .setIndicatorColorResource(R.color.colorPrimary);

        mSlidingTabLayout.setIndicationFollowerTv(true);
        mSlidingTabLayout.setMsgToastPager(false);

        // 设置tab标题文字的大小
        mSlidingTabLayout
                .setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        15, dm));

        // 设置选中tab的标题文字的颜色
        mSlidingTabLayout.setSelectedTextColorResource(R.color.colorPrimary);

        // 设置tab底部分隔线的高度
        mSlidingTabLayout.setUnderlineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                dm));

        // 设置tab的背景色，这里取消背景色
        mSlidingTabLayout.setTabBackground(0);

        // 设置是否需要tab平分宽度，这里设置不需要
        mSlidingTabLayout.setShouldExpand(false);

        // 设置是否需要滚动显示tab，这里设置不需要
        mSlidingTabLayout.setTabsScroll(false);

        mSlidingTabLayout.setSelectedPosition(0);
        // 设置tab的滚动偏移
        mSlidingTabLayout.setScrollOffset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                127, dm));
        mSlidingTabLayout.setUnderlineExtraWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, dm));

        mSlidingTabLayout.setTabPaddingLeftRight(0);

    }

    /**
     * 切换当前屏幕对应的列表视频播放
     */
    private void playCurrent() {
        // There is no bounds check here: it expects subFragments to be built and non-empty, which
        // the lifecycle callers check before calling.
        subFragments.get(mViewPager.getCurrentItem()).playCurrentVideo();
    }

    /**
     * An inner class, so it always reads the fragment's current lists: the count and titles come
     * from categories, and the pages from subFragments.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance for this position instead of creating a new fragment.
            return subFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getName();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shortvideo;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Channels are requested each time setupViews runs, and a successful response replaces all
        // pages.
        loadChannels();
    }

    @Override
    public void initData() {
        super.initData();
        // The cast requires the container's parent to be a LinearLayout, and the next line
        // requires the activity to be a BaseActivity.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) containerLayout.getLayoutParams(); //取控件当前的布局参数
        linearParams.setMargins(0, ((BaseActivity) getActivity()).getStatusBarHeight(), 0, 0);// 顶部留出状态栏的高度
        containerLayout.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
    }

    @OnClick({R.id.iv_search})
    void onViewClick(View v){
        if (v.getId() == R.id.iv_search){
            // Playback is paused before the search screen opens, so the video does not keep
            // playing behind it.
            GSYVideoManager.onPause();
            Intent intent = new Intent(getActivity(), SvSearchActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible, the current child plays. When it is hidden, all
        // playback is paused. Before the first load there is nothing to play.
        if (isVisibleToUser){
            if (subFragments != null && subFragments.size() > 0)
                playCurrent();
        }else{
            GSYVideoManager.onPause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The current child's video is released on pause rather than just paused, and onResume
        // starts it again through playCurrent.
        if (subFragments != null && subFragments.size() > 0)
            subFragments.get(mViewPager.getCurrentItem()).releaseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (subFragments != null && subFragments.size() > 0)
            playCurrent();

    }

    /**
     * 重新加载数据
     */
    public void reloadData(){
        // Sends the same request as the first load. Success rebuilds every page, and failure keeps
        // the existing ones.
        loadChannels();
    }
}
