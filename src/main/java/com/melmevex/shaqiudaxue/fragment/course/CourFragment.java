/*
 * Shows a paged list of courses fetched over HTTP, with pull-to-refresh, loading at the end of the
 * list, a network-error panel and a join container whose visibility depends on the stored user.
 * Network callbacks run off the main thread and only post messages to the handler, which parses
 * the body and updates the adapter and views on the handler's thread. initData resets the page
 * counter and loadMore advances it. A failed load-more rolls the counter back, so the next scroll
 * asks for the same page again. Later pages are appended to the list that the first page sets, and
 * item clicks index into that same list.
 */
package com.melmevex.shaqiudaxue.fragment.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.VC_TalkOkHttp;
import com.melmevex.shaqiudaxue.activity.details.DetailActivity;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.activity.home.SearchActivity;
import com.melmevex.shaqiudaxue.activity.pay.PaymentVIPActivity;
import com.melmevex.shaqiudaxue.adapter.course.RecyclerViewCourAdapter;
import com.melmevex.shaqiudaxue.listener.OnItemClickListener;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.LoginUtils;
import com.melmevex.shaqiudaxue.utils.NetWorkUtils;
import com.melmevex.shaqiudaxue.utils.OKHttpUtils;
import com.melmevex.shaqiudaxue.utils.UserInfoUtils;
import com.melmevex.shaqiudaxue.utils.UserSharedPreferenceUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 课程首页
 *
 */
public class CourFragment extends Fragment implements OnItemClickListener {
    private static final String TAG = "CourFragment";

    /**
     * This LinearLayout is bound to layout_cour. It is hidden by initUserType for user types 1 and
     * 3, and when the cancel image is tapped.
     */
    @BindView(R.id.layout_cour)
    LinearLayout mRelativeLayout;

    @BindView(R.id.vip_course_join_button)
    Button joinButton;
    @BindView(R.id.vip_course_cancel)
    ImageView cancelImg;

    //网络错误
    @BindView(R.id.layout_network)
    LinearLayout mNetWorkLayout;

    //顶部搜索框
    @BindView(R.id.search_layout_course)
    RelativeLayout mSearchLayout;

    @BindView(R.id.loading_imageView_course)
    ImageView mLoadingView;

    @BindView(R.id.recyclerView_course)
    RecyclerView mRecyclerVeiw;

    @BindView(R.id.swiperefresh_course)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Set by the cast in onAttach and used for login checks. It is set to null in onDetach.
     */
    private MainHomeActivity mActivity;

    private RecyclerViewCourAdapter mAdapter;

    //课程数据集合
    private List<HomeAllDataModel.DataBean.ListBean> data = null;

    //RecyclerView的布局管理器
    private LinearLayoutManager mManager;

    /**
     * The next page to request. initData resets it to 1, loadMore increments it before sending,
     * and each failed load-more decrements it.
     */
    private int page = 1; //页码

    //最后一条可见item
    private int lastPosition;

    /**
     * Message codes for the handler: SET_DATA is a first-page body, LOAD_MORE is a next-page body,
     * and LINK_ERROR is a failed request.
     */
    private static final int SET_DATA = 0;
    private static final int LOAD_MORE = 2;
    private static final int LINK_ERROR = 1;

    /**
     * Request code for the login flow. onActivityResult checks the user type again when this code
     * comes back with result code 1.
     */
    private static final int REQUEST_CODE = 3;
    private UserDataModel userDataModel;
    private UserDataModel.DataBean dataBean;
    /**
     * User type read from the stored user. The values 1 and 3 hide the layout_cour container.
     */
    private int type;

    /**
     * Holds the binding made in onCreateView, so that onDestroyView can release it.
     */
    private Unbinder unbinder;

    /**
     * 此fragment是否显示
     */
    private boolean isShowFragment;

    /**
     * The handler is built on the thread that creates the fragment, so handleMessage runs there
     * and may touch views. For SET_DATA and LOAD_MORE, msg.obj holds the response body as a
     * String.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case SET_DATA:
                    setDownloadData((String) msg.obj);
                    // The loader is hidden even when setDownloadData returns early on an empty or
                    // failed body.
                    mLoadingView.setVisibility(View.GONE);
                    break;

                case LOAD_MORE:
                    setLoadMoreData((String) msg.obj);
                    break;

                case LINK_ERROR:
                    //网络是否连接
                    boolean isNetWork = NetWorkUtils.checkNetworkState(getActivity());
                    // The error panel replaces the list only when the device has no connection. A
                    // server error while connected just hides the loader and stops the spinner,
                    // and the current list stays visible.
                    if (!isNetWork) {
                        mNetWorkLayout.setVisibility(View.VISIBLE);
                        mRecyclerVeiw.setVisibility(View.GONE);
                    }
                    mLoadingView.setVisibility(View.GONE);
                    dismissRefreshLayout();
                    break;
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host is not a MainHomeActivity.
        mActivity = (MainHomeActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts as shown so that the first onResume logs the page event. onHiddenChanged keeps
        // the flag up to date after that.
        isShowFragment = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.fragment_course, container, false);

        // Binding must come before initView, because initView uses the bound views.
        unbinder = ButterKnife.bind(this,view);

        initView(view);

        //判断用户类型
        initUserType();

        // Loads the first page. The loader stays visible until SET_DATA or LINK_ERROR hides it.
        initData();

        return view;
    }


    /**
     * 判断用户类型,如果是VIP,则不显示购买VIP按钮
     */
    private void initUserType() {
        // Reads the stored user again on every call, so a login that finished since the last call
        // is picked up.
        initUser();

        // When no user is logged in, nothing here changes, and the container keeps its visibility
        // from the layout.
        if (UserInfoUtils.userIsLogin(mActivity)) {
            type = dataBean.getType();

            if (type == 1 || type == 3) {
                mRelativeLayout.setVisibility(View.GONE);
            } else {
                MobclickAgent.onEvent(getContext(), "Event91");

                mRecyclerVeiw.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 初始化用户数据
     */
    private void initUser() {
        userDataModel = UserSharedPreferenceUtil.getUser(getActivity());
        dataBean = userDataModel.getData();
    }

    /**
     * 初始化布局
     *
     * @param view View
     */
    private void initView(View view) {
        Glide.with(getActivity()).load(R.mipmap.loading).into(mLoadingView);

        mManager = new LinearLayoutManager(getActivity());
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerVeiw.setLayoutManager(mManager);

        mAdapter = new RecyclerViewCourAdapter(getActivity());
        mRecyclerVeiw.setAdapter(mAdapter);

        //列表点击事件
        mAdapter.setOnItemClickListener(this);

        //RecyclerView滑动监听，在滑到最后一条item时加载更多
        mRecyclerVeiw.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads the next page only once scrolling stops with the last item visible.
                // Example: with 10 items and item 9 the last one visible, 9 + 1 == 10, so page 2
                // is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition + 1 == mAdapter.getItemCount()) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Updated on every scroll step, so the idle check sees the final position.
                lastPosition = mManager.findLastVisibleItemPosition();
            }
        });

        //下拉刷新数据
        mSwipeRefreshLayout.setColorSchemeColors(0xff412f63, 0xff412f63, 0xff412f63);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads from page 1 and replaces the list. setDownloadData or
                // LINK_ERROR stops the spinner.
                initData();
            }
        });
    }

    /**
     * 获取课程数据
     */
    private void initData() {
        // Resetting here makes a refresh or a retry start from the first page and not continue the
        // old paging.
        page = 1;

        Map<String, Object> map = new HashMap<>();
        map.put("page", page); //页码
        map.put("rows", 10); //每页数量
        map.put("columnId", 4); //目录ID
        map.put("keyWords", ""); //查询关键字

        OKHttpUtils.doPostFromMap(VC_TalkOkHttp.COURSE_LIST, map, this, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(LINK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-200 responses post LINK_ERROR, so the loader and the spinner are cleared.
                if (response.code() == 200) {
                    // The body is read on the network thread. string() consumes the body, so only
                    // the text is handed to the main thread.
                    handler.obtainMessage(SET_DATA, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.sendEmptyMessage(LINK_ERROR);
                }
            }
        });
    }

    /**
     * 加载更多数据
     */
    private void loadMore() {
        // Incremented before the request so that the next page number is sent. Each failure path
        // below undoes the increment.
        page ++;

        Map<String, Object> map = new HashMap<>();
        map.put("page", page); //页码
        map.put("rows", 10); //每页数量
        map.put("columnId", 4); //目录ID
        map.put("keyWords", ""); //查询关键字

        OKHttpUtils.doPostFromMap(VC_TalkOkHttp.COURSE_LIST, map, this, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Undoes the increment so the next scroll retries this page. LINK_ERROR clears the
                // loader and the spinner.
                page--;
                handler.sendEmptyMessage(LINK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(LOAD_MORE, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    // A non-200 response here only undoes the increment. No message is posted, so
                    // the UI stays as it is.
                    page--;
                }
            }
        });
    }

    /**
     * 下载数据后进行设置
     *
     * @param body 返回数据
     */
    private void setDownloadData(String body) {
        //结束刷新
        dismissRefreshLayout();

        Log.e(TAG, "setDownloadData: ---" + body);

        // An empty body leaves the list as it is. The spinner has already been stopped above.
        if (TextUtils.isEmpty(body)) return;

        HomeAllDataModel homeAllDataModel = GsonUtil.fromJson(body, HomeAllDataModel.class);
        if (homeAllDataModel.getCode() != 200) return;

        // The first page replaces data, so a refresh drops any pages appended before. If the new
        // page is empty, data is replaced but the adapter keeps the items it had.
        data = homeAllDataModel.getData().getList();

        //加载失败或无数据
        if (data == null || data.size() == 0) return;

        mAdapter.setDataList(data);
    }

    /**
     * 加载更多数据后进行设置
     *
     * @param body 返回数据
     */
    private void setLoadMoreData(String body) {
        Log.e(TAG, "setLoadMoreData: ---" + body);

        if (TextUtils.isEmpty(body)) return;

        HomeAllDataModel homeAllDataModel = GsonUtil.fromJson(body, HomeAllDataModel.class);

        // A code other than 200 in the JSON undoes the page increment, the same as a transport
        // failure does.
        if (homeAllDataModel.getCode() != 200) {
            page--;
            return;
        }

        List<HomeAllDataModel.DataBean.ListBean> dataList = homeAllDataModel.getData().getList();

        //加载失败或没有更多数据
        if (dataList == null || dataList.size() == 0) {
            // An empty page calls setAll(true) on the adapter. The page counter is not rolled back
            // in this case.
            mAdapter.setAll(true);
            return;
        }

        //将数据添加到集合
        data.addAll(dataList);

        // The whole combined list is passed to the adapter again, not just the new page.
        mAdapter.setDataList(data);

        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View v, int position) {
        Map<String,String> map = new HashMap<>();
        // position indexes data, the same list the adapter was given, so it matches the tapped
        // row.
        map.put("courseId",String.valueOf(data.get(position).getId()));
        //友盟统计
        MobclickAgent.onEvent(getContext(),"Event032",map);

        MobclickAgent.onEvent(getContext(), "Event033"); //友盟统计

        //课程详情
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        Bundle bundle = new Bundle();//Bundle是AndroidSDK中的，而非JDK中的
        // DetailActivity receives the course id under the key "courseID".
        bundle.putInt("courseID", data.get(position).getId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 进行点击事件监听
     */
    @OnClick({R.id.layout_network, R.id.search_layout_course, R.id.vip_course_join_button, R.id.vip_course_cancel})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_network:
                // Retry from the error panel: shows the list and the loader again, then reloads
                // from page 1.
                mNetWorkLayout.setVisibility(View.GONE);
                mRecyclerVeiw.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.VISIBLE);

                //重新获取数据
                initData();

                break;

            case R.id.search_layout_course:
                MobclickAgent.onEvent(getContext(), "Event006"); //友盟统计

                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;

            case R.id.vip_course_cancel:
                MobclickAgent.onEvent(getContext(), "Event090"); //友盟统计

                mRelativeLayout.setVisibility(View.GONE);
                break;

            case R.id.vip_course_join_button:
                MobclickAgent.onEvent(getContext(), "Event089"); //友盟统计

                // Reads the stored user again, so a login that happened after the view was created
                // is seen.
                initUser();

                //判断用户登录信息
                if (UserInfoUtils.userIsLogin(mActivity)) {
                    MobclickAgent.onEvent(getContext(), "Event126");

                    // The literal 3 is the same value as REQUEST_CODE.
                    PaymentVIPActivity.startForResult(getActivity(), 3);
                } else {
                    LoginUtils.getInstance().oneClickLogin(mActivity, null, REQUEST_CODE);
                }
                break;
        }

    }

    /**
     * 结束刷新
     */
    private void dismissRefreshLayout() {
        // Changes the spinner only while it is running, so both the data path and the error path
        // can call this without checking.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // REQUEST_CODE with result code 1 runs initUserType again, which reads the stored user
        // again and updates the container.
        if (requestCode == REQUEST_CODE && resultCode == 1) {
            initUserType();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the page event only while the fragment is not hidden.
        if (isShowFragment) {
            MobclickAgent.onEvent(getContext(), "Event016");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible both sets the flag and logs the page event, because onResume may not
        // run when the fragment is unhidden.
        if (!hidden) {
            isShowFragment = true;
            MobclickAgent.onEvent(getContext(), "Event016");
        } else {
            isShowFragment = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the click listeners. The views must not be used after
        // this.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mActivity = null;
    }
}
