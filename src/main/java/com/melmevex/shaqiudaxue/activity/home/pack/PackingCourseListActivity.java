/*
 * Lists the course packs under one main-info id in a paged list and opens the detail screen for a
 * tapped pack. Refresh and load-more both go through loadList, whose OkHttp callbacks post replies
 * to mHandler. The handler runs on the main thread and either replaces or extends dataList and the
 * adapter together. Errors come back tagged with the request kind in arg1, so a failed load-more
 * can undo its page step.
 */
package com.melmevex.shaqiudaxue.activity.home.pack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.home.pack.PackingListDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.viewholder.home.pack.PackingListViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PackingCourseListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnMoreListener, RecyclerArrayAdapter.OnItemClickListener {
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.recycler_view)
    EasyRecyclerView mEasyRecyclerView;
    /**
     * Sent with every list request; it is 0 when the intent lacks it.
     */
    private int mainInfoId;
    private RecyclerArrayAdapter adapter;
    /**
     * Mirrors the adapter's items so that onItemClick can look up the tapped pack.
     */
    private List<PackingListDataModel.DataBean> dataList = new ArrayList<>();
    /**
     * Page last requested, starting at 1; onRefresh resets it, onMoreShow advances it and a failed
     * load-more steps it back.
     */
    private int page = 1;
    private static final int REFRESH_WHAT = 1;
    private static final int LOAD_MORE_WHAT = 2;

    private static final int ERROR_WHAT = 3;


    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Refresh, load-more and error replies are handled. Any other code is ignored.
            switch (msg.what) {
                case REFRESH_WHAT:
                    // A refresh clears both lists before adding page 1, so it replaces the items
                    // rather than appending.
                    dataList.clear();
                    adapter.clear();
                    setLoadData((String) msg.obj);
                    break;
                case LOAD_MORE_WHAT:
                    setLoadData((String) msg.obj);
                    break;
                case ERROR_WHAT:
                    // Only a failed load-more undoes its page step and pauses the footer; a failed
                    // refresh just stops the spinner.
                    if (msg.arg1 == LOAD_MORE_WHAT) {
                        page--;
                        adapter.pauseMore();
                    } else {
                        mEasyRecyclerView.setRefreshing(false);
                    }
                    break;

            }
            return false;
        }
    });

    //读取传入的数据
    private void readIntentData() {
        mainInfoId = getIntent().getIntExtra("mainInfoId", 0);
    }

    //请求网络
    private void loadList(final int what) {
        // The request asks for 10 rows of page `page`. Only a 200 reply is posted as data.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", page);
        paramMap.put("rows", 10);
        paramMap.put("mainInfoId", mainInfoId);
        HttpClientUtils.request("/api/packCourse/v3.0/list", paramMap, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.obtainMessage(ERROR_WHAT, what, 0, e.toString()).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    mHandler.obtainMessage(what, response.body().string()).sendToTarget();
                } else {
                    // Any other status is closed and reported as an error carrying the status
                    // code, so the handler can roll back the page or stop the spinner.
                    response.close();
                    mHandler.obtainMessage(ERROR_WHAT, what, 0, String.valueOf(response.code())).sendToTarget();
                }
            }
        });
    }


    //设置数据
    private void setLoadData(String result) {

        LogUtils.e(result);

        // An empty body changes nothing. A reply with no packs pauses and then stops load-more, so
        // the no-more footer is shown; otherwise the packs go into both lists in the same order.
        if(TextUtils.isEmpty(result)){
            return;
        }

        PackingListDataModel data = GsonUtil.fromJson(result, PackingListDataModel.class);
        if (data.getData() == null || data.getData().size() == 0) {
            adapter.pauseMore();
            adapter.stopMore();
        } else {
            dataList.addAll(data.getData());
            adapter.addAll(data.getData());
        }
    }

    //启动这个页面
    public static void start(Activity activtiy,int id) {
        // Opens the list for one main-info id, which readIntentData reads back.
        Intent intent = new Intent(activtiy, PackingCourseListActivity.class);
        intent.putExtra("mainInfoId",id);
        activtiy.startActivity(intent);
    }

    //布局页面
    private void initView() {
        mTitle.setText("课程套餐");
        mEasyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerArrayAdapter<PackingListDataModel.DataBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PackingListViewHolder(parent, R.layout.item_packing_course_list);
            }
        };

        // Shows the recycler's progress view until the adapter gets data; page 1 is then requested
        // through onRefresh.
        mEasyRecyclerView.setAdapterWithProgress(adapter);
        mEasyRecyclerView.setRefreshListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setMore(R.layout.view_more, this);
        adapter.setNoMore(R.layout.view_nomore);
        onRefresh();

    }

    //下拉刷新会走这个方法
    @Override
    public void onRefresh() {
        page = 1;
        loadList(REFRESH_WHAT);
    }

    //上拉加载会走这个方法
    @Override
    public void onMoreShow() {
        // Paging starts only once some items exist: with page 1 holding 10 packs, the next call
        // asks for page 2. An empty list stops load-more instead.
        if (adapter.getAllData().size() > 0) {
            page++;
            loadList(LOAD_MORE_WHAT);
        } else {
            adapter.stopMore();
        }
    }




    //条目点击事件
    @Override
    public void onItemClick(int position) {
        Intent intent =new Intent(PackingCourseListActivity.this,PackingCourseDetailActivity.class);
        final PackingListDataModel.DataBean data = dataList.get(position);
        // Puts packId in an extras bundle, the same form that PackingCourseDetailActivity.start
        // uses and its readIntentData requires.
        Bundle bundle = new Bundle();
        bundle.putInt("packId",data.getId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //加载更多的提示
    @Override
    public void onMoreClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_picking_course_list);
        // Views are bound before initView, because initView uses them and sends the first request.
        ButterKnife.bind(this);
        readIntentData();
        initView();
    }

    @OnClick(R.id.back_imageview)
    public void onViewClicked() {
        onBackPressed();
    }
}
