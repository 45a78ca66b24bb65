/*
 * Declares the course detail screen's callbacks and the requests its presenter accepts. The
 * @Nullable marks on result parameters mean a view implementation must cope with null results.
 */
package com.melmevex.shaqiudaxue.activity.details.contract;

import com.melmevex.shaqiudaxue.base.BaseView;
import com.melmevex.shaqiudaxue.base.IPresenter;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.details.DetailColumnCourseModel;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.details.NewcomerCouponCountModel;
import com.melmevex.shaqiudaxue.model.details.RefreshVideoBean;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;

import org.jetbrains.annotations.Nullable;

/**
 * DetailContract
 */
public interface DetailContract {

    /**
     * View operations
     */
    public interface DetailView extends BaseView {

        /**
         * Implementations must accept a null model.
         */
        void onCourseDetail(@Nullable DetailsDataModel model);

        void showNetworkError();

        /**
         * changeSize arrives as a plain count beside a bean that may be null.
         */
        void onRefreshCourse(int changeSize, @Nullable RefreshVideoBean bean);

        void onColumnCourseData(@Nullable DetailColumnCourseModel data);

        void onCollectionChanged(@Nullable SendDataModel<?> sendDataModel);

        void onAvailableCouponCount(int count);

        void onCouponDataLoaded(@Nullable NewcomerCouponCountModel data);

        void onRequestComplete();

        void onVipPriceTime(@Nullable VipPriceTime priceTime);

        void showProgress();

        void hideProgress();

        /**
         * Turns BaseView's hideLoading into a no-op, so detail views need not implement it;
         * showProgress and hideProgress are the ones they must supply.
         */
        @Override
        default void hideLoading() {
        }
    }

    /**
     * Action operations
     */
    public interface Presenter extends IPresenter<DetailView> {

        void loadCourseDetailData(int courseID, int mCustomerId, int mSourceType, int mSpecialColumnId);

        void refreshCourse(int courseID, int mCustomerId, int mSourceType, int mSpecialColumnId, int contentType, int refreshType);

        /**
         * sort may be null; type is a plain int code.
         */
        void loadColumnCourseData(int mCustomerId, int mSourceType, int mSpecialColumnId, @Nullable String sort, int type);

        void collectionCourse(int courseID, int mCustomerId, int courseType);

        void loadCouponData(int customerId, int productType, int linkId, int price);

        void loadNewcomerCouponCount(int mCustomerId, int courseID);

        void loadVipPrice(int customerId);
    }
}
