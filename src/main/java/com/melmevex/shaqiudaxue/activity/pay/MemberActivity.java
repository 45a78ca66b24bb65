/*
 * Hosts the membership purchase web page and connects its JavaScript bridge callbacks to native
 * login, sharing and payment. initData reads the vip id and member-centre flag from the intent and
 * requests the system config. When that answer reaches the main thread, its pay-centre URL is
 * stored and loaded with the customer id, vip id and flags appended. Page callbacks check login
 * first and otherwise start one-click login, whose success reloads the page. A completed payment
 * reloads the page, sets RESULT_PAY_SUCCESS and offers to go to the home screen.
 */
package com.melmevex.shaqiudaxue.activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.base.BaseWebViewMusicActivity;
import com.melmevex.shaqiudaxue.contract.webview.H5JsBridge;
import com.melmevex.shaqiudaxue.model.JsShareModel;
import com.melmevex.shaqiudaxue.model.TrainCommitModel;
import com.melmevex.shaqiudaxue.model.pay.JsPayModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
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
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MemberActivity extends BaseWebViewMusicActivity implements H5JsBridge.LoginListener,H5JsBridge.PurchaseListener,H5JsBridge.H5Callback,PayBottomDialogFragment.PurchaseCallback {
    /**
     * Result code set after a completed purchase; the caller receives it in onActivityResult.
     */
    public static final int RESULT_PAY_SUCCESS = 111;
    private static final int REQUEST_LOGIN = 110;
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    private String payCenterUrl;
    /**
     * Both flags stay 0 in this class and are sent as isShow and isDiscount on every pay-page URL.
     */
    private int showFlag = 0;
    private int discountFlag = 0;
    /**
     * 0 means no vip id, in which case buildPayUrl leaves the vipId parameter out.
     */
    private int vipId;
    private int customerId;
    private boolean isMemberCentre;
    private JsShareModel shareModel;
    private PayBottomDialogFragment payDialog;
    /**
     * Created with the activity on the main thread; network callbacks post through it so UI work
     * leaves the OkHttp thread.
     */
    private Handler mainHandler = new Handler();
    private VipPriceTime.DataBean.VipConfigBean vipConfig;
    public static void start(Activity activity,int vipId,boolean isMemberCentre,int requestCode) {
        Intent intent = new Intent(activity,MemberActivity.class);
        intent.putExtra("vip_id",vipId);
        intent.putExtra("isMemberCentre",isMemberCentre);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * Maps a content type to a page: 12 opens the member centre with vipId 8, 3 and 7 with 4, 4
     * and 8 with 5, and 5 and 9 with 6. Types 6, 10 and 11 open the VIP page with vipId 2 outside
     * the centre, and any other type opens nothing.
     */
    public static void startByType(Activity activity,int type,int requestCode) {
        switch(type) {
            case 12:
                startMemberCentre(activity,8,requestCode);
                break;
            case 3:
            case 7:
                startMemberCentre(activity,4,requestCode);
                break;
            case 4:
            case 8:
                startMemberCentre(activity,5,requestCode);
                break;
            case 5:
            case 9:
                startMemberCentre(activity,6,requestCode);
                break;
            case 10:
            case 11:
            case 6:
                startVipPage(activity,requestCode);
                break;
        }
    }

    /**
     * Opens the page that a jump's title names, as JumpUtils.buildJumpIntent does: 支付证书 is the certificate
     * VIP page (vipId 2), 会员中心 and 训练营 the member centre.
     */
    public static void startByTitle(Activity activity,String title) {
        // Any other title, null included, opens the member centre with vipId 0, so no vipId is
        // sent; request code 0 is used in both cases.
        if ("支付证书".equals(title)) {
            startVipPageNoCentre(activity,2,0);
        } else {
            startMemberCentre(activity,0,0);
        }
    }

    public static void startMemberCentre(Activity activity,int vipId,int requestCode) {
        start(activity,vipId,true,requestCode);
    }

    public static void startVipPage(Activity activity,int requestCode) {
        start(activity,2,false,requestCode);
    }

    public static void startVipPageNoCentre(Activity activity,int vipId,int requestCode) {
        start(activity,vipId,false,requestCode);
    }

    /**
     * Reads the user id again before building the URL, so a reload after login carries the new id;
     * payCenterUrl must already have been set by handleSysConfig.
     */
    private void loadPayPage() {
        customerId = UserUtils.getUserId(this);
        mWebView.loadUrl(buildPayUrl(payCenterUrl,vipId),WebAuthUtils.getAuthHeaders());
    }

    /**
     * For example, customerId 57 and vipId 4 give the parameters customerId 57, isDiscount 0,
     * isShow 0 and vipId 4, which StringUtils.appendParams adds to the URL; vipId 0 drops the last
     * one.
     */
    private String buildPayUrl(String payCenterUrl,int vipId) {
        Map<String,Object> params = new HashMap<>();
        params.put("customerId",customerId);
        params.put("isDiscount",discountFlag);
        params.put("isShow",showFlag);
        if(vipId != 0) {
            params.put("vipId",vipId);
        }
        return StringUtils.appendParams(payCenterUrl,params);
    }

    private String buildHiddenUrl(String payCenterUrl) {
        Map<String,Object> params = new HashMap<>();
        params.put("isShow",0);
        return StringUtils.appendParams(payCenterUrl,params);
    }

    /**
     * Only stores the page's share data for the toolbar share button; nothing is shown until that
     * button is pressed.
     */
    @Override
    public void onAppShare(String json) {
        if(UserUtils.isLoggedIn(this)) {
            shareModel = GsonUtil.fromJson(json,JsShareModel.class);
        } else {
            requestLogin();
        }
    }

    /**
     * The page's JSON supplies price, link id, product type, title and upgrade flag for the
     * payment sheet.
     */
    @Override
    public void onPurchaseViewRequested(String json) {
        if(UserUtils.isLoggedIn(this)) {
            JsPayModel payInfo = GsonUtil.fromJson(json,JsPayModel.class);
            showPayDialog(payInfo.getPrice(),payInfo.getLinkId(),payInfo.getProductType(),payInfo.getTitle(),payInfo.getUpgradeFlag());
        } else {
            requestLogin();
        }

    }

    @Override
    public void onLoginRequested() {
        if(!UserUtils.isLoggedIn(this)) {
            requestLogin();
        }
    }

    /**
     * The page is not loaded here; it waits for the answer to requestSysConfig, which supplies the
     * URL.
     */
    @Override
    protected void initData() {
        customerId = UserUtils.getUserId(this);
        vipId = getIntent().getIntExtra("vip_id",0);
        isMemberCentre = getIntent().getBooleanExtra("isMemberCentre",false);
        requestSysConfig();
    }

    /**
     * Unlike onAppShare, opens the share dialog at once and leaves the stored shareModel
     * untouched, since the local variable shadows the field.
     */
    @Override
    public void onWxVipShare(String json) {
        if(UserUtils.isLoggedIn(this)) {
            JsShareModel shareModel = GsonUtil.fromJson(json,JsShareModel.class);
            showShareDialog(shareModel.getShareUrl(),shareModel.getShareTitle(),shareModel.getSharePic(),shareModel.getShareContent());
        } else {
            requestLogin();
        }
    }

    @Override
    public void onSubmitted(String json) {
        if(UserUtils.isLoggedIn(this)) {
            TrainCommitModel commitModel = GsonUtil.fromJson(json,TrainCommitModel.class);
            // Only a flag of "1" shows the confirmation; any other flag produces no feedback.
            if("1".equals(commitModel.getFlag())) {
                PromptTwoDialog dialog = new PromptTwoDialog(this);
                dialog.setTitleText("提交成功，稍后会有工作人员与您联系").setPromptIcon(R.drawable.ic_prompt_orange_ok).hideNegativeButton().setPositiveButton("确定",v -> goHomeAfterCommit(dialog,v)).show();
            }
        } else {
            requestLogin();
        }

    }

    /**
     * The activity is registered for all three bridge interfaces, so page events reach the
     * overrides in this class.
     */
    @Override
    public void initView() {
        super.initView();
        jsBridge.setLoginListener(this);
        jsBridge.setPurchaseListener(this);
        jsBridge.setH5Listener(this);
    }

    /**
     * Removes the receiver registered in showPayDialog, if a pay dialog was ever shown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(payDialog != null) {
            payDialog.unregisterWxReceiver(this);
        }
    }

    @OnClick({R.id.back,R.id.iv_share})
    void onViewClick(View view) {
        switch(view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_share:
                shareCurrent();
                break;
        }
    }

    /**
     * On successful login the pay page is reloaded with the new user's id; REQUEST_LOGIN is passed
     * as the request code.
     */
    private void requestLogin() {
        OneClickLoginHelper.getInstance()
                .startLogin(this,new OneClickLoginHelper.LoginCallback() {
                    @Override
                    public void onResult(boolean isLogged,String msg) {
                        if(isLogged) {
                            loadPayPage();
                        }
                    }
                },REQUEST_LOGIN);
    }

    /**
     * OkHttp invokes the callback on a background thread, so the body is read there, and parsing
     * and UI updates are posted to mainHandler.
     */
    private void requestSysConfig() {
        Map<String,Object> params = new HashMap<>();
        params.put("customerId",UserUtils.getUserId(this));
        HttpClientUtils.request("/api/sysConfig/v3.0/sysConfig",params,this,new Callback() {
            @Override
            public void onResponse(Call call,Response response) throws IOException {
                if(response.code() == 200) {
                    // A response body can be read only once, so it is turned into a string here
                    // and passed on.
                    String body = response.body().string();
                    mainHandler.post(() -> handleSysConfigBody(body));
                } else {
                    // A non-200 reply is closed without reading and leaves the page unloaded, with
                    // no message to the user.
                    response.close();
                }
            }

            private void handleSysConfigBody(String body) {
                handleSysConfig(body);
            }

            @Override
            public void onFailure(Call call,IOException e) {
                mainHandler.post(() -> ToastUtils.showShort("网络异常:" + e.getMessage()));
            }
        });
    }

    /**
     * Both a server code of 200 and non-null data are needed; the pay-centre URL stored here is
     * what loadPayPage reuses later.
     */
    private void handleSysConfig(String body) {
        VipPriceTime vipPriceTime = GsonUtil.fromJson(body,VipPriceTime.class);
        if(vipPriceTime.getCode() == 200 && vipPriceTime.getData() != null) {
            toolBarTitle.setText("会员中心");
            payCenterUrl = vipPriceTime.getData().getPayCenter().getPayCenterUrl();
            mWebView.loadUrl(buildPayUrl(payCenterUrl,vipId),WebAuthUtils.getAuthHeaders());
        } else {
            ToastUtils.showShort("网络异常:" + vipPriceTime.getMsg());
        }
    }

    /**
     * Only a successful share is recorded, with the customer id and the shared link; start, error
     * and cancel do nothing.
     */
    private void shareTo(String linkUrl,String title,String photoUrl,String desc,SHARE_MEDIA share_media) {
        ShareUtils.shareWebPage(this,share_media,linkUrl,photoUrl,title,desc,new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                ShareUtils.recordShare(customerId,share_media,linkUrl);
            }

            @Override
            public void onError(SHARE_MEDIA share_media,Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    /**
     * Does nothing until onAppShare has stored a share model.
     */
    private void shareCurrent() {
        if(shareModel != null) {
            showShareDialog(shareModel.getShareUrl(),shareModel.getShareTitle(),shareModel.getSharePic(),shareModel.getShareContent());
        }
    }

    /**
     * QQ, WeChat and WeChat Moments go through shareTo with the same link, title, picture and
     * text; the Weibo option does nothing.
     */
    public void showShareDialog(String url,String title,String photoUrl,String desc) {
        new ShareDialog(this,new ShareDialog.ShareListener() {
            @Override
            public void onWeiboShare() {

            }

            @Override
            public void onQqShare() {
                shareTo(url,title,photoUrl,desc,SHARE_MEDIA.QQ);
            }

            @Override
            public void onWechatShare() {
                shareTo(url,title,photoUrl,desc,SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void onWechatCircleShare() {
                shareTo(url,title,photoUrl,desc,SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        },R.layout.dialog_share).show();
    }

    private void showPayDialog(int total_fee,int vip_id,int pay_type,String order_name,int upgradeFlag) {
        // The old receiver is removed first so a repeated call does not leave it registered twice.
        if(payDialog != null) {
            payDialog.unregisterWxReceiver(this);
        }
        // A fragment already in the manager under the tag pay_dialog is reused with new
        // parameters; upgradeFlag and the purchase callback are set only when a new instance is
        // made.
        payDialog = (PayBottomDialogFragment)getSupportFragmentManager().findFragmentByTag("pay_dialog");
        if(payDialog == null) {
            payDialog = PayBottomDialogFragment.newInstance(total_fee,vip_id,pay_type,order_name,upgradeFlag);
            payDialog.setPayCallback(this);
        } else {
            payDialog.setPayParams(total_fee,vip_id,pay_type,order_name);
        }
        payDialog.show(getSupportFragmentManager(),"pay_dialog");
        // Registered after show on every call, matching the unregister at the top and in
        // onDestroy.
        payDialog.registerWxReceiver(this);
    }

    /**
     * Relies on payDialog having been created by showPayDialog. The page reloads to reflect the
     * purchase and RESULT_PAY_SUCCESS becomes the result, then a prompt offers to cancel or go to
     * the home screen.
     */
    @Override
    public void onPurchaseUpdated(int productType,int linkId) {
        payDialog.dismiss();
        loadPayPage();
        setResult(RESULT_PAY_SUCCESS);
        PromptTwoDialog dialog = new PromptTwoDialog(this);
        dialog.setTitleText("购买成功").setPromptIcon(R.drawable.ic_prompt_orange_ok)
                .setNegativeButton("取消",v -> dialog.dismiss())
                .setPositiveButton("立即学习",v -> goHomeAfterPurchase(dialog,v)).show();
    }

    private void goHomeAfterPurchase(PromptTwoDialog dialog,View v) {
        dialog.dismiss();
        startActivity(new Intent(this,MainHomeActivity.class));

    }

    private void goHomeAfterCommit(PromptTwoDialog dialog,View v) {
        dialog.dismiss();
        startActivity(new Intent(this,MainHomeActivity.class));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }
}
