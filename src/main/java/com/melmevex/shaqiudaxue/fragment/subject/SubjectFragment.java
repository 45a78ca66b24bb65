/*
 * Shows one paged list of subject columns for a single separate type, loaded over HTTP into an
 * EasyRecyclerView with pull-to-refresh and load-more. Lazy init and swipe-refresh reset the page
 * to 1 and request with MSG_REFRESH, while reaching the list end raises the page and requests with
 * MSG_LOAD_MORE. The network callbacks only post messages, and mHandler applies them: a refresh
 * clears the list before rendering, and a load-more appends. mDataList keeps the same items in the
 * same order as the adapter, so a tapped position opens SubjectActivity with that column's name
 * and id. Becoming visible or hidden reports a page start or end to analytics.
 */
package com.melmevex.shaqiudaxue.fragment.subject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectActivity;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.model.subject.SubjectDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.viewholder.subject.SubjectViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 专栏
 */
public class SubjectFragment extends LazyLoadFragment
        implements
        RecyclerArrayAdapter.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        RecyclerArrayAdapter.OnItemClickListener {

    private static final String TAG = "SubjectFragment";
    /**
     * Bundle key written by newInstance and read back in setupViews; the same string is also sent
     * as a request parameter name.
     */
    public static final String SEPARATE_TYPE = "separateType";
    /**
     * MSG_LOAD_MORE is also passed as arg1 of MSG_ERROR, so the error branch can tell that a
     * load-more failed and roll the page back.
     */
    private static final int MSG_REFRESH = 1;
    private static final int MSG_ERROR = 2;
    private static final int MSG_LOAD_MORE = 3;

    @BindView(R.id.recyclerView_subject)
    EasyRecyclerView mRecyclerView;

    private LinearLayoutManager mLayoutManager;
    private RecyclerArrayAdapter mAdapter;
    // 是否初始化
    private boolean mInitialized;
    // 栏目类型
    private int mSeparateType;

    // 数据列表
    private List<SubjectDataModel.DataBean> mDataList = new ArrayList<>();
    // 页码
    private int mPage = 1;

    /**
     * Set in onAttach and cleared in onDetach; the scroll listener calls it to show or hide the
     * playback control.
     */
    private MainHomeActivity mHomeActivity;

    /**
     * Built without a Looper argument, so it runs messages on the thread that constructs the
     * fragment; the OkHttp callbacks only post here and never touch views themselves.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REFRESH:
                    // 刷新数据
                    mDataList.clear();
                    // The copy list and the adapter are emptied together before rendering, so the
                    // first page replaces the old items instead of following them, and positions
                    // keep matching between the two.
                    mAdapter.clear();
                    renderData((String)msg.obj);
                    break;

                case MSG_LOAD_MORE:
                    renderData((String)msg.obj);
                    break;

                case MSG_ERROR:
                    ToastUtils.showShort("网络链接异常");
                    // Undoes the increment from onLoadMore, so the next attempt asks for the same
                    // page; for example, if page 3 fails, mPage goes back to 2 and the next scroll
                    // requests 3 again. A failed refresh leaves mPage at 1.
                    if (msg.arg1 == MSG_LOAD_MORE && mPage > 1) {
                        mPage--;
                    }
                    // A call cancelled in onDestroyView also ends here, after the views were unbound.
                    if (mRecyclerView != null) {
                        mRecyclerView.setRefreshing(false);
                    }
                    // Pauses load-more so the footer does not start another request on its own
                    // right after the failure.
                    mAdapter.pauseMore();
                    break;
            }
            return false;
        }
    });

    /**
     * 获取数据
     */
    private void loadData(final int what) {
        // The page comes from mPage, and the page size is fixed at 10 rows.
        Map<String, Object> params = new HashMap<>();
        params.put("page", mPage);
        params.put("rows", 10);
        params.put(SEPARATE_TYPE, mSeparateType);
        // Separate type 1 sends columnId 3, and every other type, including the default 0, sends
        // 42.
        if (mSeparateType == 1) {
            params.put("columnId", 3);
        } else {
            params.put("columnId", 42);
        }

        HttpClientUtils.request("/api/columnTitle/v2.5/list",
                params,
                this,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // The caller's message code goes into arg1 so the handler knows which kind
                        // of request failed.
                        mHandler.obtainMessage(MSG_ERROR, what, 0, e.toString()).sendToTarget();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Only HTTP 200 posts the data. Any other status closes the response and
                        // posts MSG_ERROR, so the list stays as it was.
                        if (response.code() == 200) {
                            // The message code is the caller's own `what`, so the body goes to
                            // either the refresh branch or the load-more branch. The body is read
                            // into a string here, on the callback thread, before posting.
                            mHandler.obtainMessage(what, response.body().string()).sendToTarget();
                        } else {
                            response.close();
                            mHandler.obtainMessage(MSG_ERROR, what, 0).sendToTarget();
                        }
                    }
                });
    }

    /**
     * Stores the type in the fragment arguments rather than a field, so it is still there when the
     * framework recreates the fragment.
     */
    public static SubjectFragment newInstance(int separateType) {
        SubjectFragment fragment = new SubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SEPARATE_TYPE, separateType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Pauses load-more first, then returns early on an empty body. JSON that does not parse
     * switches to the no-more footer. A non-empty page is appended to mDataList and to the
     * adapter, and an empty or missing page stops load-more. For example, a page of 10 items adds
     * 10 rows, and a later page with 0 items shows the no-more view.
     */
    private void renderData(String json) {
        mAdapter.pauseMore();
        if (TextUtils.isEmpty(json)) {
            return;
        }
        SubjectDataModel model = GsonUtil.fromJson(json,
                SubjectDataModel.class);

        if (model == null) {
            mAdapter.stopMore();
            return;
        }

        List<SubjectDataModel.DataBean> list = model.getData();
        if (list != null && list.size() > 0) {
            mDataList.addAll(list);
        } else {
            mAdapter.stopMore();
        }
        mAdapter.addAll(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subject;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Without arguments mSeparateType stays 0, which matches no analytics page name and
        // requests columnId 42.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSeparateType = bundle.getInt(SEPARATE_TYPE, 0);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        super.initData();
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Every row, whatever its view type, is a SubjectViewHolder inflated from item_subject.
        mAdapter = new RecyclerArrayAdapter<SubjectDataModel.DataBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SubjectViewHolder(parent, R.layout.item_subject);
            }
        };

        // The progress view stays up until the adapter receives data.
        mRecyclerView.setAdapterWithProgress(mAdapter);
        // Registers this fragment as the OnLoadMoreListener, so onLoadMore runs when the more
        // footer is reached.
        mAdapter.setMore(R.layout.view_more, this);
        mAdapter.setNoMore(R.layout.view_nomore);
        mAdapter.setError(R.layout.view_error);
        mRecyclerView.setRefreshListener(this);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A scroll of more than 10 pixels down hides the playback control, and more than
                // 10 up shows it. Smaller moves leave it as it is.
                if (dy > 10) {
                    // 向下滑
                    mHomeActivity.hidePlaybackControl();
                } else if (dy < -10){
                    // 向上滑
                    mHomeActivity.showPlaybackControl();
                }
            }
        });

        // Shows the refresh spinner up front, and onLazyInit then starts the first request.
        mRecyclerView.setRefreshing(true);
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();

        // The first page is fetched here on lazy init, not in initData.
        onRefresh();
    }

    @Override
    public void onInvisibleToUser() {
        super.onInvisibleToUser();
        // Types 1 to 4 end a named analytics page; any other type skips this but still reports the
        // stop below.
        switch (mSeparateType) {
            case 1:
                MobclickAgent.onPageEnd("专题-投资学院");
                break;

            case 2:
                MobclickAgent.onPageEnd("专题-创业学院");
                break;

            case 3:
                MobclickAgent.onPageEnd("专题-财富学院");
                break;

            case 4:
                MobclickAgent.onPageEnd("专题-就业服务");
                break;
        }
        AnalyticsReporter.reportActionStop(UserUtils.getUserId(context),
                "专题列表",
                0,
                mSeparateType,
                "pagePath");
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        // The names must match those in onInvisibleToUser so that each page start pairs with its
        // end.
        switch (mSeparateType) {
            case 1:
                MobclickAgent.onPageStart("专题-投资学院");
                break;

            case 2:
                MobclickAgent.onPageStart("专题-创业学院");
                break;

            case 3:
                MobclickAgent.onPageStart("专题-财富学院");
                break;

            case 4:
                MobclickAgent.onPageStart("专题-就业服务");
                break;
        }
        AnalyticsReporter.reportActionStart(UserUtils.getUserId(context),
                "专题列表",
                0,
                mSeparateType,
                "pagePath");
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request is sent; the MSG_ERROR branch lowers it again if
        // the request fails.
        mPage++;
        // 加载更多
        loadData(MSG_LOAD_MORE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a MainHomeActivity.
        mHomeActivity = (MainHomeActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mHomeActivity = null;
    }

    @Override
    public void onRefresh() {
        // Only the page is reset here; the old items stay on screen until the MSG_REFRESH response
        // clears them.
        mPage = 1;
        // 刷新
        loadData(MSG_REFRESH);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), SubjectActivity.class);
        // The position indexes mDataList, so this depends on that list matching the adapter's
        // order.
        intent.putExtra("title", mDataList.get(position).getColumnName());
        intent.putExtra("id", mDataList.get(position).getId());
        startActivity(intent);
    }

}
