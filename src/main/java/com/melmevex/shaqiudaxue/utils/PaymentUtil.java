/*
 * Runs the app's payment flows. Order data is fetched with asynchronous HTTP posts whose bodies go
 * back to the caller's Handler, WeChat payment is launched from a prepared order model, and Alipay
 * is paid on a background thread. Results reach the caller only as Handler messages whose what
 * field is the caller's requestId, so one Handler can tell several requests apart.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.melmevex.shaqiudaxue.model.search.WeChatPayPreModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PaymentUtil {
    /**
     * 发起网络请求，成功后将返回结果发送给handler
     *
     * @param payUrl    网络请求 url
     * @param params    请求参数
     * @param handler   线程通信对象
     * @param requestId 请求标识
     */
    public static void postAsync(Handler handler, String payUrl,
                                 Map params, final int requestId) {
        HttpClientUtils.post(payUrl, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only status 200 produces a message, with the body text as obj. Any other status
                // closes the response and sends nothing to the Handler.
                if (response.code() == 200) {
                    // The body is read on the OkHttp callback thread; the Handler then delivers it
                    // on the thread that owns its Looper.
                    final String result = response.body().string();
                    Message msg = handler.obtainMessage();
                    msg.what = requestId;
                    msg.obj = result;

                    handler.sendMessage(msg); // 将Message对象发送出去
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * 请求微信支付信息
     */
    public static void requestWechatPay(Handler handler, Map params, final int requestId) {
        // Follows the same flow as postAsync, with a fixed relative order path.
        HttpClientUtils.post("/api/order/wx/v2.2/pay", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    com.blankj.utilcode.util.LogUtils.d("vvvv " + response.code());
                    final String result = response.body().string();
                    Message msg = handler.obtainMessage();
                    msg.what = requestId;
                    msg.obj = result;

                    handler.sendMessage(msg); // 将Message对象发送出去
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * 封装发起微信支付的请求数据，进入支付界面
     */
    public static void sendWechatPayRequest(Context context, WeChatPayPreModel model, int gold, String course_order_no) {
        // Every PayReq field, including sign, is copied unchanged from the server's cont block.
        WeChatPayPreModel.ResponseBean.ContBean contBean = model.getResponse().getCont();
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(contBean.getAppid());
        PayReq request = new PayReq(); //调起微信APP的对象
        request.appId = contBean.getAppid();
        request.partnerId = contBean.getPartnerid(); //微信支付分配的商户号
        request.prepayId = contBean.getPrepayid();//微信返回支付交易会话ID
        request.packageValue = contBean.getPackageX();
        request.nonceStr = contBean.getNoncestr();//随机字符串
        request.timeStamp = contBean.getTimestamp();//时间戳
        request.sign = contBean.getSign();
        api.sendReq(request);
    }

    public static void payAsync(final Context context, final String paramsStr,
                                final Handler handler, final int requestId) {
        // A null paramsStr does nothing and sends no message.
        if (paramsStr != null) {
            // payV2 blocks until the Alipay flow finishes, so it runs on a new thread. The context
            // must be an Activity, as the cast requires.
            new Thread(() -> {
                PayTask alipay = new PayTask((Activity) context);
                // 调用支付宝支付接口
                Map<String, String> result = alipay.payV2(paramsStr, true);

                // The result map becomes obj, with requestId as what.
                handler.obtainMessage(requestId, result).sendToTarget();
            }).start();
        }
    }

}
