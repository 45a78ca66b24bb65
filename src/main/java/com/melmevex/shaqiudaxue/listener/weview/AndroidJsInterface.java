/*
 * Bridges JavaScript in a WebView page to the hosting Android activity. Each @JavascriptInterface
 * method takes a call from the page, often decodes a JSON argument into a model, and then opens a
 * screen, stores user data, shows the share dialog or forwards to one of three optional listeners
 * registered through the setters. Most view work is posted with runOnUiThread, because the WebView
 * invokes these methods on a background thread rather than the main thread. Share outcomes travel
 * back the other way: share() runs the page's scend(true) or scend(false) in the same WebView.
 */
package com.melmevex.shaqiudaxue.listener.weview;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.activity.details.DetailActivity;
import com.melmevex.shaqiudaxue.activity.pay.PaymentVIPActivity;
import com.melmevex.shaqiudaxue.activity.personal.CertificateActivity;
import com.melmevex.shaqiudaxue.activity.personal.H5Activity;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.JSModel;
import com.melmevex.shaqiudaxue.model.personal.H5DataModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.UserInfoUtils;
import com.melmevex.shaqiudaxue.utils.UserSharedPreferenceUtil;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class AndroidJsInterface {

    public static final String TAG = "AndroidJsInterface";

    public static final String NAME = "androidPayWebView";
    public static final int REQUEST_CODE = 1;

    /**
     * Host activity: page calls are posted to its UI thread, it is the context for started screens
     * and the share dialog, and toMemberInfo finishes it on success.
     */
    private Activity mActivity;
    /**
     * Used only to send share results back to the page through javascript: URLs.
     */
    private WebView mWebView;

    /**
     * All three listeners are optional; each use checks for null inside the UI-thread runnable, so
     * a page call with no listener set does nothing.
     */
    private JavaScriptLoginListener loginListener;
    private JavascriptPayListener payListener;
    private JavascriptAdPayListener adPayListener;

    public AndroidJsInterface(Activity mActivity,WebView mWebView) {
        this.mActivity = mActivity;
        this.mWebView = mWebView;
    }



    public void setLoginListener(JavaScriptLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void setAdPayListener(JavascriptAdPayListener adPayListener) {
        this.adPayListener = adPayListener;
    }

    public void setPayListener(JavascriptPayListener payListener) {
        this.payListener = payListener;
    }

    /**
     * 分享功能，全局，H5都能调用
     */
    @JavascriptInterface
    public void androidH5Pay(String json) {
        Log.e(TAG, "androidH5Pay: " + json);
        // The type arrives as a string, and Integer.parseInt throws NumberFormatException if it is
        // not a whole number; for example "1" opens VIP purchase, "2" opens a course and "7" falls
        // through to sharing.
        H5DataModel model = GsonUtil.GsonToBean(json, H5DataModel.class);
        /**
         * 1:开通VIP
         * 2:打开课程详情页面
         * 其他:分享（默认）
         */
        switch (Integer.parseInt(model.getType())) {
            case 1:
                PaymentVIPActivity.startPaymentVipActivity(mActivity, 1);
                break;
            case 2:
                // linkId is also a string, and Integer.valueOf throws if it is not numeric.
                DetailActivity.startDetailActivity(mActivity, Integer.valueOf(model.getLinkId()));
                break;
            default:
                // Any other type shows the share dialog built from the model's url, title, picture
                // and content; the dialog is a view, so it is created on the UI thread.
                mActivity.runOnUiThread(() -> shareaPopupWindow(
                        model.getUrlbox(),
                        model.getTitle(),
                        model.getPic(),
                        model.getContent()));
                break;
        }
    }

    /**
     * 分享功能
     */
    @JavascriptInterface
    public void androidShare(String json) {
        // Same share path as the default branch of androidH5Pay, without the type switch; the JSON
        // is parsed on the calling thread and only the dialog is posted.
        H5DataModel model = GsonUtil.GsonToBean(json, H5DataModel.class);
        mActivity.runOnUiThread(() -> shareaPopupWindow(
                model.getUrlbox(),
                model.getTitle(),
                model.getPic(),
                model.getContent()));
    }

    @JavascriptInterface
    public void clientLogin() {
        // Login is left entirely to the registered listener.
        mActivity.runOnUiThread(() -> {
            if (loginListener != null) {
                loginListener.login();
            }
        });
    }

    /**
     * 跳转到证书页面
     */
    @JavascriptInterface
    public void receiveCertificate() {
        // Opens the certificate screen with no extras.
        mActivity.runOnUiThread(() ->
                mActivity.startActivity(new Intent(mActivity, CertificateActivity.class))
        );
    }

    /**
     * h5更新用户信息，同步更新APP地方信息
     */
    @JavascriptInterface
    public void updateUserInfo(String json) {
        // Both parsing and saving run on the UI thread, so the app's stored user follows what the
        // page submitted.
        mActivity.runOnUiThread(() -> {
            UserDataModel model = GsonUtil.GsonToBean(json, UserDataModel.class);
            UserSharedPreferenceUtil.putUser(mActivity, model);
        });
    }

    @JavascriptInterface
    public void onCourseClicked(int position, int columnId) {
        // Only BaseMusicActivity hosts act on this; in any other activity the call is ignored.
        mActivity.runOnUiThread(() -> {
            if (mActivity instanceof BaseMusicActivity) {
                ((BaseMusicActivity) mActivity).onCourseItemClicked(position, columnId);
            }
        });
    }

    @JavascriptInterface
    public void onCourseEventClicked(String json) {
        // Parsed on the calling thread; the ten fields are then forwarded in this order to the
        // shared banner jump handler on the UI thread.
        JSModel model = GsonUtil.GsonToBean(json, JSModel.class);
        mActivity.runOnUiThread(() -> {
            JumpUtils.bannerAndUmengJumpEvent(mActivity,
                    model.getType(),
                    model.getLinkId(),
                    model.getContentType(),
                    model.getSubjectName(),
                    model.getTitle(),
                    model.getSendUrl(),
                    model.getSubjectShowType(),
                    model.getShareTitle(),
                    model.getShareContent(),
                    model.getSharePic());
        });
    }

    /**
     * 跳转开通页面
     *
     * @param auctionId 拍卖会id
     * @param type      会员类型，加4后传给开通页面
     */
    @JavascriptInterface
    public void startPaymentVipActivity(int auctionId, int type) {
        // The page's membership type is shifted by 4 before it reaches the purchase screen, e.g.
        // type 1 becomes 5; auctionId and the final 1 pass through unchanged.
        mActivity.runOnUiThread(() ->
                PaymentVIPActivity.startPaymentVipActivity(mActivity,
                        auctionId, type + 4, 1)
        );
    }

    /**
     * 跳转课程详情
     *
     * @param courseId 课程id
     */
    @JavascriptInterface
    public void gotoCourseDetail(int courseId) {
        mActivity.runOnUiThread(() -> {
            // In BaseMusicActivity hosts the course id goes to onCourseItemClicked as its first
            // argument, with 1 as the second; other hosts open DetailActivity directly.
            if (mActivity instanceof BaseMusicActivity) {
                ((BaseMusicActivity) mActivity).onCourseItemClicked(courseId, 1);
            } else {
                DetailActivity.startDetailActivity(mActivity, courseId);
            }
        });
    }

    /**
     * 立即开通
     */
    @JavascriptInterface
    public void toPayImmediately() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // toPayImmediately and updateLatestTab both go to payListener, so neither does
                // anything until setPayListener has been called.
                if (payListener != null) {
                    payListener.showPayDialog();
                }
            }
        });
    }

    /**
     * 开通VIP效果
     */
    @JavascriptInterface
    public void displayPurchaseView(String type) {
        mActivity.runOnUiThread(() -> {
            if (adPayListener != null) {
                // The page's type string is forwarded unchanged.
                adPayListener.displayPurchaseView(type);
            }
        });
    }

    /**
     * 调整tab位置
     * @param index 位置
     */
    @JavascriptInterface
    public void updateLatestTab(int index) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (payListener != null) {
                    payListener.setCurrentTab(index);
                }
            }
        });
    }


    /**
     * 到课程列表
     *
     * @param sendUrl 加载的url路径
     * @param title   课程名称
     */
    @JavascriptInterface
    public void gotoCourseList(String sendUrl, String title) {
        // Starts the list screen directly from the calling thread; the url and title travel as the
        // extras keyed sendUrl and title.
        Intent intent = new Intent(mActivity, H5Activity.class);
        intent.putExtra("sendUrl", sendUrl);
        intent.putExtra("title", title);
        mActivity.startActivity(intent);
    }

    /**
     * h5提交会员信息后通知客户端结果，成功时关闭当前页面
     */
    @JavascriptInterface
    public void toMemberInfo(boolean status) {
        // On success the hosting activity is finished; on failure only a toast is shown and the
        // page stays open.
        if (status) {
            ToastUtils.showLong("信息提交成功");
            mActivity.finish();
        } else {
            ToastUtils.showLong("信息提交失败");
        }
    }

    /**
     * 弹出分享对话框
     */
    private void shareaPopupWindow(final String url, final String title,
                                   final String pic, final String content) {
        // Each of the four dialog buttons shares the same captured url, title, picture and
        // content, differing only in the target platform.
        ShareDialog dialog = new ShareDialog(mActivity,
                new ShareDialog.OnShareClickListener() {
                    //微信分享
                    @Override
                    public void weChatShare() {
                        share(url, title, pic, content, SHARE_MEDIA.WEIXIN);
                    }

                    //微信朋友圈分享
                    @Override
                    public void weChatFriendsShare() {
                        share(url, title, pic, content, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }

                    //qq分享
                    @Override
                    public void qqShare() {
                        share(url, title, pic, content, SHARE_MEDIA.QQ);
                    }

                    @Override
                    public void sinaShare() {
                        share(url, title, pic, content, SHARE_MEDIA.SINA);
                    }
                });
        dialog.show();
    }

    private void share(final String url, String title, String pic,
                       String infoTxt, SHARE_MEDIA plat) {
        // Results come back through the listener, whose callbacks report to the page; onStart does
        // nothing.
        ShareUtils.share(mActivity, plat, url, pic, title, infoTxt,
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        // Success calls the page's scend function with true, then records the
                        // share against the current user id, the platform and the shared url.
                        mWebView.loadUrl("javascript: scend(true)");
                        ShareUtils.shareRecords(
                                UserInfoUtils.getUserId(mActivity),
                                platform,
                                url);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Errors and cancellations both report false, so the page cannot tell them
                        // apart.
                        mWebView.loadUrl("javascript: scend(false)");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        mWebView.loadUrl("javascript: scend(false)");
                    }
                });
    }

    /**
     * Implemented by hosts that can start a login when the page asks for it.
     */
    public interface JavaScriptLoginListener {
        void login();
    }

    /**
     * Pay hooks for the page: one shows the purchase dialog, the other moves the host to a tab
     * index.
     */
    public interface JavascriptPayListener {
        void showPayDialog();

        void setCurrentTab(int index);
    }

    /**
     * Receives the page's type string when it asks for the purchase view.
     */
    public interface JavascriptAdPayListener {
        void displayPurchaseView(String type);
    }

}
