/*
 * Shows a paged list of the courses under one column, whose id and title arrive as intent extras,
 * with pull-to-refresh, load-more and a tap that opens the selected course. onCreate reads the
 * extras, builds the views and starts the first refresh. onRefresh and onLoadMoreRequested both
 * set the shared page counter and then call loadData. loadData posts the request, and its OkHttp
 * callback hands the result to a main-thread Handler as a Message. The Handler either feeds the
 * parsed list to the adapter or undoes the failed step.
 */
package com.melmevex.shaqiudaxue.activity.home.column;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.VC_TalkOkHttp;
import com.melmevex.shaqiudaxue.adapter.home.ColumnListAdapter;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.OKHttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 专栏课程列表
 */
public class SpecialColumnListActivity extends CompatStatusBarActivity
        implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener ,
        SwipeRefreshLayout.OnRefreshListener{

    /**
     * One-based page number. onRefresh resets it to 1, a load-more raises it before its request,
     * and a failed load-more lowers it again, so the next attempt asks for the same page.
     */
    private int page = 1;
    /**
     * Page size sent to the server; setLoadData also uses it to decide that a page shorter than
     * this was the last one.
     */
    private int rows = 10;

    /**
     * Extra keys shared by startSpecialColumnListActivity (writer) and initData (reader).
     */
    public static final String MAIN_INFO_ID = "main_Info_Id";
    public static final String TITLE = "title";

    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipRefresh;


    private ColumnListAdapter mAdapter;

    private int mainInfoId;
    private String title;

    /**
     * These values are Message.what codes for the handler. loadData receives LOAD_LATEST_DATA or
     * LOAD_MORE_DATA as its code; failures are posted as LOAD_ERROR.
     */
    private static final int LOAD_ERROR = 1;
    private static final int LOAD_LATEST_DATA = 2;
    private static final int LOAD_MORE_DATA = 3;

    /**
     * Starts the list for one column, for example mainInfoId 12 with its title, by packing both
     * into a Bundle under MAIN_INFO_ID and TITLE.
     */
    public static void startSpecialColumnListActivity(Activity activity, int mainInfoId, String title){

        Intent intent = new Intent(activity,SpecialColumnListActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt(MAIN_INFO_ID,mainInfoId);

        bundle.putString(TITLE,title);

        intent.putExtras(bundle);

        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column_list);

        ButterKnife.bind(this);

        // initData must run before initView, because initView shows title and its onRefresh call
        // sends mainInfoId.
        initData();

        initView();
    }

    private void initView() {

        tvTitle.setText(title);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new ColumnListAdapter(R.layout.item_column_course_list);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        mRecyclerView.setAdapter(mAdapter);

        // 下拉刷新
        mSwipRefresh.setOnRefreshListener(this);
        // setRefreshing does not fire the refresh listener, so the spinner is shown here and
        // onRefresh is called by hand for the first load.
        mSwipRefresh.setRefreshing(true);

        onRefresh();
    }

    private void initData() {
        Bundle  bundle = getIntent().getExtras();

        if(bundle != null){
            title = bundle.getString(TITLE);
            // If the extra is missing the id defaults to 0; with no extras at all, title stays
            // null and mainInfoId stays 0.
            mainInfoId = bundle.getInt(MAIN_INFO_ID,0);
        }
    }

    /**
     * 按钮点击事件
     * @param view
     */
    @OnClick({R.id.back})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    /**
     * Created in a field initializer, so it is bound to the thread that builds the activity, and
     * all adapter updates run there. Returning false still lets Handler's own handleMessage run
     * after this callback.
     */
    private Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case LOAD_ERROR:
                // arg1 holds the code of the request that failed. A failed refresh only stops the
                // spinner, while a failed load-more undoes the page increment and marks the
                // load-more as failed in the adapter.
                if (msg.arg1 == LOAD_LATEST_DATA) {
                    if (mSwipRefresh != null) {
                        mSwipRefresh.setRefreshing(false);
                    }
                } else {
                    page -= 1;
                    mAdapter.loadMoreFail();
                }
                break;
            case LOAD_LATEST_DATA:
                setLoadData((String) msg.obj,true);
                break;
            case LOAD_MORE_DATA:
                setLoadData((String) msg.obj,false);
                break;
            default:
                break;
        }
        return false;
    });

    private void setLoadData(String json,boolean isRefresh) {
        // The JSON carries its own code field, which must be 200. This check is separate from the
        // HTTP status that onResponse already checked.
        HomeAllDataModel   model = GsonUtil.fromJson(json, HomeAllDataModel.class);
        if (model.getCode() != 200) {
            return;
        }

        List<HomeAllDataModel.DataBean.SubjectListBean> courseList = model.getData().getSubjectList();

        // A refresh replaces the list and stops the spinner, while a load-more appends to it.
        if (isRefresh){
            if (mSwipRefresh != null){
                mSwipRefresh.setRefreshing(false);
            }
            mAdapter.setNewData(courseList);
        }else {
            mAdapter.addData(courseList);
        }

        // With rows 10, a page of 7 ends paging and a page of 10 allows another load. Passing
        // isRefresh lets a short first page end differently from a short later page.
        if (courseList.size() < rows) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }


    /**
     * 网络请求数据
     */
    private void loadData(int code) {

        // page is read here when the request is built, so callers must set it before calling.
        Map<String, Object> parameMap = new HashMap<>();

        parameMap.put("mainInfoId",mainInfoId);
        parameMap.put("page", page);
        parameMap.put("rows", rows);

        OKHttpUtils.doPostFromMap(VC_TalkOkHttp.COURSE_LIST, parameMap, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // arg1 carries the request's code.
                handler.obtainMessage(LOAD_ERROR, code, 0, e.toString()).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp thread. The body is read here and only the string goes to the
                // main thread. A non-200 HTTP response is closed and posted as LOAD_ERROR.
                if (response.code() == 200) {
                    // string() reads the whole body and closes it. Only the text crosses to the
                    // main thread.
                    String json = response.body().string();
                    // The request code doubles as Message.what, so the handler knows whether to
                    // replace the list or append to it.
                    handler.obtainMessage(code, json).sendToTarget();
                } else {
                    response.close();
                    handler.obtainMessage(LOAD_ERROR, code, 0, String.valueOf(response.code())).sendToTarget();
                }
            }

        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // getItem can return null for a position outside the data, hence the check.
        HomeAllDataModel.DataBean.SubjectListBean subjectListBean = mAdapter.getItem(position);

        if(subjectListBean != null){

            SpecialColumnGovernmentActivity.launch(this,subjectListBean.getId());
        }

    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {

        // Raised before the request. The LOAD_ERROR branch lowers it again on failure.
        page += 1;

        loadData(LOAD_MORE_DATA);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {

        // A refresh always restarts from the first page.
        page = 1;
        loadData(LOAD_LATEST_DATA);
    }

}
