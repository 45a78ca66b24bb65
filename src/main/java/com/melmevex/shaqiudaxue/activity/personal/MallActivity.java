package com.melmevex.shaqiudaxue.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.personal.MallAdapter;
import com.melmevex.shaqiudaxue.banner.BannerImageLoader;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.entity.MallEnity;
import com.melmevex.shaqiudaxue.model.home.HomeAdBean;
import com.melmevex.shaqiudaxue.model.personal.CustomerIntegralModel;
import com.melmevex.shaqiudaxue.model.personal.MallModel;
import com.melmevex.shaqiudaxue.utils.DecimalUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * Points mall screen: a two-column product grid under a header showing the user's points balance
 * and a banner. Network callbacks post their replies to handler, so all view changes happen on the
 * main thread.
 */
public class MallActivity extends BaseMusicActivity implements SwipeRefreshLayout
    .OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Used as the request code for both the login flow and CommodityActivity. onActivityResult
     * reloads the points balance when this code comes back with the login's LOGIN_SUCCESS_RESULT
     * or with CommodityActivity.RESULT_EXCHANGED.
     */
    public static final int REQUEST_CODE_LOGIN = 2;

    /**
     * These mode values also serve as Message.what codes for handler. MODE_NONE stops the refresh
     * spinner; with arg1 MODE_LOAD_MORE it also goes back a page and lets the footer offer a retry.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_REFRESH = 1;
    public static final int MODE_LOAD_MORE = 2;
    /**
     * The handler code for the points-balance reply, so it must stay different from the three
     * mode values.
     */
    private static final int MSG_USER_INTEGRAL = 3;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    private TextView userIntegralView;
    private Banner headerBanner;

    private MallAdapter mallAdapter;
    private List<MallEnity> mallItems;
    private List<HomeAdBean.DataBean> bannerList;

    /**
     * Pages are numbered from 1. onRefresh resets to 1 and onLoadMoreRequested increments before
     * each load-more request.
     */
    private int page = 1;
    /**
     * Sent as "rows". A reply with fewer product groups than this ends paging.
     */
    private int pageSize = 10;
    private int customerId;

    /**
     * Created during activity construction, so it uses the main thread's looper. Returning false
     * lets Handler's own handleMessage run after the callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MODE_REFRESH:
                    handleProductList((String) message.obj, true);
                    break;
                case MODE_LOAD_MORE:
                    handleProductList((String) message.obj, false);
                    break;
                case MODE_NONE:
                    mSwipeRefresh.setRefreshing(false);
                    if (message.arg1 == MODE_LOAD_MORE) {
                        page--;
                        mallAdapter.loadMoreFail();
                    }
                    break;
                case MSG_USER_INTEGRAL:
                    showUserIntegral((String) message.obj);
                    break;
            }
            return false;
        }
    });

    /**
     * 获取轮播图列表image
     *
     * @param allAdData 返回值data
     * @return 轮播图列表
     */
    private List<?> getBannerUrls(List<HomeAdBean.DataBean> allAdData) {
        // Null or empty input gives an empty list, never null.
        List<String> bannerUrls = new ArrayList<>();
        if (allAdData != null && !allAdData.isEmpty()) {
            for (HomeAdBean.DataBean dataBean : allAdData) {
                bannerUrls.add(dataBean.getPicUrl());
            }
        }

        return bannerUrls;
    }

    /**
     * 组装数据
     *
     * @param productList 返回值数据
     * @return 组装后的数据
     */
    private List<MallEnity> buildMallItems(List<MallModel.DataBean.ProductListBean>
                                               productList) {
        // Flattens groups into one list. Each group adds a header entry only when its name passes
        // the StringUtils.isEmpty check, then one entry per content item. Example: groups A (2 items) and B (1
        // item) give A, a1, a2, B, b1, which is 5 entries. productList must not be null.
        List<MallEnity> enityList = new ArrayList<>();
        for (MallModel.DataBean.ProductListBean productBean : productList) {
            if (!StringUtils.isEmpty(productBean.getModelName())) {
                enityList.add(new MallEnity(true, productBean.getModelName()));
            }

            for (MallModel.DataBean.ProductListBean.ContentListBean contentBean :
                productBean.getContentList()) {
                enityList.add(new MallEnity(contentBean));
            }
        }

        return enityList;
    }

    /**
     * customerId is read once here and reused by every request on this screen.
     */
    private void initData() {
        customerId = UserUtils.getUserId(this);
        mallItems = new ArrayList<>();
    }

    private View createHeaderView() {
        // The RecyclerView's parent is passed only to get layout params. attachToRoot is false
        // because the adapter attaches the header itself.
        View headerView = getLayoutInflater().inflate(R.layout.header_mall,
            (ViewGroup) mRecyclerView.getParent(), false);

        userIntegralView = headerView.findViewById(R.id.tv_user_integral);
        headerBanner = headerView.findViewById(R.id.banner);

        userIntegralView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntegralDetailActivity.start(MallActivity.this);
            }
        });

        headerView.findViewById(R.id.tv_exchange_records).setOnClickListener(new View
            .OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeRecordsActivity.start(MallActivity.this);
            }
        });

        return headerView;
    }

    /**
     * mode becomes the Message.what of the reply, so it must be MODE_REFRESH or MODE_LOAD_MORE.
     */
    private void requestProductList(final int mode) {
        Map<String, Object> params = new TreeMap<>();
        params.put("page", page);
        params.put("rows", pageSize);
        params.put("customerId", customerId);

        HttpClientUtils.post("/api/storeProduct/v3.0/storeProductList", params, this,
            new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A failure stops the spinner; a failed next page goes back a page and the
                    // footer offers a retry.
                    handler.obtainMessage(MODE_NONE, mode, 0).sendToTarget();
                }

                @Override
                public void onResponse(Call call, Response response) throws
                    IOException {
                    // The body is read on the network thread. Another status than 200 has no
                    // page in its body and fails like a lost connection.
                    if (response.code() != 200) {
                        response.close();
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    handler.obtainMessage(mode, response.body().string()).sendToTarget();
                }
            });
    }

    /**
     * The balance reply is posted under MSG_USER_INTEGRAL. A failure reuses MODE_NONE, so it
     * also stops the product list's spinner.
     */
    private void requestUserIntegral() {
        Map<String, Object> params = new TreeMap<>();
        params.put("customerId", customerId);

        HttpClientUtils.post("/api/signIntegral/v2.5/customerIntegral", params, this,
            new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    handler.sendEmptyMessage(MODE_NONE);
                }

                @Override
                public void onResponse(Call call, Response response) throws
                    IOException {
                    if (response.code() != 200) {
                        response.close();
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    handler.obtainMessage(MSG_USER_INTEGRAL, response.body().string()).sendToTarget();
                }
            });
    }

    private void initView() {
        mToolbarTitle.setText("积分商城");

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mallAdapter = new MallAdapter(R.layout.item_mall, R.layout.header_mall_item,
            mallItems);
        View headerView = createHeaderView();
        mallAdapter.setHeaderView(headerView);

        mallAdapter.setOnItemClickListener(this);
        mallAdapter.setOnLoadMoreListener(this, mRecyclerView);

        mRecyclerView.setAdapter(mallAdapter);

        mSwipeRefresh.setOnRefreshListener(this);

        // Calling onRefresh directly does not show the indicator, and setRefreshing(true) does not
        // call the listener, so both calls are needed for the first load.
        mSwipeRefresh.setRefreshing(true);
        onRefresh();

        requestUserIntegral();
    }

    private void initBanner(List<HomeAdBean.DataBean> allAdData) {
        headerBanner.setImages(getBannerUrls(allAdData))
            .setDelayTime(3500)
            .setIndicatorGravity(6)
            .setBannerStyle(1)
            .setImageLoader(new BannerImageLoader())
            .setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Indexes bannerList. handleProductList assigns that list before calling
                    // initBanner, so on a refresh the positions match the URLs shown.
                    HomeAdBean.DataBean dataBean = bannerList.get(position);
                    JumpUtils.jumpTo(MallActivity.this, dataBean.getType(), dataBean.getLinkId(),
                        dataBean.getContentType(), dataBean.getSubjectName(),
                        dataBean.getTitle(), dataBean.getSendUrl(),
                        dataBean.getListShowType(), dataBean.getShareTitle(),
                        dataBean.getShareContent(), dataBean.getSharePic(),
                        dataBean.getShareType(), dataBean.getSharePicUrl()
                    );
                }
            })
            .start();
    }

    /**
     * 显示登录弹框
     */
    private void showLoginDialog() {
        // A one-click or third-party login reports here; the phone login screen returns
        // LOGIN_SUCCESS_RESULT to onActivityResult. Either way the points are asked for again
        // under the new login.
        OneClickLoginHelper.getInstance().startLogin(this, new OneClickLoginHelper
            .LoginCallback() {
            @Override
            public void onResult(boolean isSuccess, String message) {
                if (isSuccess) requestUserIntegral();
            }
        }, REQUEST_CODE_LOGIN);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MallActivity.class);
        activity.startActivity(intent);
    }

    @OnClick({R.id.back})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    private void showUserIntegral(String result) {
        CustomerIntegralModel model = GsonUtil.fromJson(result, CustomerIntegralModel.class);

        // A non-200 code keeps the previous text.
        if (model.getCode() != 200) return;

        String integralStr = "积分 " + DecimalUtils.formatDecimal(model.getData()
            .getBalance());

        SpannableString spannableString = new SpannableString(integralStr);
        // Colours from index 2 to the end, leaving "积分" plain. Example: "积分 12" has length 5, so
        // indices 2 to 4 (the space and "12") are coloured.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F4511E")),
            2, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        userIntegralView.setText(spannableString);
    }

    private void handleProductList(String result, boolean refresh) {
        // A non-200 code stops the spinner, shows a toast and keeps the current items; a refused
        // next page goes back a page and the footer offers a retry.
        MallModel model = GsonUtil.fromJson(result, MallModel.class);

        if (model.getCode() != 200) {
            mSwipeRefresh.setRefreshing(false);
            ToastUtils.showShort("网络异常!!!");
            if (!refresh) {
                page--;
                mallAdapter.loadMoreFail();
            }
            return;
        }

        // Replaced on every reply, load-more included, but the banner is rebuilt only on refresh.
        bannerList = model.getData().getBannerList();

        List<MallEnity> itemList = buildMallItems(model.getData().getProductList());

        if (refresh) {
            initBanner(bannerList);
            mallItems.clear();
            mSwipeRefresh.setRefreshing(false);
            mallAdapter.setNewData(itemList);
        } else {
            mallAdapter.addData(itemList);
        }

        // Counts product groups, not flattened entries. Example: with pageSize 10, a reply with 7
        // groups calls loadMoreEnd and one with 10 groups calls loadMoreComplete.
        if (model.getData().getProductList().size() < pageSize) {
            mallAdapter.loadMoreEnd(refresh);
        } else {
            mallAdapter.loadMoreComplete();
        }

        // mallItems follows the adapter's data: it is cleared on refresh, then extended with the
        // same entries on both paths, so onItemClick can look entries up by position.
        mallItems.addAll(itemList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MallEnity mallEnity = mallItems.get(position);
        // Group headers are not clickable.
        if (mallEnity.isHeader) return;

        MallModel.DataBean.ProductListBean.ContentListBean commodity
            = mallEnity.t;

        // showStatus 1 is treated as sold out.
        if (commodity.getShowStatus() == 1) {
            ToastUtils.showShort("商品已售罄!");
            return;
        }

        // Guests get the login dialog. Logged-in users open the product page with
        // REQUEST_CODE_LOGIN, so RESULT_EXCHANGED from there also reloads the points balance.
        if (!UserUtils.isLoggedIn(MallActivity.this)) {
            showLoginDialog();
        } else {
            CommodityActivity.start(this, commodity.getProductId(), REQUEST_CODE_LOGIN);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so the reply fills the next page.
        page++;
        requestProductList(MODE_LOAD_MORE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOGIN && (resultCode == LoginActivity.LOGIN_SUCCESS_RESULT
                || resultCode == CommodityActivity.RESULT_EXCHANGED)) {
            requestUserIntegral();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);
        ButterKnife.bind(this);

        initData();
        initView();
    }

    @Override
    public void onRefresh() {
        // Resets paging. The banner and the list are replaced when the reply arrives.
        page = 1;
        requestProductList(MODE_REFRESH);
    }
}
