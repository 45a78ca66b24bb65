/*
 * Shows the integral ranking as a list, with a banner header, and reloads the whole ranking on
 * pull-to-refresh. onCreate binds the views, reads the user id, builds the adapter with its
 * header, and starts the first request. The response text is posted to a Handler, which parses it,
 * fills the list and rebuilds the banner from the same reply. A network failure or a bad reply
 * stops the spinner and shows a toast. rankList and bannerList are replaced on each good reply,
 * and the banner click handler reads bannerList at the moment of the click.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.personal.IntegralRankAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.banner.BannerImageLoader;
import com.melmevex.shaqiudaxue.model.home.HomeAdBean;
import com.melmevex.shaqiudaxue.model.personal.IntegralRankModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 积分排名
 */

public class IntegralRankActivity extends BaseMusicActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * These codes tell the handler apart a network failure (no payload) and a reply (payload is
     * the response text).
     */
    public static final int MSG_NETWORK_ERROR = 0;
    public static final int MSG_RANK_RESPONSE = 1;

    /**
     * Lives inside the list header. It is set by createHeaderView and used in every successful
     * reply.
     */
    private Banner banner;//头部条纹

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private int customerId;
    private List<IntegralRankModel.DataBean.IntegralRankListBean> rankList;
    private IntegralRankAdapter adapter;
    /**
     * The banner click handler indexes this list by position, so it must line up with the images
     * given to the banner.
     */
    private List<HomeAdBean.DataBean> bannerList;

    /**
     * Collects one picture URL per entry, in the same order, so banner position i matches
     * bannerList index i. A null or empty list gives an empty list.
     */
    private List<?> buildBannerUrls(List<HomeAdBean.DataBean> list) {
        List<Object> objects = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (HomeAdBean.DataBean dataBean : list) {
                objects.add(dataBean.getPicUrl());
            }
        }
        return objects;
    }

    private void initCustomerId() {
        customerId = UserUtils.getUserId(this);
    }

    /**
     * attachToRoot is false because adapter.setHeaderView adds the header itself. The banner is
     * found here so the reply handler can fill it in.
     */
    private View createHeaderView() {
        View header = getLayoutInflater().inflate(R.layout.header_integral_rank, (ViewGroup) mRecyclerView.getParent(), false);
        banner = (Banner) header.findViewById(R.id.banner);
        return header;
    }

    private void requestRankings() {
        Map<String, Object> params = new TreeMap<>();
        params.put("customerId", customerId);
        HttpClientUtils.request("/api/signIntegral/v2.5/integralRanking", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                // A failure carries no payload. The handler only stops the spinner and shows a
                // toast.
                handler.sendEmptyMessage(MSG_NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handler.obtainMessage(MSG_RANK_RESPONSE, response.body().string()).sendToTarget();
            }
        });
    }

    /**
     * Made when the activity is constructed, so replies are handled on the thread that constructed
     * it, where the views can be changed.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_NETWORK_ERROR:
                    mSwipRefreshLayout.setRefreshing(false);
                    ToastUtils.showShort("网络异常.");
                    break;
                case MSG_RANK_RESPONSE:
                    handleRankingResponse((String) msg.obj);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * The spinner stops first, so it stops on every path: success, bad code, or parse failure.
     */
    private void handleRankingResponse(String responseString) {
        mSwipRefreshLayout.setRefreshing(false);
        IntegralRankModel model;
        // If parsing throws, model is set to null, so an unreadable reply is treated the same as a
        // bad code.
        try {
            model = GsonUtil.fromJson(responseString, IntegralRankModel.class);
        } catch (Exception e) {
            model = null;
        }
        // A reply is used only when it parses, its code is 200 and its data is non-null. Anything
        // else takes the toast branch.
        if (model != null && model.getCode() == 200 && model.getData() != null) {
            rankList = model.getData().getIntegralRankList();
            bannerList = model.getData().getStoreBanner();
            // A null or empty ranking leaves the current rows in place, but the banner below is
            // still rebuilt.
            if (rankList != null && !rankList.isEmpty()) {
                adapter.setNewData(rankList);
            }
            // The banner is configured and started again on every good reply, including each
            // refresh, with a 3500 ms delay between pages.
            banner
                    .setImages(buildBannerUrls(bannerList))
                    .setDelayTime(3500)
                    .setIndicatorGravity(6)
                    .setBannerStyle(1)
                    .setImageLoader(new BannerImageLoader())
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {//条纹点击处理事件
                            // The position indexes bannerList as it is at click time, which
                            // matches the image order from buildBannerUrls.
                            HomeAdBean.DataBean info = bannerList.get(position);
                            JumpUtils.jumpTo(IntegralRankActivity.this, info.getType(), info.getLinkId(), info.getContentType(), info.getSubjectName(), info.getTitle(), info.getSendUrl(),
                                    info.getListShowType(), info.getShareTitle(), info.getShareContent(), info.getSharePic(), info.getShareType(), info.getSharePicUrl());
                        }
                    })
                    .start();
        } else {
            ToastUtils.showShort("网络异常...");
        }
    }

    /**
     * The header, and with it the banner, must be attached before onRefresh, because the reply
     * handler writes to both adapter and banner.
     */
    private void initView() {
        mToolbarTitle.setText("积分排名");
        mSwipRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntegralRankAdapter(R.layout.item_integral_rank);
        mRecyclerView.setAdapter(adapter);
        View header = createHeaderView();
        adapter.setHeaderView(header);
        // The spinner is turned on by hand because calling onRefresh directly does not show it.
        mSwipRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_rank);
        ButterKnife.bind(this);
        initCustomerId();
        initView();
    }

    /**
     * There is no paging here. Each refresh fetches the whole ranking and banner again.
     */
    @Override
    public void onRefresh() {
        requestRankings();
    }

    /**
     * Only the back view is bound here, so any other id does nothing.
     */
    @OnClick(R.id.back)
    void onViewClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }
}
