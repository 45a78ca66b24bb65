/*
 * All five requests go through the private post helper. It sends the parameters with the presenter
 * as tag, parses the body into the requested class on the callback thread, and hands the result to
 * a per-request consumer on the UI thread. The consumers call getView without a null check,
 * because post runs them only after confirming the view is attached and the model is non-null.
 * detachView cancels by the same tag.
 */
package com.melmevex.shaqiudaxue.activity.personal.presenter;

import com.blankj.utilcode.util.ThreadUtils;
import com.melmevex.shaqiudaxue.activity.ApiPathsExtra;
import com.melmevex.shaqiudaxue.activity.personal.ExchangeContract;
import com.melmevex.shaqiudaxue.base.BasePresenter;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.personal.CustomerIntegralModel;
import com.melmevex.shaqiudaxue.model.personal.ProductModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Loads a mall product with the user's points and exchanges it; replies reach the view on the main
 * thread, a failed request as showError.
 */
public class ExchangePresenter extends BasePresenter<ExchangeContract.ExchangeView> implements ExchangeContract.Presenter {

    @Override
    public void getProduct(int customerId, int productId) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("productId", productId);
        post(ApiPathsExtra.STORE_PRODUCT_DETAIL, params, ProductModel.class, m -> getView().onProductLoaded(m));
    }

    @Override
    public void getCustomerIntegral(int customerId) {
        post("/api/signIntegral/v2.5/customerIntegral", customerParams(customerId), CustomerIntegralModel.class, m -> getView().onIntegralLoaded(m));
    }

    @Override
    public void getVipPriceTime(int customerId) {
        // Same sysConfig path and VipPriceTime type as CommentPresenter.loadSystemConfig, but here
        // a failure reaches showError.
        post("/api/sysConfig/v3.0/sysConfig", customerParams(customerId), VipPriceTime.class, m -> getView().onVipTimeLoaded(m));
    }

    @Override
    public void getUserData(int customerId) {
        post("/api/customer/v4.0/getCustomerInfo", customerParams(customerId), UserDataModel.class, m -> getView().onUserDataLoaded(m));
    }

    @Override
    public void exchangeProduct(int customerId, int productId, int addressId) {
        // Builds on a fresh map from customerParams, so adding keys affects no other call.
        Map<String, Object> params = customerParams(customerId);
        params.put("productId", productId);
        params.put("addressId", addressId);
        // The raw SendDataModel.class makes T the raw type, which fits onExchangeSuccess's
        // SendDataModel<?> parameter.
        post(ApiPathsExtra.INTEGRAL_EXCHANGE, params, SendDataModel.class, m -> getView().onExchangeSuccess(m));
    }

    private Map<String, Object> customerParams(int customerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        return params;
    }

    /**
     * T is fixed by type, so onLoaded receives exactly what GsonUtil.fromJson returned for that
     * class.
     */
    private <T> void post(String path, Map<String, Object> params, Class<T> type, Consumer<T> onLoaded) {
        HttpClientUtils.post(path, params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadUtils.runOnUiThread(() -> {
                    if (getView() != null) getView().showError();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, before switching threads.
                T model = GsonUtil.fromJson(response.body().string(), type);
                ThreadUtils.runOnUiThread(() -> {
                    if (getView() == null) return;
                    // A null parse result and a transport failure both end in showError; onLoaded
                    // never sees null.
                    if (model == null) getView().showError();
                    else onLoaded.accept(model);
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
