/*
 * Shows the current user's course watch history as a paged list, with pull-to-refresh, load-more,
 * opening an entry and deleting one. onCreate binds the views and calls initView, which builds the
 * adapter and starts the first refresh. onRefresh resets pageNumber to 1 and onLoadMoreRequested
 * increments it; both then call requestRecords. requestRecords forwards each reply or failure
 * through the handler, so handleRecordResponse and all adapter changes run on the thread that
 * created the activity. pageNumber is shared state: a failed load-more steps it back, so a retry
 * asks for the same page again.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.personal.CourseWatchRecordAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.personal.CourseRecordModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * initView registers this class as the adapter's child-click and load-more listener and as the
 * swipe layout's refresh listener.
 */
public class Recordctivity extends BaseMusicActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipRefresh;
    /**
     * Built once in initView and handed to the adapter only when a refresh returns no rows.
     */
    private View emptyView;

    private CourseWatchRecordAdapter adapter;

    private int customerId;

    /**
     * Rows per page, sent as "rows". A reply shorter than this is taken as the last page.
     */
    private int pageSize = 10;
    /**
     * One-based page number, sent as "page".
     */
    private int pageNumber = 1;
    /**
     * These message codes also tell requestRecords which kind of load it serves. MSG_ERROR carries
     * that kind in arg1.
     */
    public static final int MSG_REFRESH = 1;
    public static final int MSG_LOAD_MORE = 2;
    private static final int MSG_ERROR = 3;

    // 将网络请求的结果交给主线程处理
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REFRESH:
                    handleRecordResponse((String) msg.obj, true);
                    break;
                case MSG_LOAD_MORE:
                    handleRecordResponse((String) msg.obj, false);
                    break;
                case MSG_ERROR:
                    mSwipRefresh.setRefreshing(false);
                    // Only a failed load-more rolls the page back. For example, if page 3 fails,
                    // pageNumber returns to 2, so the next load-more asks for 3 again.
                    if (msg.arg1 == MSG_LOAD_MORE) {
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                    ToastUtils.showShort("网络异常");
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too, and a plain Handler
            // does nothing there.
            return false;
        }
    });

    //点击删除观看记录
    private void deleteRecord(BaseQuickAdapter adapter, int position) {
        //先拿到bean类中对应的信息，然后再拿到CourseId
        CourseRecordModel.DataBean dataBean = (CourseRecordModel.DataBean) adapter.getItem(position);

        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("courseId", dataBean.getId());

        // The row is removed right after the request is sent, without waiting for the reply. The
        // callback only closes the response.
        HttpClientUtils.post("/api/customerTrcak/v2.6/deleteCustomerTrack", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
        // The parameter named adapter shadows the field, so this.adapter is needed to reach the
        // activity's own adapter.
        this.adapter.remove(position);
    }

    private View createEmptyView() {
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ImageView imageView = view.findViewById(R.id.iv_empty);
        imageView.setImageResource(R.drawable.ic_course_record_empty);
        TextView textView = view.findViewById(R.id.tv_empty);
        textView.setText("您还没有任何观看历史");
        return view;
    }

    //向服务器请求课程的观看记录
    private void requestRecords(final int what) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("page", pageNumber);
        params.put("rows", pageSize);
        // Refresh and load-more use the same endpoint. what is passed through unchanged as the
        // message code, so the reply reaches the matching branch.
        HttpClientUtils.post("/api/customerTrack/v3.0/latelyStudy", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.obtainMessage(MSG_ERROR, what, 0).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-200 replies and network failures post MSG_ERROR, which stops the spinner.
                if (response.code() == 200) {
                    // The body string is read inside the callback and posted as msg.obj, with what
                    // as the message code.
                    handler.obtainMessage(what, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.obtainMessage(MSG_ERROR, what, 0).sendToTarget();
                }
            }
        });
    }


    private void openCourse(CourseRecordModel.DataBean record) {
        // openByType comes from the base class and picks the screen from the record's id and its
        // see-course type.
        openByType(record.getId(), record.getCustomerSeeCourseType());
    }


    public static void start(Activity activity){
        Intent starter = new Intent(activity, Recordctivity.class);
        activity.startActivity(starter);
    }

    private void handleRecordResponse(String json, boolean isRefresh) {
        CourseRecordModel courseRecordModel = GsonUtil.fromJson(json, CourseRecordModel.class);
        // A body code other than 200 stops the spinner, marks a load-more failed and shows a toast.
        if (courseRecordModel.getCode() != 200) {
            mSwipRefresh.setRefreshing(false);
            if (!isRefresh) {
                pageNumber--;
                adapter.loadMoreFail();
            }
            ToastUtils.showShort("网络异常");
            return;
        }

        List<CourseRecordModel.DataBean> data = courseRecordModel.getData();

        if (isRefresh) {
            // This null check on the bound view applies only to the refresh branch.
            if (mSwipRefresh != null) {
                mSwipRefresh.setRefreshing(false);
            }
            // An empty first page only sets the empty view. setNewData is not called in that case.
            if (data.isEmpty()) {
                adapter.setEmptyView(emptyView);
            } else {
                adapter.setNewData(data);
            }
        } else {
            adapter.addData(data);
        }

        // With pageSize 10, a reply of 4 rows ends paging. A reply of exactly 10 keeps load-more
        // active, so an empty next page is what ends it. isRefresh is passed as loadMoreEnd's
        // argument.
        if (data.size() < pageSize) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }

    }

    private void initView() {
        // This id is read once, and every request from this screen sends it.
        customerId = UserUtils.getUserId(this);

        adapter = new CourseWatchRecordAdapter(R.layout.item_watch_record);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, mRecyclerView);

        //创建列表为空时显示的view
        emptyView = createEmptyView();

        mSwipRefresh.setOnRefreshListener(this);
        // setRefreshing(true) shows the spinner but does not call the listener, so onRefresh is
        // called directly to fetch page 1.
        mSwipRefresh.setRefreshing(true);
        onRefresh();
    }

    @OnClick({R.id.back})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_course_record:
                openCourse((CourseRecordModel.DataBean) adapter.getItem(position));
                break;
            case R.id.deteleBtn:
                deleteRecord(adapter, position);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request, and the error paths undo the step.
        pageNumber++;
        requestRecords(MSG_LOAD_MORE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Binding must come before initView, which uses mRecyclerView and mSwipRefresh.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        requestRecords(MSG_REFRESH);
    }


}
