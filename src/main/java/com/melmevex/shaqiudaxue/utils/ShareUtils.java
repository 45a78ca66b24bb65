/*
 * Shares web pages and images to social platforms through the Umeng share API and reports each
 * share to the server. Each of the three share methods stops with a toast when WeChat or WeChat
 * Moments is the target but WeChat is not installed. Only shareWebPage passes a listener through
 * to the share. recordShare stands apart and maps the platform to a numeric type for the server.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ShareUtils {


    /**
     * 微信、微博或QQ分享网页
     * 注意：微信分享前，需要检查是否安装微信客户端，否则调用分享接口失败
     *
     * @param activity
     * @param shareMedia  分享的目标平台
     * @param url         网页链接
     * @param imgUrl      封面图片链接
     * @param title       标题
     * @param description 内容介绍
     * @param umShareListener 分享事件监听
     */
    public static void shareWebPage(final Activity activity, final SHARE_MEDIA shareMedia,
                                    String url, String imgUrl, String title, String description, UMShareListener umShareListener) {

        // When WeChat is missing, the method returns before sharing, so umShareListener is never
        // called.
        if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (!WeChatUtils.isWeChatInstalled(activity)) {
                ToastUtil.showShort(activity, "未安装微信，分享失败");
                return;
            }
        }

        UMWeb web = new UMWeb(url);
        // The thumbnail comes from imgUrl, while the shared page itself opens at url.
        web.setThumb(new UMImage(activity, imgUrl));
        web.setTitle(title);
        web.setDescription(description);

        new ShareAction(activity).setPlatform(shareMedia).withMedia(web).setCallback(umShareListener).share();
    }


    /**
     * 分享微信、微信朋友圈和QQ图片
     *
     * @param activity
     * @param shareMedia 分享的目标平台
     * @param bmp        图片
     */
    public static void shareBitmap(Activity activity, SHARE_MEDIA shareMedia, Bitmap bmp) {

        if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (!WeChatUtils.isWeChatInstalled(activity)) {
                ToastUtil.showShort(activity, "未安装微信，分享失败");
                return;
            }
        }

        // A null bitmap makes the call a silent no-op, with no toast and no callback; otherwise
        // the full image also serves as its own thumbnail.
        if (bmp != null) {
            //创建分享对象
            UMImage image = new UMImage(activity, bmp);
            image.setThumb(image);

            new ShareAction(activity)
                    .setPlatform(shareMedia)//传入平台
                    .withMedia(image)
                    .share();
        }
    }

    /**
     * 分享微信、微信朋友圈和QQ图片
     *
     * @param activity
     * @param shareMedia
     * @param imgUrl
     */
    public static void shareImageUrl(final Activity activity, final SHARE_MEDIA shareMedia, String imgUrl) {

        if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (!WeChatUtils.isWeChatInstalled(activity)) {
                ToastUtil.showShort(activity, "未安装微信，分享失败");
                return;
            }
        }

        // A null imgUrl is skipped silently, like a null bitmap in shareBitmap.
        if (imgUrl != null) {
            //创建分享对象
            UMImage image = new UMImage(activity, imgUrl);
            image.setThumb(image);

            new ShareAction(activity)
                    .setPlatform(shareMedia)//传入平台
                    .withMedia(image)
                    .share();
        }
    }


    /**
     * 用户分享统计数据
     *
     * @param userId
     */
    public static void recordShare(int userId, SHARE_MEDIA shareMedia, String productId) {
        // Any platform outside the four listed, or null, keeps the default 1, the same code as
        // WeChat Moments. equals is called on the constants, so a null shareMedia throws nothing.
        int shareType = 1;
        if (SHARE_MEDIA.WEIXIN_CIRCLE.equals(shareMedia)) {
            shareType = 1;//微信朋友圈
        } else if (SHARE_MEDIA.WEIXIN.equals(shareMedia)) {
            shareType = 2;//微信好友
        } else if (SHARE_MEDIA.SINA.equals(shareMedia)) {
            shareType = 3;//微博
        } else if (SHARE_MEDIA.QQ.equals(shareMedia)) {
            shareType = 4;//QQ
        }

        Map<String, Object> params = new HashMap<>();
        params.put("customerId", userId);
        params.put("shareType", shareType);
        // The product id is sent under the key shareUrl.
        params.put("shareUrl", productId);

        // Fire and forget: failures and server replies are dropped.
        HttpClientUtils.request("/api/customerShareRecord/v2.5/insertCustomerShare", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing the response releases its connection even though the body is ignored.
                response.close();
            }
        });
    }


    /**
     * Callback that receives the platform a share went to.
     */
    public interface ShareResultListener {
        void onResult(SHARE_MEDIA platform);
    }
}
