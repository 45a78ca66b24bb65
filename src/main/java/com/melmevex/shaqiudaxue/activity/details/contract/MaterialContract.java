/*
 * Declares the callbacks a material view receives and the three requests its presenter takes;
 * results may arrive as null.
 */
package com.melmevex.shaqiudaxue.activity.details.contract;

import com.melmevex.shaqiudaxue.base.BaseView;
import com.melmevex.shaqiudaxue.base.IPresenter;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.details.NewcomerCouponCountModel;

import org.jetbrains.annotations.Nullable;

/**
 * MaterialContract
 */
public interface MaterialContract {

    /**
     * View operations
     */
    public interface View extends BaseView {

        void onDetailsLoaded(@Nullable DetailsDataModel model);

        void onCouponLoaded(@Nullable NewcomerCouponCountModel model);

        void onCollectResult(@Nullable SendDataModel model);

        void onNetworkBusy();

        void onDataEmpty();

        /**
         * These defaults make hideLoading and showError no-ops, so a material view supplies only
         * the callbacks declared here and whatever else BaseView requires.
         */
        @Override
        default void hideLoading() {
        }

        @Override
        default void showError() {
        }
    }

    /**
     * Action operations
     */
    public interface Presenter extends IPresenter<View> {

        void loadCourseDetail(int mCourseId, int mCustomerId, int sourceType, int sourceId);

        void loadNewcomerCouponCount(int mCustomerId, int mCourseId);

        void collectionCourse(int mCourseId, int mCustomerId, int courseType);
    }
}
