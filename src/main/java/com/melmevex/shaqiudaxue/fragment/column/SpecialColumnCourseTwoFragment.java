/*
 * Shows a column's courses in descending order in a HomeCourseAdapter list, with paging and the
 * refresh spinner taken from BaseRecyclerFragment. setupViews reads the column id and the user id,
 * and initData starts the first load with the spinner showing. loadData posts a 200 body to the
 * handler under the given code, or posts code 3 with an error text. onDataReceived decodes the
 * body, replaces or appends the rows, and ends paging when a page comes back short. Item and child
 * clicks do nothing.
 */
package com.melmevex.shaqiudaxue.fragment.column;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.base.BaseRecyclerFragment;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.model.home.column.SpecialColumnlGovernmenModel;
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

public class SpecialColumnCourseTwoFragment extends BaseRecyclerFragment<HomeCourseAdapter> {

    /**
     * Sent as "specialColumnId" in every request.
     */
    private int linkId;
    private int customerId;

    public static SpecialColumnCourseTwoFragment newInstance(int linkId) {
        SpecialColumnCourseTwoFragment fragment = new SpecialColumnCourseTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("link_id", linkId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupViews() {
        super.setupViews();
        Bundle bundle = getArguments();
        if (bundle != null) {
            linkId = bundle.getInt("link_id");
        }
        customerId = UserUtils.getUserId(context);
    }

    @Override
    public void initData() {
        super.initData();
        // The spinner is shown before the first load. It is cleared in the refresh branch of
        // onDataReceived, or by handleError when the load fails.
        mSwipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected void loadData(final int what) {
        // ConcurrentHashMap refuses null values; every value put here is a number or a fixed
        // string.
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("specialColumnId", linkId);
        params.put("customerId", customerId);
        params.put("page", page);
        params.put("rows", pageSize);
        // Type and sort are fixed, so this list is always type 2 in descending order.
        params.put("type", 2);
        params.put("sort", "desc");
        HttpClientUtils.request("/api/specialColumn/v3.0/specialColumnDetailCourseList", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A call cancelled on leaving the screen is no network fault to report.
                if (!call.isCanceled()) handler.obtainMessage(3, e.toString()).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // Only HTTP 200 bodies reach onDataReceived. Other answers and failures go to
                    // handleError, which stops the spinner.
                    handler.obtainMessage(what, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    // The status code becomes the error text, for example "HTTP 500".
                    handler.obtainMessage(3, "HTTP " + response.code()).sendToTarget();
                }
            }
        });
    }

    @Override
    protected void onDataReceived(String result, boolean isRefresh) {
        SpecialColumnlGovernmenModel specialColumnlGovernmenModel = GsonUtil.fromJson(result, SpecialColumnlGovernmenModel.class);
        if (specialColumnlGovernmenModel.getCode() != 200) {
            // A non-200 code shows the server's message and leaves the list unchanged. The spinner
            // stops; a failed next page is given back, and a tap on its footer asks it again.
            ToastUtils.showLong(specialColumnlGovernmenModel.getMsg());
            mSwipeRefreshLayout.setRefreshing(false);
            if (!isRefresh) { page--; adapter.loadMoreFail(); }
            return;
        }

        List<HomeDataModel.DataBean.HomePageBean> homePageBeans = specialColumnlGovernmenModel.getData().getHomePage();
        // A null or empty list counts as 0 rows.
        int count = homePageBeans == null || homePageBeans.isEmpty() ? 0 : homePageBeans.size();
        if (isRefresh) {
            // Only a refresh stops the spinner here; a next page has no spinner to stop.
            mSwipeRefreshLayout.setRefreshing(false);
            adapter.setNewData(homePageBeans);
        } else {
            adapter.addData(homePageBeans);
        }
        // A page shorter than pageSize is the last one; on a refresh true is passed, which makes
        // BaseQuickAdapter hide the end footer.
        if (count < pageSize) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected HomeCourseAdapter createAdapter() {
        return new HomeCourseAdapter(getActivity(), 1000, mRecyclerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_two_recycler;
    }

    @Override
    protected View createEmptyView() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
