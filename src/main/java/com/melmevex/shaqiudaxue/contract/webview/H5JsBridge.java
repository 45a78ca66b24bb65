/*
 * Exposes methods that pages in a WebView call from JavaScript and turns each call into
 * navigation, sharing, stored user data or a callback to a listener that the host activity
 * registers through the setters. These calls arrive on a background bridge thread, so many
 * handlers post their work with runOnUiThread before they touch views or listeners. The bridge
 * holds the host activity and its WebView, and some handlers act only when that activity is a
 * BaseMusicActivity or an H5Activity. authorization hands the login token only to pages whose host
 * is in APP_HOSTS. Share results go back to the page through a scend call run in the WebView.
 */
package com.melmevex.shaqiudaxue.contract.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.DetailActivity;
import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.activity.personal.CertificateActivity;
import com.melmevex.shaqiudaxue.activity.personal.H5Activity;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.JSModel;
import com.melmevex.shaqiudaxue.model.personal.H5DataModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class H5JsBridge {
    /**
     * Type code passed to BaseMusicActivity.openByType when a page asks for a course detail.
     */
    public static final int TYPE_COURSE = 1;
    public static final String JS_INTERFACE_NAME = "AndroidJsInterface";
    public static final String PAY_WEB_VIEW_NAME = "androidPayWebView";
    private static final List<String> APP_HOSTS = Arrays.asList("app.example", "academy.example", "school.example", "college.example");

    /**
     * Host activity: used to post work to the main thread and to start activities, and for some
     * calls cast to BaseMusicActivity or H5Activity.
     */
    private Activity activity;
    /**
     * Page the bridge serves: authorization reads its current URL, and doShare runs the scend
     * callbacks in it.
     */
    private WebView webView;

    /**
     * All listeners start as null; loginListener, payListener, purchaseListener, courseActListener
     * and bonusListener are each null-checked before use, so a call with none set does nothing.
     */
    private LoginListener loginListener;
    private PayListener payListener;
    private PurchaseListener purchaseListener;
    private H5Callback h5Listener;
    private CourseActListener courseActListener;
    private BonusListener bonusListener;

    public H5JsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    public void setPurchaseListener(PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    public void setH5Listener(H5Callback h5Listener) {
        this.h5Listener = h5Listener;
    }

    public void setCourseActListener(CourseActListener courseActListener) {
        this.courseActListener = courseActListener;
    }

    public void setBonusListener(BonusListener bonusListener) {
        this.bonusListener = bonusListener;
    }

    /**
     * Parses the JSON into H5DataModel and branches on its type, which must be a numeric string
     * because Integer.parseInt throws otherwise. "1" opens the member centre with 4 and 1, "2"
     * opens the detail page for linkId (also parsed as an integer), and any other number such as
     * "3" shows the share dialog with the model's picture, title, urlbox and content.
     */
    @JavascriptInterface
    public void androidH5Pay(String json) {
        String logMessage = "androidH5Pay: " + json;
        H5DataModel h5DataModel = GsonUtil.fromJson(json, H5DataModel.class);
        switch (Integer.parseInt(h5DataModel.getType())) {
            case 1:
                MemberActivity.startMemberCentre(activity, 4, 1);
                break;
            case 2:
                DetailActivity.launch(activity, Integer.valueOf(h5DataModel.getLinkId()));
                break;
            default:
                showShareDialog(h5DataModel.getPic(), h5DataModel.getTitle(),
                        h5DataModel.getUrlbox(), h5DataModel.getContent());
                break;
        }
    }

    /**
     * get() blocks the bridge thread until the main thread has run getUrl. A null URL, a host
     * outside APP_HOSTS, or an interrupted or failed lookup all return an empty string instead of
     * the token.
     */
    @JavascriptInterface
    public String authorization() {
        // Only the app's own pages get the token; the page's address is read on the main thread.
        FutureTask<String> pageUrl = new FutureTask<>(webView::getUrl);
        activity.runOnUiThread(pageUrl);
        try {
            return isAppPage(pageUrl.get()) ? WebAuthUtils.getAuthToken() : "";
        } catch (InterruptedException | ExecutionException e) {
            return "";
        }
    }

    /** Whether the address is one of the app's own pages, the only ones given the login token. */
    public static boolean isAppPage(String url) {
        // A null URL is rejected before parsing, and an opaque address such as "about:blank"
        // parses to a null host, which the list does not contain.
        return url != null && APP_HOSTS.contains(Uri.parse(url).getHost());
    }

    /**
     * Opens content by type and linkId only when the host is a BaseMusicActivity; in any other
     * activity the call has no effect, unlike gotoCourseDetail, which falls back to
     * DetailActivity.
     */
    @JavascriptInterface
    public void onCourseClicked(int type, int linkId) {
        activity.runOnUiThread(() -> {
            if (activity instanceof BaseMusicActivity) {
                BaseMusicActivity musicActivity = (BaseMusicActivity) activity;
                musicActivity.openByType(linkId, type);
            }
        });
    }

    @JavascriptInterface
    public void goMemberPage(int position) {
        MemberActivity.startVipPageNoCentre(activity, position, 1);
    }

    /**
     * The request is posted to the main thread, where onLoginRequested forwards it to
     * loginListener if one is set at that moment.
     */
    @JavascriptInterface
    public void clientLogin() {
        activity.runOnUiThread(this::onLoginRequested);
    }

    /**
     * 0 reports the section hidden and 1 reports it shown; other values are ignored. The listener
     * runs on the calling bridge thread, not on the main thread.
     */
    @JavascriptInterface
    public void seeCourseActFlag(int hide) {
        if (null == courseActListener) {
            return;
        }

        if (0 == hide) {
            courseActListener.onSeeCourseActHidden();
        } else if (1 == hide) {
            courseActListener.onSeeCourseActShown();
        }
    }

    /**
     * Like getBonus, passes the page's value unchanged to bonusListener on the bridge thread.
     */
    @JavascriptInterface
    public void getPopupFlag(int popupFlag) {
        if (null == bonusListener) {
            return;
        }

        bonusListener.onPopupFlag(popupFlag);
    }

    @JavascriptInterface
    public void getBonus(String bonus) {
        if (null == bonusListener) {
            return;
        }

        bonusListener.onBonus(bonus);
    }

    /**
     * The page's string is passed through unchanged as the purchase type.
     */
    @JavascriptInterface
    public void displayPurchaseView(String data) {
        activity.runOnUiThread(() -> onPurchaseViewRequested(data));
    }

    /**
     * The JSON is parsed on the bridge thread, then every JSModel field goes to JumpUtils.jumpTo
     * on the main thread.
     */
    @JavascriptInterface
    public void onCourseEventClicked(String data) {

        JSModel jsModel = GsonUtil.fromJson(data, JSModel.class);
        activity.runOnUiThread(() ->
                JumpUtils.jumpTo(activity, jsModel.getType(), jsModel.getLinkId(), jsModel.getContentType(), jsModel.getSubjectName(), jsModel.getTitle(),
                        jsModel.getSendUrl(), jsModel.getSubjectShowType(), jsModel.getShareTitle(), jsModel.getShareContent(), jsModel.getSharePic(),
                        jsModel.getShareType(), jsModel.getSharePicUrl())
        );

    }


    /**
     * payListener is checked when the runnable runs on the main thread, not when the page calls,
     * so a listener set in between still receives the call.
     */
    @JavascriptInterface
    public void toPayImmediately() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != payListener) {
                    payListener.onPayImmediately();
                }
            }
        });
    }

    @JavascriptInterface
    public void updateLatestTab(int position) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != payListener) {
                    payListener.onLatestTabUpdated(position);
                }
            }
        });
    }


    /**
     * Unlike onCourseClicked, this opens a page in every host: openCourseDetail uses TYPE_COURSE
     * in a BaseMusicActivity and DetailActivity elsewhere.
     */
    @JavascriptInterface
    public void gotoCourseDetail(int id) {
        activity.runOnUiThread(() -> {
            openCourseDetail(id);
        });
    }

    /**
     * Opens a new H5Activity for the given URL and title, passed as the "sendUrl" and "title"
     * extras.
     */
    @JavascriptInterface
    public void gotoCourseList(String url, String title) {
        Intent intent = new Intent(activity, H5Activity.class);
        intent.putExtra("sendUrl", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void receiveCertificate() {
        activity.runOnUiThread(() -> {
            openCertificate();
        });
    }

    /**
     * The URL is stored on the host only when it is an H5Activity; setShareType follows the same
     * rule for the share type.
     */
    @JavascriptInterface
    public void setSharePicUrl(String url) {
        activity.runOnUiThread(() -> {
            applySharePicUrl(url);
        });
    }

    @JavascriptInterface
    public void setShareUrl(String url) {
        //暂时没用到
    }

    @JavascriptInterface
    public void setShareType(String shareType) {
        activity.runOnUiThread(() -> {
            applyShareType(shareType);
        });
    }

    @JavascriptInterface
    public void startPaymentVipActivity(int vipActiveType, int status) {
        activity.runOnUiThread(() -> {
            openPaymentVip();
        });
    }

    @JavascriptInterface
    public void submittedSuccessfully(String msg) {
        activity.runOnUiThread(() -> h5Listener.onSubmitted(msg));
    }

    /**
     * Unlike submittedSuccessfully and wxVipShare, this forwards to h5Listener on the calling
     * bridge thread instead of the main thread.
     */
    @JavascriptInterface
    public void appShare(String data) {
        h5Listener.onAppShare(data);
    }

    @JavascriptInterface
    public void wxVipShare(String data) {
        activity.runOnUiThread(() -> h5Listener.onWxVipShare(data));
    }

    /**
     * On success it shows a confirmation toast and finishes the host activity; on failure it shows
     * only a failure toast and the page stays open.
     */
    @JavascriptInterface
    public void toMemberInfo(boolean success) {
        if (success) {
            ToastUtils.showShort("信息提交成功");
            activity.finish();
        } else {
            ToastUtils.showShort("信息提交失败");
        }
    }

    /**
     * Shares the same model fields as the default branch of androidH5Pay, with no type check.
     */
    @JavascriptInterface
    public void androidShare(String data) {
        H5DataModel h5DataModel = GsonUtil.fromJson(data, H5DataModel.class);
        showShareDialog(h5DataModel.getPic(), h5DataModel.getTitle(),
                h5DataModel.getUrlbox(), h5DataModel.getContent());
    }


    /**
     * The JSON becomes a UserDataModel, which is saved through UserDataStore on the main thread.
     */
    @JavascriptInterface
    public void updateUserInfo(String userInfo) {
        activity.runOnUiThread(() -> {
            saveUserInfo(userInfo);
        });
    }

    /**
     * Builds and shows the dialog on the main thread because callers such as androidShare run on
     * the bridge thread. Each of the four buttons shares the same page with a different
     * SHARE_MEDIA, and doShare takes title, content, picUrl and url in a different order from this
     * method's parameters.
     */
    private void showShareDialog(final String picUrl, final String title, final String url, final String content) {
        activity.runOnUiThread(() -> {
        ShareDialog shareDialog = new ShareDialog(activity, new ShareDialog.ShareListener() {
            @Override
            public void onWechatShare() {
                doShare(title, content, picUrl, url, SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void onWeiboShare() {
                doShare(title, content, picUrl, url, SHARE_MEDIA.SINA);
            }

            @Override
            public void onQqShare() {
                doShare(title, content, picUrl, url, SHARE_MEDIA.QQ);
            }

            @Override
            public void onWechatCircleShare() {
                doShare(title, content, picUrl, url, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        }, R.layout.dialog_share);
        shareDialog.show();
        });
    }

    /**
     * Shares a web page through ShareUtils and reports the outcome to the page through its scend
     * function: true on success, false on error or cancel; onStart does nothing.
     */
    private void doShare(String title, String content, String picUrl, String url, SHARE_MEDIA shareMedia) {
        ShareUtils.shareWebPage(activity, shareMedia, picUrl, url, title, content, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                webView.loadUrl("javascript: scend(true)");
                // A successful share is also recorded for the current user with the platform and
                // the picture URL.
                ShareUtils.recordShare(UserUtils.getUserId(activity),platform,picUrl);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                webView.loadUrl("javascript: scend(false)");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                webView.loadUrl("javascript: scend(false)");
            }
        });
    }


    private void saveUserInfo(String userInfo) {
        UserDataModel userDataModel = GsonUtil.fromJson(userInfo, UserDataModel.class);
        UserDataStore.save(activity, userDataModel);
    }

    private void openPaymentVip() {
        // Member centre with 0 and 1, where androidH5Pay type 1 uses 4 and 1.
        MemberActivity.startMemberCentre(activity, 0, 1);
    }

    private void applySharePicUrl(String url) {
        if (activity instanceof H5Activity) {
            ((H5Activity) activity).sharePicUrl = url;
        }
    }

    private void applyShareType(String shareType) {
        if (activity instanceof H5Activity) {
            ((H5Activity) activity).shareType = shareType;
        }
    }

    private void openCertificate() {
        Intent intent = new Intent(activity, CertificateActivity.class);
        activity.startActivity(intent);
    }

    private void openCourseDetail(int id) {
        if (activity instanceof BaseMusicActivity) {
            BaseMusicActivity musicActivity = (BaseMusicActivity) activity;
            musicActivity.openByType(id, TYPE_COURSE);
        } else {
            DetailActivity.launch(activity, id);
        }
    }

    private void onPurchaseViewRequested(String type) {
        // Checked on the main thread, after displayPurchaseView has posted the request.
        if (null != purchaseListener) {
            purchaseListener.onPurchaseViewRequested(type);
        }
    }

    private void onLoginRequested() {
        if (null != loginListener) {
            loginListener.onLoginRequested();
        }
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    //支付回调监听
    public interface PayListener {
        /**
         * Called on the main thread after the page calls toPayImmediately.
         */
        void onPayImmediately();

        /**
         * Receives the tab position from updateLatestTab on the main thread.
         */
        void onLatestTabUpdated(int pos);
    }

    //支付回调监听
    public interface PurchaseListener {
        /**
         * Receives displayPurchaseView's string on the main thread.
         */
        void onPurchaseViewRequested(String type);
    }

    //H5回调监听
    public interface H5Callback {
        /**
         * Called on the main thread with submittedSuccessfully's message.
         */
        void onSubmitted(String type);

        /**
         * Called on the bridge thread, not on the main thread.
         */
        void onAppShare(String data);

        /**
         * Called on the main thread with wxVipShare's raw data.
         */
        void onWxVipShare(String data);
    }

    //查看专题监听
    public interface CourseActListener {
        /**
         * Triggered by seeCourseActFlag(1) on the bridge thread.
         */
        void onSeeCourseActShown();

        /**
         * Triggered by seeCourseActFlag(0) on the bridge thread.
         */
        void onSeeCourseActHidden();
    }

    public interface BonusListener {
        /**
         * Called on the bridge thread by getPopupFlag with the page's value unchanged.
         */
        void onPopupFlag(int popupFlag);

        void onBonus(String bonus);
    }


    //登录回调监听
    public interface LoginListener {
        /**
         * Called on the main thread after the page calls clientLogin.
         */
        void onLoginRequested();
    }
}
