/*
 * Fetches the subject tag list when first shown, then builds one SubjectFragment per tag in a
 * ViewPager tied to a SlidingTabLayout. While loading, the progress bar shows and the
 * network-error layout is hidden. On failure the bar hides and the error layout appears, and
 * tapping that layout calls loadTags again. The HTTP callback only posts to mHandler, which does
 * the view work on the thread that built the fragment. Visibility changes report start and end to
 * analytics, keyed by the current tab index plus one.
 */
package com.melmevex.shaqiudaxue.fragment.subject;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.SearchActivity;
import com.melmevex.shaqiudaxue.adapter.ColumnViewPagerAdapter;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.model.home.HomeChannelModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 专题根栏目
 */
public class SubjectRootFragment extends LazyLoadFragment {

    private static final int MSG_TAGS_LOADED = 0x02;
    private static final int MSG_TAGS_FAILED = 0x03;

    @BindView(R.id.sliding_tab_layout) SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager) ViewPager mViewPager;
    @BindView(R.id.layout_network) LinearLayout mNetWorkLayout;
    @BindView(R.id.progressBar) ProgressBar mLoadingBar;

    private String[] mTitles;
    /**
     * Created in setupViews; renderTags appends one fragment per tag.
     */
    private ArrayList<Fragment> mFragments;

    /**
     * Bound to the Looper of the constructing thread, with onMessage as its callback.
     */
    private Handler mHandler = new Handler(this::onMessage);

    private boolean onMessage(Message msg) {
        switch (msg.what) {
            case MSG_TAGS_LOADED:
                renderTags((String) msg.obj);
                break;

            case MSG_TAGS_FAILED:
                // 取消进度条
                hideLoading();
                // 显示网络错误
                showNetworkError();
                break;
        }
        return false;
    }

    private void loadTags() {
        // 显示加载进度条
        showLoading();
        // 隐藏网络错误视图
        hideNetworkError();
        Map<String, Object> params = new HashMap<>();
        params.put("type", 3);
        HttpClientUtils.request("/api/home/v3.0/topTag",
                params,
                this,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure and a non-200 status both end in MSG_TAGS_FAILED and
                        // show the same error layout.
                        mHandler.sendEmptyMessage(MSG_TAGS_FAILED);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.code() == 200) {
                            // 加载成功
                            mHandler.obtainMessage(MSG_TAGS_LOADED, response.body().string()).sendToTarget();
                        } else {
                            // 加载失败
                            response.close();
                            mHandler.sendEmptyMessage(MSG_TAGS_FAILED);
                        }
                    }
                });
    }

    /**
     * 隐藏加载层
     */
    private void hideLoading() {
        if (mLoadingBar != null) {
            mLoadingBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示加载层
     */
    private void showLoading() {
        if (mLoadingBar != null) {
            mLoadingBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示网络错误
     */
    private void showNetworkError() {
        if (mNetWorkLayout != null) {
            mNetWorkLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏网络错误
     */
    private void hideNetworkError() {
        if (mNetWorkLayout != null) {
            mNetWorkLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the loader, then stops if the views are already unbound. A JSON code other than 200
     * shows the error layout, and an empty tag list leaves the pager as it is with no error. For
     * each tag i, the title and a new SubjectFragment are set at index i; for example, 3 tags give
     * 3 titles and 3 pages, with the first tab selected.
     */
    private void renderTags(String jsonStr) {
        // 取消进度条
        hideLoading();
        if (mViewPager == null) {
            return;
        }
        // 解析json
        HomeChannelModel model = GsonUtil.fromJson(jsonStr, HomeChannelModel.class);
        // An HTTP 200 can still carry a failing code in its body, and that is treated as a network
        // error.
        if (model.getCode() != 200) {
            // 显示网络错误
            showNetworkError();
            return;
        }
        List<HomeChannelModel.DataBean> list = model.getData();
        if (list == null || list.isEmpty()) {
            return;
        }
        mTitles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            mTitles[i] = list.get(i).getName();
            // The tag id becomes the child's separate type, which picks its columnId and its
            // analytics page name.
            mFragments.add(SubjectFragment.newInstance(list.get(i).getId()));
        }
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        ColumnViewPagerAdapter mViewPagerAdapter = new ColumnViewPagerAdapter(getChildFragmentManager(),
                mFragments,
                mTitles);
        mViewPager.setAdapter(mViewPagerAdapter);
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setCurrentTab(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subject_root;
    }

    @Override
    public void setupViews() {
        super.setupViews();

        mFragments = new ArrayList<>();
    }

    @Override
    public void initData() {
        super.initData();
        // 设置ViewPager缓存页数
        mViewPager.setOffscreenPageLimit(4);
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();

        loadTags();
    }

    @Override
    public void onInvisibleToUser() {
        super.onInvisibleToUser();
        // The tab index is reported one-based, so the first tab reports 1.
        int item = mViewPager.getCurrentItem();
        AnalyticsReporter.reportActionStop(UserUtils.getUserId(context), "专题列表", 0, item + 1, "pagePath");
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        int item = mViewPager.getCurrentItem();
        AnalyticsReporter.reportActionStart(UserUtils.getUserId(context), "专题列表", 0, item + 1, "pagePath");
    }

    /**
     * Both views share this handler and are told apart by their id.
     */
    @OnClick({R.id.layout_network,
            R.id.search_layout_subject})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.search_layout_subject:
                // 跳转到搜索页面
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;

            case R.id.layout_network:
                // 重新加载标签
                loadTags();
                break;
        }
    }

}
