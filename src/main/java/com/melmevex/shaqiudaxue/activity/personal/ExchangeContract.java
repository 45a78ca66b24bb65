/*
 * Pairs five presenter requests with five view callbacks. ExchangePresenter calls each callback
 * only with a parsed, non-null reply, and routes failures to showError.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import com.melmevex.shaqiudaxue.base.BaseView;
import com.melmevex.shaqiudaxue.base.IPresenter;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.personal.CustomerIntegralModel;
import com.melmevex.shaqiudaxue.model.personal.ProductModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;

/**
 * The points mall product page: the product, the user's points and data, and the exchange.
 */
public interface ExchangeContract {
    interface ExchangeView extends BaseView {
        void onProductLoaded(ProductModel response);

        void onIntegralLoaded(CustomerIntegralModel response);

        void onVipTimeLoaded(VipPriceTime vipPriceTime);

        void onUserDataLoaded(UserDataModel response);

        /**
         * Called for any reply that parses, so the view must read the reply itself to learn the
         * outcome.
         */
        void onExchangeSuccess(SendDataModel<?> response);
    }

    interface Presenter extends IPresenter<ExchangeView> {
        void getProduct(int customerId, int productId);

        void getCustomerIntegral(int customerId);

        void getVipPriceTime(int customerId);

        void getUserData(int customerId);

        /**
         * addressId is sent alongside customerId and productId in the exchange request.
         */
        void exchangeProduct(int customerId, int productId, int addressId);
    }
}
