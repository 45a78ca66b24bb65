/*
 * Shows a VIP purchase screen that holds a single pay fragment. On create it reads a tab index and
 * a VIP id from the intent extras and requests the system config. Network callbacks pass the
 * response body to the main-thread handler as a message, whose what code picks the parser. The
 * parsed config builds the fragment on the first reply and refreshes it on later replies. The
 * fragment calls back through PayCallback: a purchase refresh fetches the welfare record, which
 * opens the rights page or closes with RESULT_REFRESH, and a login request logs in first and then
 * reloads the config.
 */
package com.melmevex.shaqiudaxue.activity.home;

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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.pay.RightsAndInterestsActivity;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.fragment.pay.BasePayFragment;
import com.melmevex.shaqiudaxue.fragment.pay.PayCertificateVipFragment;
import com.melmevex.shaqiudaxue.fragment.pay.PayVipFragment;
import com.melmevex.shaqiudaxue.fragment.pay.ShareFragment;
import com.melmevex.shaqiudaxue.model.personal.PromptDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerVipRevealActivity extends CompatStatusBarActivity implements BasePayFragment.PayCallback {

    /**
     * Bundle keys written by launch and read by readIntentExtras.
     */
    public static final String EXTRA_TAB_INDEX = "tab_index";
    public static final String EXTRA_VIP_ID = "vip_id";
    /**
     * Request code shared by the rights page and the one-click login; onActivityResult acts only
     * on result codes 1 and 2 under it.
     */
    public static final int REQUEST_RIGHTS = 10001;
    /**
     * Result code handed back to the calling activity when the purchase state may have changed.
     */
    public static final int RESULT_REFRESH = 3;

    /**
     * Handler message codes; they share a number space only with each other, not with result
     * codes.
     */
    private static final int MSG_SYS_CONFIG = 3;
    private static final int MSG_VIP_WELFARE = 4;

    /**
     * Only index 0 is ever written, by bindVipConfigs.
     */
    private String[] tabTitles = new String[2];
    /**
     * Holds at most one fragment, because bindVipConfigs adds only when the list is empty; that
     * emptiness also decides between first build and refresh.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayou;

    /**
     * Built during construction on the main thread, so messages sent from OkHttp threads are
     * handled on the main looper.
     */
    private Handler handler = new Handler(message -> BannerVipRevealActivity.this.handleMessage(message));

    private int tabIndex;
    private int vipId;
    private String welfareRecordUrl;

    // Handles clicks on the back and share buttons.
    @OnClick({R.id.back, R.id.iv_share})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                return;
            case R.id.iv_share:
                shareVisibleFragments();
                return;
        }
    }

    // Iterates the fragments and shares for those visible ones.
    private void shareVisibleFragments() {
        // Each fragment whose user-visible hint is set is cast to ShareFragment, so every fragment
        // placed in the list must be one or the cast throws.
        for (Fragment fragment : fragments) {
            LogUtils.i(fragment.getUserVisibleHint());
            if (fragment.getUserVisibleHint()) {
                ((ShareFragment) fragment).share();
            }
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Without extras both fields keep 0, which selects the VIP tab with VIP id 0.
            tabIndex = extras.getInt(EXTRA_TAB_INDEX, 0);
            vipId = extras.getInt(EXTRA_VIP_ID, 0);
        }
    }

    /**
     * Copies the elements from index 2 onward; a list of two or fewer gives an empty list, and a
     * list of five gives the elements at 2, 3 and 4.
     */
    private List<VipPriceTime.DataBean.VipConfigBean> excludeFirstTwoConfigs(List<VipPriceTime.DataBean.VipConfigBean> configList) {
        List<VipPriceTime.DataBean.VipConfigBean> beans = new ArrayList<>();
        for (int i = 2; i < configList.size(); i++) {
            beans.add(configList.get(i));
        }
        return beans;
    }

    // 初始化tab
    private void initView() {
        // Runs only on the first build; later config replies refresh the fragment instead of
        // rebinding the tab layout.
        mSlidingTabLayou.setViewPager(mViewPager, tabTitles, this, fragments);
        mSlidingTabLayou.setCurrentTab(0);
    }

    /**
     * A failed request is ignored here; a 200 reply is parsed on the main thread as
     * MSG_VIP_WELFARE.
     */
    private void requestVipWelfareRecord() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getUserId(this));
        HttpClientUtils.request("/api/customer/v1.6/vipWelfareRecord", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread because string() does I/O and closes the
                // body; non-200 replies are closed unread.
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_VIP_WELFARE, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * @apiNote binds vip config data to view.
     */
    private void bindVipConfigs(List<VipPriceTime.DataBean.VipConfigBean> vipConfig) {
        // 0: the vip tab, otherwise the certificate vip tab.
        if (tabIndex == 0) {
            // Tab 0 needs at least one config: element 0 gives the title and pay URL, and elements
            // from index 2 are offered as purchase options.
            tabTitles[0] = vipConfig.get(0).getName();
            if (fragments.isEmpty()) {
                fragments.add(PayVipFragment.newInstanceWithUrl(excludeFirstTwoConfigs(vipConfig), vipId, vipConfig.get(0).getVipPayUrl()));
            } else {
                PayVipFragment vipFragment = (PayVipFragment) fragments.get(0);
                vipFragment.refresh();
                return;
            }
        } else {
            // Any non-zero tab index takes element 1, so the list must then hold at least two
            // configs.
            tabTitles[0] = vipConfig.get(1).getName();
            if (fragments.isEmpty()) {
                fragments.add(PayCertificateVipFragment.newInstance(vipConfig.get(1)));
            } else {
                PayCertificateVipFragment certificateVipFragment = (PayCertificateVipFragment) fragments.get(0);
                certificateVipFragment.refresh();
                return;
            }
        }
        initView();
    }

    private void requestSysConfig() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getUserId(this));
        HttpClientUtils.request("/api/sysConfig/v3.0/sysConfig", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The toast is posted through the handler because this callback runs off the main
                // thread.
                handler.post(() -> ToastUtils.showShort("网络异常，请稍后重试"));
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
     * Returning false also lets the Handler's own handleMessage run after this one.
     */
    private boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_SYS_CONFIG:
                handleSysConfig((String) message.obj);
                break;
            case MSG_VIP_WELFARE:
                handleWelfareRecord((String) message.obj);
                break;
        }
        return false;
    }

    private void handleWelfareRecord(String msgObt) {
        // RESULT_REFRESH is set before either branch, so the caller sees it whether the rights
        // page opens or the screen closes.
        PromptDataModel promptDataModel = GsonUtil.fromJson(msgObt, PromptDataModel.class);
        boolean show = promptDataModel.getData().isIsShow();
        setResult(RESULT_REFRESH, getIntent());
        if (show) {
            // welfareRecordUrl comes from the latest config reply and is null until one has been
            // handled.
            RightsAndInterestsActivity.start(BannerVipRevealActivity.this, welfareRecordUrl, REQUEST_RIGHTS);
        } else {
            onBackPressed();
        }

    }

    @SuppressLint("SetTextI18n")
    private void handleSysConfig(String msgObt) {
        // A null parse result or a body code other than 200 leaves the URL and fragment untouched.
        VipPriceTime response = GsonUtil.fromJson(msgObt, VipPriceTime.class);
        if (response == null) {
            return;
        }
        if (response.getCode() == 200) {
            welfareRecordUrl = response.getData().getVipWelfareRecordWeb();
            bindVipConfigs(response.getData().getVipConfig());
        }
    }

    /**
     * Starts the screen with the extras that readIntentExtras expects.
     */
    public static void launch(Activity activity, int tabIndex, int vipId) {
        Intent intent = new Intent(activity, BannerVipRevealActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TAB_INDEX, tabIndex);
        bundle.putInt(EXTRA_VIP_ID, vipId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Logged-in users load the config at once; otherwise the config is reloaded only after a
     * successful login, and a failed login leaves the screen as it is.
     */
    private void requestPermissionAndLoad() {
        if (UserUtils.isLoggedIn(this)) {
            requestSysConfig();
            return;
        }
        OneClickLoginHelper.getInstance().startLogin(this, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg) {
                if (isSuccess) {
                    requestSysConfig();
                }
            }
        }, REQUEST_RIGHTS);
    }

    @Override
    public void refreshPurchaseState(int type) {
        // The purchase type is not used; every refresh fetches the welfare record.
        requestVipWelfareRecord();
    }

    @Override
    public void goToLogin() {
        requestPermissionAndLoad();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 reloads the config, result 2 closes with RESULT_REFRESH, and any other result
        // is ignored.
        if (requestCode == REQUEST_RIGHTS) {
            switch (resultCode) {
                case 1:
                    requestSysConfig();
                    break;
                case 2:
                    setResult(RESULT_REFRESH, getIntent());
                    onBackPressed();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_vip_reveal);
        // Binding must follow setContentView so the looked-up views exist.
        ButterKnife.bind(this);

        // 获取intent中携带的请求参数
        readIntentExtras();

        // The extras are read first so tabIndex is already set when the reply reaches
        // bindVipConfigs.
        requestSysConfig();
    }
}
