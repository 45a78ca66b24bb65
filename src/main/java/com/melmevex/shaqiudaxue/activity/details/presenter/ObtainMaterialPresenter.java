/*
 * Sends the course id, customer id and address as one POST tagged with the presenter, and reports
 * back on the UI thread. A failed call and an unparsable reply both go to onNetworkBusy, and a
 * parsed one goes to updateReturnInfo.
 */
package com.melmevex.shaqiudaxue.activity.details.presenter;

import com.blankj.utilcode.util.ThreadUtils;
import com.melmevex.shaqiudaxue.activity.ApiPathsExtra;
import com.melmevex.shaqiudaxue.activity.details.contract.ObtainMaterialContract;
import com.melmevex.shaqiudaxue.base.BasePresenter;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Asks the server to e-mail a course's materials to the given address.
 */
public class ObtainMaterialPresenter extends BasePresenter<ObtainMaterialContract.View> implements ObtainMaterialContract.Presenter {

    @Override
    public void getObtainMaterial(int mCourseId, int mCustomerId, String email) {
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", mCourseId);
        params.put("customerId", mCustomerId);
        params.put("email", email);
        HttpClientUtils.post(ApiPathsExtra.SEND_MAIL_DATA_STATION, params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadUtils.runOnUiThread(() -> {
                    if (getView() != null) getView().onNetworkBusy();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parsing happens on the callback thread; the runnable only touches the view.
                SendDataModel<?> model = GsonUtil.fromJson(response.body().string(), SendDataModel.class);
                ThreadUtils.runOnUiThread(() -> {
                    // The view may have been detached while the request ran, in which case the
                    // result is dropped.
                    if (getView() == null) return;
                    if (model == null) getView().onNetworkBusy();
                    else getView().updateReturnInfo(model);
                });
            }
        });
    }

    @Override
    public void detachView() {
        // Cancels this presenter's tagged requests before the base class detaches the view.
        HttpClientUtils.cancelByTag(this);
        super.detachView();
    }
}
