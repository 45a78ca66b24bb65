/*
 * Shows the user's course watch history as a paged list with pull-to-refresh and load-more. Each
 * request goes out through HttpClientUtils, and its callback posts the raw body, or null on
 * failure, to the handler as a Message whose what is MSG_REFRESH or MSG_LOAD_MORE. handleResponse
 * then updates the adapter on the handler's thread. pageNum is shared between these steps:
 * onRefresh resets it to 1, onLoadMoreRequested raises it before requesting, and a failed
 * load-more lowers it again. initData must build the adapter and empty view before onLazyInit
 * starts the first refresh.
 */
package com.melmevex.shaqiudaxue.fragment.personal.historyRecord;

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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.personal.CourseWatchRecordAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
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

public class CourseRecordFragment extends LazyLoadFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener
        , SwipeRefreshLayout.OnRefreshListener {

    public static final int MSG_REFRESH = 1;
    public static final int MSG_LOAD_MORE = 2;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipRefresh;
    private CourseWatchRecordAdapter adapter;

    /**
     * Pages are 1-based. pageSize is both the rows asked for and the threshold that decides
     * whether another page may exist.
     */
    private int pageSize = 10, pageNum = 1;
    private int customerId;// 用户id
    private View emptyView;// emptyView

    /**
     * Built with no explicit Looper, so it runs on the looper of the thread that creates the
     * fragment. Each message's what picks refresh or load-more handling, and obj carries the body
     * or null.
     */
    private Handler handler = new Handler(
            new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    switch (msg.what) {
                        case MSG_REFRESH:
                            handleResponse((String) msg.obj, true);
                            break;
                        case MSG_LOAD_MORE:
                            handleResponse((String) msg.obj, false);
                            break;
                        default:
                    }
                    return false;
                }

            }
    );

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_record;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        customerId = UserUtils.getUserId(context);

    }

    /**
     * 删除观看记录
     */
    private void deleteRecord(BaseQuickAdapter adapter, int position) {
        // 获取课程(删除数据的数据）
        CourseRecordModel.DataBean entity = (CourseRecordModel.DataBean) adapter.getItem(position);
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("courseId", entity.getId());
        HttpClientUtils.request("/api/customerTrcak/v2.6/deleteCustomerTrack", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
        // The row is removed from the list at once, whatever the outcome of the delete request.
        this.adapter.remove(position);
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        // Calling onRefresh directly does not show the spinner the way a swipe gesture does, so it
        // is switched on here first.
        mSwipRefresh.setRefreshing(true);
        onRefresh();
    }


    public static CourseRecordFragment newInstance() {
        return new CourseRecordFragment();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_course_record:
                // getItem returns the row's DataBean. The cast requires the hosting activity to be
                // a BaseMusicActivity, which opens the course by its id and watch type.
                openCourse((CourseRecordModel.DataBean) adapter.getItem(position));
                break;
            case R.id.deteleBtn:
                deleteRecord(adapter, position);
                break;
        }
    }

    private View createEmptyView() {
        // Inflated without a parent, because the adapter attaches it as its empty view later.
        View view = LayoutInflater.from(context).inflate(R.layout.empty_view, null);

        ImageView ivEmpty = view.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.drawable.ic_course_record_empty);
        TextView emptyHint = view.findViewById(R.id.tv_empty);
        emptyHint.setText("您还没有任何观看历史");
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new CourseWatchRecordAdapter(R.layout.item_watch_record);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        emptyView = createEmptyView();
        mSwipRefresh.setOnRefreshListener(this);

    }

    private void loadRecords(int what) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("page", pageNum);
        params.put("rows", pageSize);
        HttpClientUtils.request("/api/customerTrack/v3.0/latelyStudy", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A call cancelled on leaving the screen is no network fault to report.
                if (!call.isCanceled()) handler.obtainMessage(what, null).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Replies that fail this check are posted without a body. The body is read here,
                // in the callback, because the handler receives a plain String.
                if (response.code() != 200) {
                    response.close();
                    handler.obtainMessage(what, null).sendToTarget();
                } else {
                    handler.obtainMessage(what, response.body().string()).sendToTarget();
                }
            }
        });
    }

    private void handleResponse(String json, boolean isRefresh) {

        // A null body from a failed or non-200 call takes the same path as a reply whose own code
        // is not 200.
        CourseRecordModel model = json == null ? null : GsonUtil.fromJson(json, CourseRecordModel.class);
        if (model == null || model.getCode() != 200) {
            ToastUtils.showShort("网络异常");
            if (isRefresh) {
                if (mSwipRefresh != null) {
                    mSwipRefresh.setRefreshing(false);
                }
            } else {
                // Undoes the increment made in onLoadMoreRequested, so a retry asks for the same
                // page again.
                pageNum--;
                adapter.loadMoreFail();
            }
            return;
        }
        List<CourseRecordModel.DataBean> data = model.getData();
        if (isRefresh) {
            if (mSwipRefresh != null) {
                mSwipRefresh.setRefreshing(false);
            }
            // An empty first page clears the list and shows emptyView in its place.
            if (data.isEmpty()) {
                adapter.setNewData(data);
                adapter.setEmptyView(emptyView);
            } else {
                adapter.setNewData(data);
            }
        } else {
            adapter.addData(data);
        }
        // With pageSize 10, a page of 10 rows calls loadMoreComplete and leaves load-more enabled,
        // while a page of 7 ends it. The isRefresh flag hides the end footer when the list came
        // from a refresh.
        if (data.size() < pageSize) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Raised before the request is sent. handleResponse lowers it again if the load fails.
        pageNum++;
        loadRecords(MSG_LOAD_MORE);
    }

    /**
     * 打开对应的课程
     */
    private void openCourse(CourseRecordModel.DataBean course) {
        ((BaseMusicActivity) context).openByType(course.getId(), course.getCustomerSeeCourseType());
    }

    @Override
    public void onRefresh() {
        // Resets to the first page, because a refresh replaces the whole list through setNewData.
        pageNum = 1;
        loadRecords(MSG_REFRESH);
    }
}
