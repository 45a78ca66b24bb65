/*
 * Loads the signed-in user's coupons for one state and shows them in a pull-to-refresh list,
 * leaving the row holder, empty view and click handling to subclasses. setupViews reads state and
 * the user id, and initData builds the adapter around the subclass's createViewHolder. onLazyInit
 * or a pull calls onRefresh, which sends the request. The network callback passes the JSON body to
 * the fragment's handler, and showCoupons rebuilds both the adapter and the coupons list from it.
 * No paging is done; the more and no-more footers only mark the end of the list.
 */
package com.melmevex.shaqiudaxue.fragment.personal.coupon;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.model.personal.CouponDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public abstract class BaseCouponFragment extends LazyLoadFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnMoreListener, RecyclerArrayAdapter.OnItemClickListener {
    /**
     * The only message the handler acts on; it carries the response body as a String.
     */
    private static final int MSG_COUPONS = 1;
    public static final String KEY_STATE="state";
    public static final String KEY_COUPON_ENTRANCE_ID="coupon_entrance_id";
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    /**
     * Kept in step with the adapter's items so subclasses can look up a coupon by click position;
     * showCoupons clears and refills both together.
     */
    public List<CouponDataModel.DataBean> coupons = new ArrayList<>();

    private RecyclerArrayAdapter adapter;
    public int state;
    public int customerId;
    public int comeFrom;

    @Override
    public void setupViews() {
        super.setupViews();
        Bundle args = getArguments();
        if (args != null) {
            // A missing state argument leaves state at 0.
            state = args.getInt(KEY_STATE);
        }
        customerId = UserUtils.getUserId(getContext());
    }

    @Override
    public void initData() {
        super.initData();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Row creation is delegated to the subclass, so each list supplies its own holder type.
        adapter = new RecyclerArrayAdapter(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return BaseCouponFragment.this.createViewHolder(parent, viewType);
            }
        };
        mRecyclerView.setAdapterWithProgress(adapter);
        mRecyclerView.setEmptyView(createEmptyView());
        adapter.setMore(R.layout.view_more, this);
        adapter.setNoMore(R.layout.view_nomore_empty);
        adapter.setError(R.layout.view_error);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setRefreshListener(this);
        // Shows the spinner before the first request is sent; it stays until showCoupons or
        // showError changes the view.
        mRecyclerView.setRefreshing(true);
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        // Starts the first load; later loads come only from pull-to-refresh.
        onRefresh();
    }

    abstract BaseViewHolder createViewHolder(ViewGroup parent, int viewType);

    protected abstract View createEmptyView();

    public void requestCoupons() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("state", state);
        params.put("comefrom", comeFrom);
        params.put("source", "android");
        // OkHttp runs these callbacks off the main thread, so neither branch touches views
        // directly: data and errors go through the handler.
        HttpClientUtils.request("/api/coupon/v2.5/getCoupon", params, this, new Callback() {
            @Override
            public void onFailure(Call httpCall, IOException e) {
                handler.post(() -> showError());
            }

            @Override
            public void onResponse(Call httpCall, Response response) throws IOException {
                // When this check fails or the request fails, showError stops the refresh
                // indicator; no error view is set, so the list keeps what it showed before.
                if (response.code() == 200) {
                    // The body is read to a String here, on the callback thread, and handed over
                    // as message.obj.
                    handler.obtainMessage(MSG_COUPONS, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.post(() -> showError());
                }
            }
        });
    }

    /**
     * A cancelled request also fails, after the views are unbound when the screen is left.
     */
    private void showError() {
        if (mRecyclerView != null) mRecyclerView.showError();
    }

    /**
     * Created with the fragment, so it uses the looper of the thread that builds it; returning
     * false lets Handler's own handleMessage run as well, which does nothing by default.
     */
    private Handler handler = new Handler(message -> {
        handleMessage(message);
        return false;
    });

    private boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_COUPONS:
                showCoupons((String) message.obj);
                break;
        }
        return false;
    }

    /**
     * Each call replaces the list instead of appending. A reply with code 200 and at least one
     * coupon fills both lists, and stopMore shows the no-more footer. Any other code, or null or
     * empty data, shows the empty view instead.
     */
    public void showCoupons(String result) {
        adapter.clear();
        coupons.clear();
        adapter.pauseMore();
        CouponDataModel couponData = GsonUtil.fromJson(result, CouponDataModel.class);
        if (couponData.getCode() == 200 && couponData.getData() != null && !couponData.getData().isEmpty()) {
            coupons.addAll(couponData.getData());
            adapter.addAll(couponData.getData());
            adapter.stopMore();
        } else {
            mRecyclerView.showEmpty();
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the whole list; the request carries no page parameter.
        requestCoupons();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupons;
    }

    Unbinder unbinder;

    /**
     * Does nothing here; subclasses call super and then add their own handling.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onMoreShow() {
    }

    @Override
    public void onMoreClick() {

    }
}
