/*
 * Hosts a web page inside the app and answers page requests for login, purchase, sharing and
 * closing. Start intents carry the URL, title, column id and share settings, and initData turns
 * them into fields and loads the URL with customerId appended. The page reaches this activity
 * through jsBridge listeners registered in initView: a purchase opens a reusable pay dialog when
 * the user is logged in and otherwise starts login, and a successful login reloads the page with
 * the new customer id. Pause and resume report the page to analytics under pageTitle.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewMusicActivity;
import com.melmevex.shaqiudaxue.contract.webview.H5JsBridge;
import com.melmevex.shaqiudaxue.model.ShareImgModel;
import com.melmevex.shaqiudaxue.model.pay.JsPayModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;
import com.melmevex.shaqiudaxue.widget.PayCenterDialogFragment;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.melmevex.shaqiudaxue.widget.ShareDialogFragment;
import com.melmevex.shaqiudaxue.widget.CustomDialog;
import com.melmevex.shaqiudaxue.widget.PromptTwoDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class H5Activity extends BaseWebViewMusicActivity implements H5JsBridge.PurchaseListener, H5JsBridge.LoginListener,
        PayCenterDialogFragment.OnPayResultListener, H5JsBridge.CourseActListener, H5JsBridge.BonusListener {
    public static final int REQUEST_LOGIN = 1;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    private String sendUrl;
    private String shareTitle, shareContent, sharePic;
    public String shareType, sharePicUrl;
    private int columnId;
    private int customerId;
    private String pageTitle;
    /**
     * A flag set by the page through onPopupFlag; when it is 1, the back button asks for
     * confirmation before leaving.
     */
    private int payStatus = 0;
    private PayCenterDialogFragment payDialog;
    private ShareDialogFragment shareDialog;

    /**
     * The title comes before the URL here, and the full overload takes them in the other order.
     * The column id is 0, so no columnId parameter is added, and every share field is empty.
     */
    public static void start(Activity from, String title, String url) {
        start(from, url, title, 0, "", "", "", "", "");
    }

    public static void start(Activity from, String url, String title, int columnId, String shareTitle, String shareContent, String sharePic, String shareType, String sharePicUrl) {
        Intent intent = new Intent(from, H5Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("sendUrl", url);
        intent.putExtra("columnId", columnId);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareContent", shareContent);
        intent.putExtra("sharePic", sharePic);
        intent.putExtra("shareType", shareType);
        intent.putExtra("sharePicUrl", sharePicUrl);
        from.startActivity(intent);
    }

    /**
     * The customer id is read again because login may have changed it since initData.
     */
    private void loadPage() {
        customerId = UserUtils.getCustomerId(this);
        // Another site's page (a course list a page opens, say) gets no login token.
        mWebView.loadUrl(buildUrl(), H5JsBridge.isAppPage(sendUrl) ? WebAuthUtils.getHeaders() : java.util.Collections.emptyMap());
    }

    /**
     * Builds the load URL by joining with "&" when sendUrl already has a query, and "?" otherwise.
     * With customerId 42: "page" becomes "page?customerId=42", and "page?a=1" with columnId 7
     * becomes "page?a=1&customerId=42&columnId=7".
     */
    private String buildUrl() {
        StringBuilder builder = new StringBuilder(sendUrl);
        if (sendUrl.contains("?")) {
            builder.append("&");
        } else {
            builder.append("?");
        }
        builder.append("customerId=").append(customerId);
        if (columnId > 0) {
            builder.append("&columnId=").append(columnId);
        }
        return builder.toString();
    }

    /**
     * Uses the same join rule as buildUrl but adds only shareCustomerId, so with customerId 42 the
     * link "page" becomes "page?shareCustomerId=42".
     */
    private String buildShareUrl() {
        StringBuilder builder = new StringBuilder(sendUrl);
        if (sendUrl.contains("?")) {
            builder.append("&");
        } else {
            builder.append("?");
        }
        builder.append("shareCustomerId=").append(customerId);
        return builder.toString();
    }

    /**
     * A successful login reloads the page here. REQUEST_LOGIN also lets onActivityResult reload it
     * when login returns through an activity result.
     */
    private void checkLogin() {
        OneClickLoginHelper.getInstance().startLogin(this, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean isSuccess, String response) {
                if (isSuccess) {
                    loadPage();
                }
            }
        }, REQUEST_LOGIN);
    }

    private void onExitClick(CustomDialog dialog, View view) {
        dialog.dismiss();
        onBackPressed();
    }

    /**
     * A shareType of "PIC" shares the image at sharePicUrl, and "URL" shares a web card that links
     * to shareToken. Any other value shares nothing.
     */
    private void shareToPlatform(String shareToken, SHARE_MEDIA media) {
        if ("PIC".equals(shareType)) {
            ShareUtils.shareImageUrl(this, media, sharePicUrl);
        } else if ("URL".equals(shareType)) {
            ShareUtils.shareWebPage(this, media, shareToken, sharePic, shareTitle, shareContent, new UMShareListener() {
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
    }

    private void showShareDialog(String shareToken) {
        ShareDialog shareDialog = new ShareDialog(this, new ShareDialog.ShareListener() {
            @Override
            public void onWechatShare() {
                shareToPlatform(shareToken, SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void onWechatCircleShare() {
                shareToPlatform(shareToken, SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void onWeiboShare() {
                shareToPlatform(shareToken, SHARE_MEDIA.SINA);
            }

            @Override
            public void onQqShare() {
                shareToPlatform(shareToken, SHARE_MEDIA.QQ);
            }
        }, R.layout.dialog_share);
        shareDialog.show();
    }

    /**
     * The fragment is looked up by tag and reused with the new order, so only one pay dialog
     * exists. The host activity is set again after show and cleared in onDestroy.
     */
    private void showPayDialog(int type, int id, int columnId, String url) {
        payDialog = (PayCenterDialogFragment) getSupportFragmentManager().findFragmentByTag("pay_dialog");
        if (payDialog == null) {
            payDialog = PayCenterDialogFragment.newInstance(type, id, columnId, url);
            payDialog.setOnPayResultListener(this);
        } else {
            payDialog.updateOrder(type, id, columnId, url);
        }
        payDialog.show(getSupportFragmentManager(), "pay_dialog");
        payDialog.setHostActivity(this);
    }

    /**
     * A null bitmap shares nothing. Otherwise the image is used as its own thumbnail.
     */
    private void shareImage(SHARE_MEDIA platform, Bitmap shareBitmap) {
        if (null == shareBitmap)
            return;

        UMImage umImage = new UMImage(this, shareBitmap);
        umImage.setThumb(umImage);
        new ShareAction(this).setPlatform(platform).withMedia(umImage).share();
    }

    @Override
    public void onPurchaseViewRequested(String postData) {
        if (UserUtils.isLogin(this)) {
            JsPayModel model = GsonUtil.fromJson(postData, JsPayModel.class);
            showPayDialog(model.getPrice(), model.getLinkId(), model.getProductType(), model.getTitle());
        } else {
            checkLogin();
        }
    }

    @Override
    public void onLoginRequested() {
        if (!UserUtils.isLogin(this))
            checkLogin();
    }

    @Override
    public void onBonus(String postData) {
        ShareImgModel shareImgModel = GsonUtil.fromJson(postData, ShareImgModel.class);
        shareDialog = ShareDialogFragment.newInstance(this, shareImgModel.getPicUrl(), shareImgModel.getUrl(), new ShareDialog.ShareListener() {
            @Override
            public void onWechatShare() {
                shareImage(SHARE_MEDIA.WEIXIN, shareDialog.getShareBitmap());
            }

            @Override
            public void onWechatCircleShare() {
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().mPlatform, shareDialog.getShareBitmap());
            }

            @Override
            public void onWeiboShare() {

            }

            @Override
            public void onQqShare() {

            }
        });
        shareDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        sendUrl = intent.getStringExtra("sendUrl");
        shareTitle = intent.getStringExtra("shareTitle");
        shareContent = intent.getStringExtra("shareContent");
        sharePic = intent.getStringExtra("sharePic");
        shareType = intent.getStringExtra("shareType");
        sharePicUrl = intent.getStringExtra("sharePicUrl");
        columnId = intent.getIntExtra("columnId", 0);
        pageTitle = "H5 - " + title + " - " + sendUrl;

        customerId = UserUtils.getCustomerId(this);

        mTitle.setText(title);
        ivShare.setVisibility(shareType == null || "NONE".equals(shareType) ? View.INVISIBLE : View.VISIBLE);
        // Another site's page (a course list a page opens, say) gets no login token.
        mWebView.loadUrl(buildUrl(), H5JsBridge.isAppPage(sendUrl) ? WebAuthUtils.getHeaders() : java.util.Collections.emptyMap());
    }

    @Override
    public void onSeeCourseActHidden() {
        showPicShareDialog();
    }

    /**
     * Shares sharePic as an image URL to WeChat or WeChat Moments.
     */
    private void showPicShareDialog() {
        ShareDialog shareDialog = new ShareDialog(this, new ShareDialog.ShareListener() {
            @Override
            public void onWechatShare() {
                ShareUtils.shareImageUrl(H5Activity.this, SHARE_MEDIA.WEIXIN, sharePic);
            }

            @Override
            public void onWechatCircleShare() {
                ShareUtils.shareImageUrl(H5Activity.this, SHARE_MEDIA.WEIXIN_CIRCLE, sharePic);
            }

            @Override
            public void onWeiboShare() {

            }

            @Override
            public void onQqShare() {

            }
        }, R.layout.dialog_share);
        shareDialog.show();
    }

    /**
     * super.initView runs first. Then this activity registers as the listener for login, purchase,
     * course-act and bonus calls on the base class's jsBridge.
     */
    @Override
    public void initView() {
        super.initView();
        jsBridge.setLoginListener(this);
        jsBridge.setPurchaseListener(this);
        jsBridge.setCourseActListener(this);
        jsBridge.setBonusListener(this);
    }

    @Override
    public void onSeeCourseActShown() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && resultCode == 1) {
            loadPage();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the fragment's reference back to this activity, since that fragment may outlive
        // the activity.
        super.onDestroy();
        if (null != payDialog) {
            payDialog.setHostActivity(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsReporter.onPagePause(customerId, pageTitle, 0, 0, "pagePath");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsReporter.onPageResume(customerId, pageTitle, 0, 0, "pagePath");
    }

    @OnClick({R.id.back, R.id.iv_share})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:

                if (payStatus == 1) {
                    CustomDialog dialog = new CustomDialog(this);
                    dialog.setNegativeButton("继续答题", v -> {
                        dialog.dismiss();
                    }).setPositiveButton("退出", (View v) -> {
                        onExitClick(dialog, v);
                    }).show();
                } else {
                    onBackPressed();
                }

                break;
            case R.id.iv_share:
                showShareDialog(buildShareUrl());
                break;
        }
    }

    private void showPurchaseSuccessDialog(int courseId) {
        PromptTwoDialog promptDialog = new PromptTwoDialog(this);
        promptDialog.setTitleText("购买成功").setPromptIcon(R.drawable.ic_prompt_orange_ok)
                .setNegativeButton("取消", v -> {
                    promptDialog.dismiss();
                })
                .setPositiveButton("立即学习", view ->
                        promptDialog.dismiss())
                .show();
    }

    @Override
    public void onPopupFlag(int popupFlag) {
        payStatus = popupFlag;
    }

    @Override
    public void onPayResult(int status, int id) {
        mWebView.reload();
        payDialog.dismiss();
        // 2 表示支付成功
        if (status == 2) {
            showPurchaseSuccessDialog(id);
        }
    }
}
