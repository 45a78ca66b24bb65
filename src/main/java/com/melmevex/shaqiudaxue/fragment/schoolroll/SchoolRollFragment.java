/*
 * Shows the pay-center web page inside a WebView and connects the page's JavaScript requests for
 * login, purchase, sharing and form submission to native dialogs. Setup reads the launch
 * arguments; initData fetches the system config over HTTP, and the parsed payCenter URL is then
 * loaded with auth headers. Every later reload (after login, after a purchase, on resume when the
 * user id changed, or on the first visibility after an "exit" event) rebuilds the URL from
 * payCenter, so payCenter must be non-null before any of them runs. The loading, error and content
 * layouts are swapped through three helpers that only act when all three views are bound.
 */
package com.melmevex.shaqiudaxue.fragment.schoolroll;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.base.BaseWebViewFragment;
import com.melmevex.shaqiudaxue.contract.webview.H5JsBridge;
import com.melmevex.shaqiudaxue.model.JsShareModel;
import com.melmevex.shaqiudaxue.model.TrainCommitModel;
import com.melmevex.shaqiudaxue.model.pay.JsPayModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.EventBusUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.StringUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;
import com.melmevex.shaqiudaxue.widget.PayBottomDialogFragment;
import com.melmevex.shaqiudaxue.widget.PromptTwoDialog;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学籍页面，展示支付中心网页
 */
public class SchoolRollFragment extends BaseWebViewFragment implements H5JsBridge.LoginListener, H5JsBridge.PurchaseListener,
        H5JsBridge.H5Callback, PayBottomDialogFragment.PurchaseCallback {

    /**
     * Handler() with no arguments binds to the looper of the thread that creates the fragment, and
     * HTTP results are posted through it so the UI is touched on that thread.
     */
    private Handler mainHandler = new Handler();
    @BindView(R.id.toolbar)
    Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    @BindView(R.id.layout_network)
    View networkLayout;
    @BindView(R.id.loading_view)
    View loadingLayout;
    @BindView(R.id.web_view_content)
    View contentLayout;
    @BindView(R.id.back)
    ImageView icBack;

    private String loadedUrl;
    private int customerId;
    /**
     * Set by an "exit" event and consumed once in onVisibleToUser.
     */
    private boolean needsReload = false;

    // 系统配置信息
    private VipPriceTime.DataBean.PayCenter payCenter;
    private String unusedStr;
    private String unusedStrA;
    private String unusedStrB;
    private List<VipPriceTime.DataBean.VipConfigBean> vipConfigList;
    private VipPriceTime.DataBean.VipConfigBean vipConfig;
    private VipPriceTime.DataBean.VipConfigBean monthlyVipConfig;
    private VipPriceTime.DataBean.VipConfigBean yearlyVipConfig;
    //支付弹框
    private PayBottomDialogFragment payDialog;
    //分享弹框数据
    private JsShareModel shareModel;
    //是否显示底部按钮
    private int showBottomBtn = 1;
    /**
     * Sent to the page as isDiscount; it is read from the "isShowCoupon" argument with a default
     * of 0.
     */
    private int showCoupon;
    /**
     * Read from the "selTab" argument and passed as the vipId of every pay-center URL this class
     * builds.
     */
    private int selTab = 0;


    /**
     * 构建支付中心Url，携带customerId和显示开关参数
     */
    private String buildPayCenterUrl(String url, int vipId) {
        // Produces three fixed parameters plus an optional vipId. For example, with customerId 42,
        // showBottomBtn 1, showCoupon 0 and vipId 0, the map holds customerId=42, isShow=1 and
        // isDiscount=0; with vipId 3 it also holds vipId=3.
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("isShow", showBottomBtn);
        params.put("isDiscount", showCoupon);
        if (vipId != 0) {
            params.put("vipId", vipId);
        }
        return StringUtils.appendParams(url, params);
    }

    private String buildSimpleUrl(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("isShow", 0);
        return StringUtils.appendParams(url, params);
    }

    /**
     * 加载系统配置
     */
    private void loadSysConfig() {
        Map<String, Object> paramsMap = new HashMap<>();
        // The user id is read at request time, so a retry after login sends the new id.
        paramsMap.put("customerId", UserUtils.getUserId(context));
        HttpClientUtils.get("/api/sysConfig/v3.0/sysConfig", paramsMap, this, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure and a non-200 status both end at the network-error layout,
                // and tapping that layout retries.
                mainHandler.post(() -> onLoadFailed());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 200 response is parsed; any other code shows the retry layout. The body is
                // read here, on the worker thread, because string() does blocking IO.
                if (response.code() == 200) {
                    String json = response.body().string();
                    mainHandler.post(() -> onSysConfigLoaded(json));
                } else {
                    // Closing the unread response releases its connection, because the body is
                    // never consumed on this branch.
                    response.close();
                    mainHandler.post(() -> onLoadFailed());
                }
            }

            private void onLoadFailed() {
                showNetworkError();
            }

            private void onSysConfigLoaded(String json) {
                handleSysConfig(json);
            }
        });
    }


    public static SchoolRollFragment newInstance(boolean showBack, int selTab, int showBottomBtn, int showCoupon) {
        SchoolRollFragment fragment = new SchoolRollFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones setupViews reads back. Any key that is missing falls back
        // to that method's defaults (no back button, tab 0, bottom button 1, coupon 0).
        bundle.putBoolean("isShowBack", showBack);
        bundle.putInt("selTab", selTab);
        bundle.putInt("isShowBottomBtn", showBottomBtn);
        bundle.putInt("isShowCoupon", showCoupon);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 处理系统配置数据
     */
    private void handleSysConfig(String json) {
        VipPriceTime sysConfigEntity = GsonUtil.fromJson(json, VipPriceTime.class);
        // A 200 HTTP status can still carry an error code in the body. In that case, or when data
        // is null, the server message is toasted and the retry layout is shown.
        if (sysConfigEntity.getCode() != 200 || sysConfigEntity.getData() == null) {
            ToastUtils.showShort("网络异常:" + sysConfigEntity.getMsg());
            showNetworkError();
            return;
        }
        // The content layout is made visible before the load starts, so the WebView's own progress
        // is what the user sees.
        showContent();
        payCenter = sysConfigEntity.getData().getPayCenter();

        // Records the URL so onResume can tell whether the user changed since this load.
        loadedUrl = buildPayCenterUrl(payCenter.getPayCenterUrl(), selTab);
        mWebView.loadUrl(loadedUrl, WebAuthUtils.getAuthHeaders());
    }

    /**
     * 分享
     */
    private void shareWithMedia(String shareUrl, String shareTitle, String sharePic, String shareContent, SHARE_MEDIA shareMedia) {
        ShareUtils.shareWebPage(getActivity(), shareMedia, shareUrl, sharePic, shareTitle, shareContent, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    @Override
    public void onAppShare(String jsonShareContent) {
        // Only stores the payload. The toolbar share icon uses it later, and until the page sends
        // one, shareCurrent does nothing.
        shareModel = GsonUtil.fromJson(jsonShareContent, JsShareModel.class);
    }

    @Override
    public void onPurchaseViewRequested(String jsonPurchaseInfo) {
        // A logged-out user is sent to login, and on success only the page is reloaded. The
        // purchase request itself is not replayed.
        if (UserUtils.isLoggedIn(context)) {
            // 已登录，显示购买界面
            JsPayModel bean = GsonUtil.fromJson(jsonPurchaseInfo, JsPayModel.class);
            showPayDialog(bean.getPrice(), bean.getLinkId(), bean.getProductType(), bean.getTitle(), bean.getUpgradeFlag());
        } else {
            // 未登录，先登录
            loginThenLoad();
        }
    }

    /**
     * 分享当前页面
     */
    private void shareCurrent() {
        if (shareModel != null) {
            showShareDialog(shareModel.getShareUrl(),
                    shareModel.getShareTitle(),
                    shareModel.getSharePic(),
                    shareModel.getShareContent());
        }
    }

    private void showContent() {
        // Each of the three layout helpers does nothing unless all views are bound. This lets late
        // HTTP callbacks arrive after unbinding without touching null views.
        if (loadingLayout != null && networkLayout != null && contentLayout != null) {
            loadingLayout.setVisibility(View.GONE);
            networkLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showLoading() {
        if (loadingLayout != null && networkLayout != null && contentLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            networkLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
        }
    }

    private void showNetworkError() {
        if (loadingLayout != null && networkLayout != null && contentLayout != null) {
            loadingLayout.setVisibility(View.GONE);
            networkLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();
        EventBusUtils.register(this);
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance or given equivalent arguments.
        boolean isShowBack = getArguments().getBoolean("isShowBack", false);
        showBottomBtn = getArguments().getInt("isShowBottomBtn", 1);
        showCoupon = getArguments().getInt("isShowCoupon", 0);
        selTab = getArguments().getInt("selTab", 0);

        if (isShowBack) {
            icBack.setVisibility(View.VISIBLE);
        }

        // Cached here and refreshed before each reload, because the URL embeds it.
        customerId = UserUtils.getUserId(context);
    }

    @Override
    public void initData() {
        super.initData();
        // The request is started before showLoading, which is safe on the main thread because
        // results are posted through mainHandler and run only after this method returns.
        loadSysConfig();
        showLoading();
    }

    private void loginThenLoad() {
        // Only a successful login reloads the page, and the reload needs payCenter to be loaded
        // already. A failed or cancelled login leaves the page as it was.
        OneClickLoginHelper.getInstance().startLogin(context, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean success, String errCode) {
                if (success) {
                    loadPayCenterUrl();
                }
            }
        }, 100);
    }

    @Override
    public void onLoginRequested() {
        // A request from an already logged-in user is ignored.
        if (!UserUtils.isLoggedIn(context)) {
            // 未登录，先登录
            loginThenLoad();
        }
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        // The reload is deferred from the "exit" event until the fragment is visible, then the
        // flag is cleared so it runs once. It waits while the pay center config has not loaded.
        if (needsReload && payCenter != null) {
            loadPayCenterUrl();
            needsReload = false;
        }
        // Shifts the WebView's scroll position by one pixel on every visibility, as onResume does
        // after its check.
        mWebView.setScrollY(mWebView.getScrollY() + 1);
    }

    @Override
    public void initWebSettings() {
        super.initWebSettings();
        // Registers this fragment for all three page callbacks on the bridge set up by the base
        // class.
        jsBridge.setLoginListener(this);
        jsBridge.setPurchaseListener(this);
        jsBridge.setH5Listener(this);
    }

    @Override
    public void onWxVipShare(String jsonWxVipShare) {
        if (UserUtils.isLoggedIn(context)) {
            JsShareModel bean = GsonUtil.fromJson(jsonWxVipShare, JsShareModel.class);
            showShareDialog(bean.getShareUrl(), bean.getShareTitle(), bean.getSharePic(), bean.getShareContent());
        } else {
            loginThenLoad();
        }
    }

    @Override
    public void onSubmitted(String jsonSubmitInfo) {
        if (UserUtils.isLoggedIn(context)) {
            TrainCommitModel bean = GsonUtil.fromJson(jsonSubmitInfo, TrainCommitModel.class);
            // Only a flag of "1" shows the confirmation. Any other value produces no feedback.
            if ("1".equals(bean.getFlag())) {
                PromptTwoDialog promptTwoDialog = new PromptTwoDialog(context);
                promptTwoDialog.setTitleText("提交成功，稍后会有工作人员与您联系")
                        .setPromptIcon(R.drawable.ic_prompt_orange_ok)
                        .hideNegativeButton()
                        .setPositiveButton("确定", (view) -> goHomeAfterSubmit(promptTwoDialog, view))
                        .show();
            }
        } else {
            loginThenLoad();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The WeChat receiver is registered each time the pay dialog is shown, and it is released
        // here along with the EventBus subscription made in setupViews.
        if (payDialog != null) {
            payDialog.unregisterWxReceiver(getContext());
        }
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(String shareScreen) {
        // The bus delivers any String event here. Only "exit" has an effect, and it is handled
        // lazily on the next visibility.
        if ("exit".equals(shareScreen)) {
            needsReload = true;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school_roll;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This block runs only once the pay center config has loaded.
        if (UserUtils.isLoggedIn(getActivity()) && payCenter != null) {
            // Refreshing the id first is what makes the URL comparison work. For example, a switch
            // from user 42 to user 57 yields a different customerId parameter and triggers a
            // reload.
            customerId = UserUtils.getUserId(context);
            // Built with selTab like loadedUrl. The page reloads only when this URL differs
            // from the last loaded one.
            String newUrl = buildPayCenterUrl(payCenter.getPayCenterUrl(), selTab);
            if (!newUrl.equals(loadedUrl)) { // 用户改变时重新加载
                loadedUrl = newUrl;
                mWebView.loadUrl(newUrl, WebAuthUtils.getAuthHeaders());
            }
            mWebView.setScrollY(mWebView.getScrollY() + 1);
        }
    }

    @OnClick({R.id.layout_network, R.id.iv_share, R.id.back})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_network:
                // Retrying repeats the whole config fetch, not just the page load.
                loadSysConfig();
                showLoading();
                break;
            case R.id.iv_share:
                shareCurrent();
                break;
            case R.id.back:
                // Delegates to the host activity's back handling instead of popping this fragment
                // directly.
                getActivity().onBackPressed();
                break;
        }
    }

    public void showShareDialog(String shareUrl, String shareTitle, String sharePic, String shareContent) {
        new ShareDialog(getActivity(), new ShareDialog.ShareListener() {

            @Override
            public void onWeiboShare() {

            }

            @Override
            public void onWechatShare() {
                shareWithMedia(shareUrl, shareTitle, sharePic, shareContent, SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void onWechatCircleShare() {
                shareWithMedia(shareUrl, shareTitle, sharePic, shareContent, SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void onQqShare() {

            }

        }, R.layout.dialog_share).show();
    }

    public void showPayDialog(int price, int linkId, int productType, String noticeTitle, int upgradeFlag) {
        // The dialog is looked up by tag so a repeated request reuses the one already attached. A
        // reused dialog gets new price, link, product type and title, while upgradeFlag is passed
        // only when a new dialog is created.
        payDialog = (PayBottomDialogFragment) getChildFragmentManager().findFragmentByTag("pay_dialog");
        if (payDialog == null) {
            payDialog = PayBottomDialogFragment.newInstance(price, linkId, productType, noticeTitle, upgradeFlag);
            payDialog.setPayCallback(this);
        } else {
            payDialog.setPayParams(price, linkId, productType, noticeTitle);
        }
        payDialog.show(getChildFragmentManager(), "pay_dialog");
        payDialog.registerWxReceiver(getContext());
    }

    @Override
    public void onPurchaseUpdated(int vipId, int linkId) {
        // Expects a prior showPayDialog call, because payDialog is dereferenced without a null
        // check.
        payDialog.dismiss();
        // The reload uses selTab, not the vipId reported by the purchase.
        loadPayCenterUrl();
        PromptTwoDialog promptTwoDialog = new PromptTwoDialog(context);
        promptTwoDialog.setTitleText("购买成功")
                .setPromptIcon(R.drawable.ic_prompt_orange_ok)
                .setNegativeButton("取消", (view) -> promptTwoDialog.dismiss())
                .setPositiveButton("立即学习", (view) -> goHomeAfterDialog(promptTwoDialog, view))
                .show();
    }

    private void loadPayCenterUrl() {
        customerId = UserUtils.getUserId(context);
        // Requires payCenter to be set, which happens only after the system config has loaded
        // successfully.
        loadedUrl = buildPayCenterUrl(payCenter.getPayCenterUrl(), selTab);
        mWebView.loadUrl(loadedUrl, WebAuthUtils.getAuthHeaders());
    }

    private void goHomeAfterDialog(PromptTwoDialog promptTwoDialog, View view) {
        promptTwoDialog.dismiss();
        // If this fragment is hosted in the home activity, only the tab changes. Otherwise a new
        // home activity is started on top.
        if (getActivity() instanceof MainHomeActivity) {
            ((MainHomeActivity) getActivity()).selectHomeTabOnUi();
        } else {
            startActivity(new Intent(getActivity(), MainHomeActivity.class));
        }
    }

    /**
     * Behaves the same as goHomeAfterDialog, and is used by the submit-success prompt.
     */
    private void goHomeAfterSubmit(PromptTwoDialog promptTwoDialog, View view) {
        promptTwoDialog.dismiss();
        if (getActivity() instanceof MainHomeActivity) {
            ((MainHomeActivity) getActivity()).selectHomeTabOnUi();
        } else {
            startActivity(new Intent(getActivity(), MainHomeActivity.class));
        }
    }
}
