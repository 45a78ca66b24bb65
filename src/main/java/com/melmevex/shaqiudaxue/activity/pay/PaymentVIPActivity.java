/*
 * Shows the VIP purchase screen as a two-tab pager whose pages are built from server config.
 * onCreate reads the launch extras and requests customer info. That reply reaches the main thread
 * through handler, saves the user data and then requests the system config, whose reply builds the
 * two pay fragments and binds them to the tab layout. The static launch helpers turn a caller's
 * tab, vipId and request code into extras. The pay fragments report back through PayCallback: a
 * finished purchase triggers a welfare check that either opens a rights screen or closes this one,
 * and a successful login re-initializes the fragments.
 */
package com.melmevex.shaqiudaxue.activity.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.fragment.pay.BasePayFragment;
import com.melmevex.shaqiudaxue.fragment.pay.PayCertificateVipFragment;
import com.melmevex.shaqiudaxue.fragment.pay.PayVipFragment;
import com.melmevex.shaqiudaxue.fragment.pay.Refreshable;
import com.melmevex.shaqiudaxue.model.personal.PromptDataModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * @Description:     VIP升级
 */
public class PaymentVIPActivity extends BaseMusicActivity implements BasePayFragment.PayCallback {

    private static final String TAG = "PaymentVIPActivity";

    /**
     * Intent extra keys read by readExtras; absent keys fall back to tab 0, vipId 0 and no share.
     */
    public static final String EXTRA_TAB_INDEX = "tab_index";
    public static final String EXTRA_VIP_ID = "vip_id";
    public static final String EXTRA_SHOW_SHARE = "show_share";

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayou;

    public static final int TAB_COUNT = 3;

    /**
     * Request code for the login flow; handleVipWelfare also starts its screen with 10001, so that
     * screen's result reaches the same branch of onActivityResult.
     */
    public static final int REQUEST_LOGIN = 10001;

    /**
     * Message codes for handler; each message carries the raw response body as a String in
     * msg.obj.
     */
    private static final int MSG_SYS_CONFIG = 3;
    private static final int MSG_VIP_WELFARE = 4;
    private static final int MSG_CUSTOMER_INFO = 5;
    /**
     * Pay pages in tab order, filled by handleSysConfig; this class only appends to the list.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Tab titles: index 0 comes from the first config entry, index 1 from the second.
     */
    private String[] tabTitles = new String[2];
    /**
     * 默认选中第0个 tab
     */
    private int tabIndex;
    /**
     * 当前购买 vipId
     */
    private int vipId;
    /**
     * 是否打开页面后立即分享
     */
    private boolean showShare;
    private String vipWelfareUrl;


    /**
     * Created on the thread that constructs the activity, so it carries OkHttp callback results
     * back onto that thread's looper before any view is touched.
     */
    private Handler handler = new Handler(msg -> {
        return handleMessage(msg);
    });

    public PaymentVIPActivity() {
        fragments = new ArrayList<>();
    }

    private void readExtras() {
        tabIndex = getIntent().getIntExtra(EXTRA_TAB_INDEX, 0);
        vipId = getIntent().getIntExtra(EXTRA_VIP_ID, 0);
        showShare = getIntent().getBooleanExtra(EXTRA_SHOW_SHARE, false);
    }


    /**
     * Returns the entries from index 2 on, because entries 0 and 1 supply the tab titles and the
     * second page; a list of 5 yields entries 2, 3 and 4, and a list of two or fewer yields an
     * empty list.
     */
    private List<VipPriceTime.DataBean.VipConfigBean> skipFirstTwoConfigs(List<VipPriceTime.DataBean.VipConfigBean> list) {
        List<VipPriceTime.DataBean.VipConfigBean> result = new ArrayList<>();

        for (int i = 2; i < list.size(); i++) {
            result.add(list.get(i));
        }
        return result;
    }

    /**
     * Asks whether the VIP welfare prompt should show; a non-200 reply is closed and dropped and a
     * network failure is ignored, so neither reaches handleVipWelfare.
     */
    private void loadVipWelfare() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getUserId(this));
        HttpClientUtils.request("/api/customer/v1.6/vipWelfareRecord", params, this, new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // string() reads the whole body on this worker thread and closes it; only the
                    // String crosses to the main thread.
                    handler.obtainMessage(MSG_VIP_WELFARE, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * First request made in onCreate; its handled 200 reply is what triggers loadSysConfig, so a
     * failed or non-200 reply leaves the pager without pages.
     */
    private void loadCustomerInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getUserId(this));
        HttpClientUtils.request("/api/customer/v4.0/getCustomerInfo", params, this, new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_CUSTOMER_INFO, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Fetches the VIP config that builds the pages; unlike the other two requests, a network
     * failure shows a toast, posted through handler so it runs on the main thread.
     */
    private void loadSysConfig() {

        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getUserId(this));

        HttpClientUtils.request("/api/sysConfig/v3.0/sysConfig", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> ToastUtils.showShort("网络异常:" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_SYS_CONFIG, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Runs on the main thread; returning false lets the Handler's own handleMessage also run,
     * which does nothing for a Handler built from a callback.
     */
    private boolean handleMessage(Message msg) {
        switch (msg.what) {

            case MSG_SYS_CONFIG:
                String body = (String) msg.obj;
                handleSysConfig(body);
                break;
            case MSG_VIP_WELFARE:
                String welfareBody = (String) msg.obj;
                handleVipWelfare(welfareBody);
                break;
            case MSG_CUSTOMER_INFO:
                String userBody = (String) msg.obj;
                handleUserData(userBody);
                break;

            default:
                break;
        }
        return false;
    }

    /**
     * Called after a completed purchase; result code 3 with the launch intent is set first, so the
     * caller sees it whichever way this screen ends.
     */
    private void handleVipWelfare(String welfareBody) {
        boolean isShow = GsonUtil.fromJson(welfareBody, PromptDataModel.class).getData().isIsShow();
        setResult(3, getIntent());
        if (isShow) {
            RightsAndInterestsActivity.start(this, vipWelfareUrl, 10001);
        } else {
            onBackPressed();
        }
    }

    @SuppressLint("SetTextI18n")
    private void handleSysConfig(String resultStr) {
        VipPriceTime vipPriceTime = GsonUtil.fromJson(resultStr, VipPriceTime.class);
        // A null parse or a non-200 code leaves the screen without pages.
        if (vipPriceTime != null && vipPriceTime.getCode() == 200) {
            vipWelfareUrl = vipPriceTime.getData().getVipWelfareRecordWeb();
            List<VipPriceTime.DataBean.VipConfigBean> vipConfigs = vipPriceTime.getData().getVipConfig();

            // Requires at least two config entries, or get(1) throws.
            tabTitles[0] = vipConfigs.get(0).getName();
            tabTitles[1] = vipConfigs.get(1).getName();

            // The first page gets the entries after the first two, the preselected vipId and the
            // first entry's pay URL; the second page shows the second entry.
            fragments.add(PayVipFragment.newInstanceWithUrl(skipFirstTwoConfigs(vipConfigs), vipId, vipConfigs.get(0).getVipPayUrl()));
            fragments.add(PayCertificateVipFragment.newInstance(vipConfigs.get(1)));
            // Runs only after both fragments exist, because the tab layout is bound to this list.
            initView();
        }

    }


    private void initView() {
        mSlidingTabLayou.setViewPager(mViewPager, tabTitles, this, fragments);
        // tabIndex comes from the extras: 0 selects the VIP page and 1 the certificate page,
        // following the order the fragments were added.
        mSlidingTabLayou.setCurrentTab(tabIndex);
        if (showShare) {
            shareVisibleFragment();
        }
    }

    /**
     * Opens the first tab with no preselected vipId, using request code 11.
     */
    public static void start(Activity activity) {
        startForResult(activity, 11);
    }

    public static void startForResult(Activity activity, int requestCode) {
        launch(activity, 0, 0, requestCode);
    }

    /**
     * Calls refresh on each fragment whose user-visible hint is set; such a fragment must
     * implement Refreshable or the cast throws.
     */
    private void shareVisibleFragment() {
        for (Fragment fragment : fragments) {
            if (fragment.getUserVisibleHint()) {
                ((Refreshable) fragment).refresh();
            }
        }
    }

    /**
     * 直接跳转到具体VIP的购买
     */
    public static void startByLevel(Activity activity, int level, int requestCode) {
        // Maps a level to a tab and vipId: levels 3/7, 4/8 and 5/9 open tab 0 with vipId 4, 5 and
        // 6, and levels 6, 10 and 11 open tab 1 with vipId 0; any other level launches nothing.
        // For example, level 8 calls launch(activity, 0, 5, requestCode).
        switch (level) {
            case 3:
            case 7:
                launch(activity, 0, 4, requestCode);
                break;
            case 4:
            case 8:
                launch(activity, 0, 5, requestCode);
                break;
            case 5:
            case 9:
                launch(activity, 0, 6, requestCode);
                break;
            case 6:
            case 10:
            case 11:
                launch(activity, 1, 0, requestCode);
                break;
        }
    }

    /**
     * Sets no share extra, so readExtras reads showShare as false.
     */
    public static void launch(Activity activity, int tabIndex, int vipId, int requestCode) {
        Intent intent = new Intent(activity, PaymentVIPActivity.class);
        intent.putExtra(PaymentVIPActivity.EXTRA_TAB_INDEX, tabIndex);
        intent.putExtra(PaymentVIPActivity.EXTRA_VIP_ID, vipId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as launch but also passes showShare, which makes initView call shareVisibleFragment
     * once the pages are built.
     */
    public static void launchWithShare(Activity activity, int tabIndex, int vipId, boolean showShare, int requestCode) {
        Intent intent = new Intent(activity, PaymentVIPActivity.class);
        intent.putExtra(PaymentVIPActivity.EXTRA_TAB_INDEX, tabIndex);
        intent.putExtra(PaymentVIPActivity.EXTRA_VIP_ID, vipId);
        intent.putExtra(PaymentVIPActivity.EXTRA_SHOW_SHARE, showShare);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startByLevelFromFragment(Activity activity, Fragment fragment, int level, int requestCode) {
        // Same level mapping as startByLevel, but the screen is started from the fragment.
        switch (level) {
            case 3:
            case 7:
                launchFromFragment(activity, fragment, 0, 4, requestCode);
                break;
            case 4:
            case 8:
                launchFromFragment(activity, fragment, 0, 5, requestCode);
                break;
            case 5:
            case 9:
                launchFromFragment(activity, fragment, 0, 6, requestCode);
                break;
            case 6:
            case 10:
            case 11:
                launchFromFragment(activity, fragment, 1, 0, requestCode);
                break;
        }
    }

    public static void launchFromFragment(Activity activity, Fragment fragment, int tabIndex, int vipId, int requestCode) {
        Intent intent = new Intent(activity, PaymentVIPActivity.class);
        intent.putExtra(PaymentVIPActivity.EXTRA_TAB_INDEX, tabIndex);
        intent.putExtra(PaymentVIPActivity.EXTRA_VIP_ID, vipId);
        // Started from the fragment, so the result is delivered to that fragment's
        // onActivityResult; activity only supplies the Intent's context.
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * User data is saved only on code 200, but the config request follows either way.
     */
    private void handleUserData(String json) {
        UserDataModel customerInfo = GsonUtil.fromJson(json, UserDataModel.class);
        if (customerInfo.getCode() == 200) {
            UserDataStore.saveUserData(this, customerInfo);
        }
        loadSysConfig();
    }

    @Override
    public void refreshPurchaseState(int state) {
        // States 2 and 4 check for the welfare prompt through loadVipWelfare; any other state
        // closes the screen at once.
        switch (state) {
            case 2:
            case 4:
                loadVipWelfare();
                break;
            default:
                onBackPressed();
        }
    }

    /**
     * Re-runs setupViews and initData on each pay fragment after a login, so the pages reload for
     * the new user; fragments that are not a BasePayFragment are skipped.
     */
    public void init() {
        for (Fragment fragment : fragments) {
            if (fragment instanceof BasePayFragment) {
                BasePayFragment payFragment = (BasePayFragment) fragment;
                payFragment.setupViews();
                payFragment.initData();
            }
        }
    }

    @Override
    public void goToLogin() {
        // init runs only when the helper reports success; a failed login leaves the pages as they
        // were.
        OneClickLoginHelper.getInstance().startLogin(this, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean success, String token) {
                if (success) {
                    init();
                }
            }
        }, REQUEST_LOGIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_LOGIN is handled: result 1 re-initializes the pages, result 2 sets result 3
        // and closes the screen, and other results are ignored.
        switch (requestCode) {
            case REQUEST_LOGIN:
                switch (resultCode) {
                    case 1:
                        init();
                        break;
                    case 2:
                        setResult(3, getIntent());
                        onBackPressed();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_vip);
        // Views are bound before the requests start, so initView can use them when the config
        // arrives; extras are read first as well, because handleSysConfig uses vipId.
        ButterKnife.bind(this);
        readExtras();
        loadCustomerInfo();
    }

    @OnClick({R.id.back, R.id.iv_share})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.iv_share:
                shareVisibleFragment();
                break;
        }
    }

}
