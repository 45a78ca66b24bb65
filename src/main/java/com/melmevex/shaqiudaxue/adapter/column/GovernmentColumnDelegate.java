/*
 * Binds a home-feed row for a single government column card and, on tap, asks the server for
 * access before opening it. Binding loads the picture, title and description and logs an exposure
 * event. A tap logs a click event and posts the column id and the current user id to the auth
 * endpoint. The OkHttp callback reads the body on its own thread and posts handling to the
 * Handler. There a granted result opens either an in-app web page or the native target, and any
 * other result shows the row's WeChat QR dialog.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.app.Activity;
import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentH5Activity;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.model.home.column.SpecialColumnGovernmenH5Model;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.AddWechatDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class GovernmentColumnDelegate extends HomeItemProvider {
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * creates this provider; handleAuthResponse runs there rather than on OkHttp's callback
     * thread.
     */
    private Handler handler = new Handler();

    public GovernmentColumnDelegate(int position) {
        super(position);
    }

    @Override
    public int layout() {
        return R.layout.item_home_goernment_column;
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_SPECIAL_COLUMN_GOV;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item, int position) {
        super.convert(helper, item, position);
        ImageLoader.loadImageSimple(mContext, item.getPicUrl(), helper.getView(R.id.iv_course));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getDesc());
        // The exposure event fires on every bind, so a row scrolled off and back on is logged
        // again.
        AnalyticsUtil.onEventWithValue("Event082", "column_id", item.getLinkId());
    }

    @Override
    public void onClick(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item, int position) {
        super.onClick(helper, item, position);
        AnalyticsUtil.onEventWithValue("Event083", "column_id", item.getLinkId());
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("specialColumnId", item.getLinkId());
        paramsMap.put("customerId", UserUtils.getUserId(mContext));
        // The call is asynchronous; the row may be rebound before the answer comes, but the
        // callback keeps the item captured at tap time.
        HttpClientUtils.post("/api/specialColumn/v3.0.6/checkAuth", paramsMap, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure ends with this toast only; no dialog or navigation follows.
                ToastUtils.showShort("网络异常 : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP status other than 200 closes the response and shows a toast.
                if (response.code() == 200) {
                    // The body is read to a string here, on the callback thread, because a
                    // response body can be read only once; only the string is passed on to the
                    // Handler.
                    String responseStr = response.body().string();
                    handler.post(() -> handleResponse(responseStr, item));
                } else {
                    response.close();
                    ToastUtils.showShort("网络异常 : " + response.code());
                }
            }

            // Forwards to the outer method so the posted lambda has a plain call to make.
            private void handleResponse(String responseStr, HomeDataModel.DataBean.HomePageBean item) {
                handleAuthResponse(responseStr, item);
            }
        });
    }

    /**
     * 处理权限授权接口
     */
    private void handleAuthResponse(String responseStr, HomeDataModel.DataBean.HomePageBean item) {
        // Example: code 200 with flag true and webSwitch 0 opens the H5 activity, webSwitch 1
        // jumps natively; code 200 with flag false, or any other code, shows the QR dialog.
        SpecialColumnGovernmenH5Model specialColumnGovernmenH5Model = GsonUtil.fromJson(responseStr, SpecialColumnGovernmenH5Model.class);
        SpecialColumnGovernmenH5Model.DataBean dataBeanX = specialColumnGovernmenH5Model.getData();
        //flag为true有权限 为false没有权限
        if (specialColumnGovernmenH5Model.getCode() == 200 && dataBeanX.isFlag()) {
            // A webSwitch other than 0 or 1 on a granted result takes neither branch, so the tap
            // does nothing further.
            int webSwitch = dataBeanX.getWebSwitch();
            //webSwitch 为0跳转H5专栏页面 1 是 跳原生
            if (webSwitch == 0) {
                // The web page uses the title, URL and share fields returned by the server, but
                // the column id from the row item.
                SpecialColumnGovernmentH5Activity.Companion.launch((Activity) mContext, dataBeanX.getTitle(), dataBeanX.getSendUrl(),
                        dataBeanX.getShareTitle(), dataBeanX.getShareContent(), item.getLinkId(), dataBeanX.getSharePic());
            } else if (webSwitch == 1) {
                // The native jump uses only the row item's own fields; from the auth response it
                // reads just flag and webSwitch.
                JumpUtils.jumpTo(mContext, item.getType(), item.getLinkId(), item.getContentType(), item.getSubjectName(), item.getTitle(),
                        item.getSendUrl(), item.getListShowType(), item.getShareTitle(), item.getShareContent(), item.getSharePic(), item.getShareType(), item.getSharePicUrl());

            }
        } else {
            // The QR code comes from the row item, not from the auth response.
            showQrCode(item.getCode());
        }
    }

    private void showQrCode(VipPriceTime.DataBean.QrCodeBean qrCode) {
        // A new dialog is built and shown on each denied tap.
        new AddWechatDialog(mContext, qrCode).show();
    }
}
