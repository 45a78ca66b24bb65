/*
 * Lists a column's courses page by page in ascending or descending order, with a button to switch
 * the order and a header showing how many have been updated. Each request carries the current
 * loadGeneration, and the handler drops any message whose arg1 differs, so an answer sent before
 * an order switch never reaches the list. toggleOrder raises the generation, disables the order
 * button, resets page to 1 and reloads; handleCourseList or the failure path enables the button
 * again. Opening a course needs a login and either column access or access to that course, and
 * goes through the host activity's dispatchOpen.
 */
package com.melmevex.shaqiudaxue.fragment.column;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.adapter.home.SpecialColumnCourseAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.model.home.column.SpecialCoumnCourseModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SpecialColumnCourseFragment extends LazyLoadFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The two values sent as "sort"; toggleOrder switches between them.
     */
    private static final String SORT_DESC = "desc";
    private static final String SORT_ASC = "asc";
    private static final int MSG_LOAD_MORE = 2, MSG_REFRESH = 1;
    @BindView(R.id.tv_update_count)
    TextView tvUpdateCount;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private int specialColumnId;
    private boolean isSee;
    private String columnName;
    private SpecialColumnCourseAdapter courseAdapter;
    private int page;
    private String sortOrder;
    private int customerId;
    private int courseType;
    private int courseCount;
    /**
     * Raised only by toggleOrder. Load-more requests carry it too, so a page asked for before a
     * switch is dropped if it arrives after one.
     */
    private int loadGeneration;

    private Handler handler = new Handler(msg -> {
        // Stale answers are ignored here, before either branch can touch the adapter or the
        // button.
        if (msg.arg1 != loadGeneration) {
            return false;
        }
        switch (msg.what) {
            case MSG_REFRESH:
                handleCourseList((String) msg.obj, true);
                break;
            case MSG_LOAD_MORE:
                handleCourseList((String) msg.obj, false);
                break;
            default:
                break;
        }
        return false;
    });


    /**
     * 切换正序和逆序
     */
    private void toggleOrder() {
        // The button stays disabled until handleCourseList runs after a 200 response, or the
        // request fails, for a fragment that is still attached.
        tvOrder.setEnabled(false);
        // Raised before loadCourses captures it: going from 0 to 1 makes any answer still tagged 0
        // be ignored.
        loadGeneration++;
        // 切换排序
        sortOrder = sortOrder.equals(SORT_ASC) ? SORT_DESC : SORT_ASC;
        // 设置按钮文案
        tvOrder.setText(sortOrder.equals(SORT_ASC) ? "倒序" : "正序");
        // The new order starts again from the first page.
        page = 1;
        loadCourses(MSG_REFRESH);
    }

    private void loadCustomerId() {
        customerId = UserUtils.getUserId(context);
    }

    /**
     * 加载课程列表
     */
    private void loadCourses(final int what) {
        // ConcurrentHashMap refuses null values, so sortOrder must already be set, as setupViews
        // does.
        Map<String, Object> params = new ConcurrentHashMap<String, Object>();
        params.put("specialColumnId", specialColumnId);
        params.put("customerId", customerId);
        params.put("type", courseType);
        params.put("page", page);
        // 11 rows are asked for, while handleCourseList ends paging only below 10: 9 rows end it,
        // and 10 or 11 keep the footer ready.
        params.put("rows", 11);
        params.put("sort", sortOrder);
        // Captured now so that the callbacks compare against the generation of this request, not a
        // later one.
        final int generation = loadGeneration;
        HttpClientUtils.request("/api/specialColumn/v3.0/specialColumnDetailCourseList", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // 请求成功
                    if (!isFragmentDetached()) {
                        handler.obtainMessage(what, generation, 0, response.body().string()).sendToTarget();
                    }
                }
                // Also covers the non-200 and detached cases, where the body is never read.
                response.close();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败，恢复状态
                handler.post(() -> {
                    // A detached fragment or a superseded request changes nothing.
                    if (isFragmentDetached() || generation != loadGeneration) {
                        return;
                    }
                    tvOrder.setEnabled(true);
                    // Only a failed next page gives its page number back and lets the footer offer
                    // a retry.
                    if (what == MSG_LOAD_MORE) {
                        page--;
                        courseAdapter.loadMoreFail();
                    }
                });
            }
        });
    }

    public SpecialColumnCourseFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_special_column_course;
    }

    public static SpecialColumnCourseFragment newInstance(int specialColumnId, boolean isSee, String columnName) {
        SpecialColumnCourseFragment fragment = new SpecialColumnCourseFragment();
        Bundle args = new Bundle();
        args.putInt("specialColumnId", specialColumnId);
        args.putBoolean("isSee", isSee);
        args.putString("columnName", columnName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Defaults are set before the arguments are read: page 1, course type 2 and ascending
        // order.
        page = 1;
        courseType = 2;
        // 默认正序
        sortOrder = SORT_ASC;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing id becomes 0.
            specialColumnId = bundle.getInt("specialColumnId", 0);
            isSee = bundle.getBoolean("isSee");
            columnName = bundle.getString("columnName");
        }

        loadCustomerId();
    }


    /**
     * 处理课程列表数据
     */
    private void handleCourseList(String result, boolean isRefresh) {
        // Enabled first, so the button works again even when the answer is rejected below.
        tvOrder.setEnabled(true);

        SpecialCoumnCourseModel specialCoumnCourseModel = GsonUtil.fromJson(result, SpecialCoumnCourseModel.class);
        if (specialCoumnCourseModel.getCode() != 200 ||
                specialCoumnCourseModel.getData() == null) {
            return;
        }

        List<SpecialCoumnCourseModel.DataBean.CourseListBean> dataList = specialCoumnCourseModel.getData().getDataList();
        int size = dataList == null ? 0 : dataList.size();

        if (isRefresh) {
            // Only a refresh sets the unlock flag, the course count and the update text from the
            // server.
            courseAdapter.setUnlocked(isSee);
            // Kept for dispatchOpen when a course is opened.
            courseCount = specialCoumnCourseModel.getData().getCourseCount();
            courseAdapter.setNewData(dataList);
            tvUpdateCount.setText(specialCoumnCourseModel.getData().getUpdate());
        } else {
            if (size > 0) {
                courseAdapter.addData(dataList);
            }
        }

        // 9 rows end paging here, and on a refresh true is passed, which makes BaseQuickAdapter
        // hide the end footer.
        if (size < 10) {
            // 最后一页
            courseAdapter.loadMoreEnd(isRefresh);
        } else {
            courseAdapter.loadMoreComplete();
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();
        // Placeholder shown until the first answer fills in the server's text.
        tvUpdateCount.setText("已更新0期");
        courseAdapter = new SpecialColumnCourseAdapter(R.layout.item_special_column_course);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        courseAdapter.setOnItemClickListener(this);
        courseAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(courseAdapter);
        loadCourses(MSG_REFRESH);
    }


    @OnClick({R.id.tv_order})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order:
                // 切换课程排列顺序
                toggleOrder();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        loadCourses(MSG_LOAD_MORE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        SpecialCoumnCourseModel.DataBean.CourseListBean courseListBean = courseAdapter.getItem(position);

        if (!UserUtils.isLoggedIn(context)) {
            ((SpecialColumnGovernmentActivity) context).ensureLogin();
            return;
        }

        // 判断是否有权限
        if (isSee || courseListBean.isIsSee()
                || courseListBean.getTryAndSee() == 0) {
            BaseMusicActivity activity = (BaseMusicActivity) context;
            // Position, count and sort order are passed so that the opened course can be placed in
            // this list's order.
            activity.dispatchOpen(courseListBean.getCourseId(),
                    courseListBean.getContentType(),
                    4, specialColumnId, columnName, courseCount, position, sortOrder, 0);
        } else {
            ToastUtils.showShort("暂无观看权限");
        }
    }
}
