/*
 * Posts an account cancellation for one customer and passes the parsed reply, or an error, to the
 * attached view. Replies arrive on OkHttp's thread and are posted to the UI thread, where the view
 * is checked again because detachView may have cleared it.
 */
package com.melmevex.shaqiudaxue.activity.personal.presenter;

import com.blankj.utilcode.util.ThreadUtils;
import com.melmevex.shaqiudaxue.activity.ApiPathsMain;
import com.melmevex.shaqiudaxue.activity.personal.exchangecontract.AccountCancellationContract;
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
 * Asks the server to cancel the customer's account; the answer reaches the view on the main thread.
 */
public class LogoutPresenter extends BasePresenter<AccountCancellationContract.LogoutView> implements AccountCancellationContract.Presenter {

    @Override
    public void cancelAccount(int mCustomerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", mCustomerId);
        HttpClientUtils.post(ApiPathsMain.CUSTOMER_LOGOUT, params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadUtils.runOnUiThread(() -> {
                    if (getView() != null) getView().showError();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parsed as a raw SendDataModel, so its payload type is unknown here. A null
                // result goes to showError, and any non-null model, whatever its status, goes to
                // onUserLogOut.
                SendDataModel<?> model = GsonUtil.fromJson(response.body().string(), SendDataModel.class);
                ThreadUtils.runOnUiThread(() -> {
                    if (getView() == null) return;
                    if (model == null) getView().showError();
                    else getView().onUserLogOut(model);
                });
            }
        });
    }

    @Override
    public void detachView() {
        // The request is tagged with this presenter, so this cancels it before the view is
        // dropped; a late callback then finds no view.
        HttpClientUtils.cancelByTag(this);
        super.detachView();
    }
}
