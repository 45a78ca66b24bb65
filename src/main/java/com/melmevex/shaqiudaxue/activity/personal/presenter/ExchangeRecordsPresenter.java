/*
 * Posts a page request for a customer's exchange records and passes the parsed page, or an error,
 * to the attached view. OkHttp calls back off the main thread, so each outcome is posted to the UI
 * thread, and the view is checked there because detachView may have cleared it meanwhile.
 */
package com.melmevex.shaqiudaxue.activity.personal.presenter;

import com.blankj.utilcode.util.ThreadUtils;
import com.melmevex.shaqiudaxue.activity.ApiPathsExtra;
import com.melmevex.shaqiudaxue.activity.personal.exchangecontract.ExchangeRecordsContract;
import com.melmevex.shaqiudaxue.base.BasePresenter;
import com.melmevex.shaqiudaxue.model.personal.ExchangeRecordsModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Loads the pages of the user's points exchange records; replies reach the view on the main thread.
 */
public class ExchangeRecordsPresenter extends BasePresenter<ExchangeRecordsContract.View> implements ExchangeRecordsContract.Presenter {

    @Override
    public void requestExchangeRecords(int mCustomerId, int page, int rows, boolean isRefres) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", mCustomerId);
        params.put("page", page);
        params.put("rows", rows);
        HttpClientUtils.post(ApiPathsExtra.INTEGRAL_EXCHANGE_RECORD, params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadUtils.runOnUiThread(() -> {
                    if (getView() != null) getView().showError();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on the callback thread. A null model goes to
                // showError, and isRefres passes through so the view can tell a refresh from a
                // further page.
                ExchangeRecordsModel model = GsonUtil.fromJson(response.body().string(), ExchangeRecordsModel.class);
                ThreadUtils.runOnUiThread(() -> {
                    if (getView() == null) return;
                    if (model == null) getView().showError();
                    else getView().onExchangeRecords(model, isRefres);
                });
            }
        });
    }

    @Override
    public void detachView() {
        // Cancels the requests tagged with this presenter before the view is cleared; a callback
        // already queued then finds getView() null and shows nothing.
        HttpClientUtils.cancelByTag(this);
        super.detachView();
    }
}
