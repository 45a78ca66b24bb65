/*
 * Shows one special-column collection. The id comes from the launch intent, the collection's
 * detail is fetched by that id, and its columns fill a vertical list whose rows open each column's
 * own screen. onCreate shows the spinner itself and calls onRefresh to send the request, and
 * pull-to-refresh repeats it. Responses reach the views through handler, and every outcome,
 * whether success, error code or network failure, stops the spinner.
 */
package com.melmevex.shaqiudaxue.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.adapter.SpecialAdapter;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.SpecialModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SpecialActivity extends CompatStatusBarActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.special_swip)
    SwipeRefreshLayout mSwip;
    @BindView(R.id.special_rcv)
    RecyclerView mRcv;
    @BindView(R.id.toolbar_title)
    TextView mTvTitle;

    private SpecialAdapter adapter;
    /**
     * Collection id from the launch extra, 0 when absent, sent unchanged as the request's only
     * parameter.
     */
    private int id;
    private Handler handler = new Handler();

    private void requestSpecialDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        HttpClientUtils.request("/api/bigSpecialColumn/v4.0/findById", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    mSwip.setRefreshing(false);
                    ToastUtil.showShort(SpecialActivity.this, "网络异常");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-200 status only stops the spinner, with no toast, unlike a network
                // failure.
                if (response.code() == 200) {
                    String json = response.body().string();
                    handler.post(() -> renderOnUi(json));
                } else {
                    response.close();
                    handler.post(() -> mSwip.setRefreshing(false));
                }
            }

            private void renderOnUi(String json) {
                renderSpecial(json);
            }
        });
    }

    private void bindListeners() {
        mSwip.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, mRcv);
        // The lambda's adapter parameter hides the field, so onItemClick reads the item through
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the column screen for the tapped row's id.
        SpecialColumnGovernmentActivity.launch(this, this.adapter.getItem(position).getId());
    }

    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, SpecialActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    private void initView() {
        // Blank until the response supplies the collection name.
        mTvTitle.setText("");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRcv.setLayoutManager(linearLayoutManager);
        adapter = new SpecialAdapter();
        mRcv.setAdapter(adapter);
    }

    public void renderSpecial(String json) {
        mSwip.setRefreshing(false);
        SpecialModel specialModel = GsonUtils.fromJson(json, SpecialModel.class);
        // getCode is compared with equals(200), so it is a boxed value; any other code shows the
        // server's message and leaves the list as it was.
        if (!specialModel.getCode().equals(200)) {
            ToastUtil.showShort(this, specialModel.getMsg());
            return;
        }
        mTvTitle.setText(specialModel.getData().getName());
        // replaceData swaps in the full list; load-more is then switched on and ended at once,
        // because the whole list comes in this one response.
        adapter.replaceData(specialModel.getData().getSpecialColumnDtos());
        adapter.setEnableLoadMore(true);
        adapter.loadMoreEnd();
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special);
        ButterKnife.bind(this);
        // Read before initView and onRefresh so the first request carries it.
        id = getIntent().getIntExtra("id", 0);
        initView();
        bindListeners();
        // Calling onRefresh directly does not show the spinner, so it is switched on here.
        mSwip.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        requestSpecialDetail();
    }

    @Override
    public void onLoadMoreRequested() {
    }
}
