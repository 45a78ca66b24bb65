/*
 * Declares the view and presenter roles for sending a course message with a WeChat number and for
 * loading a customer's system config. The view's loading and error hooks default to doing nothing.
 */
package com.melmevex.shaqiudaxue.activity.details.contract;

import com.melmevex.shaqiudaxue.base.BaseView;
import com.melmevex.shaqiudaxue.base.IPresenter;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;

import org.jetbrains.annotations.Nullable;

/**
 * CourseLeaveAMessageContract
 */
public interface CourseLeaveAMessageContract {

    /**
     * View operations
     */
    public interface View extends BaseView {

        void submitOpinionSuccess(@Nullable SendDataModel<?> sendDataModel);

        /**
         * The config arrives as a VipPriceTime and may be null.
         */
        void updateWeChatInfoBySystemConfig(@Nullable VipPriceTime vipPriceTime);

        void onSubmitFailed();

        void onRequestStart();

        void onRequestEnd();

        /**
         * Empty defaults mean implementers need not override these base hooks.
         */
        @Override
        default void showLoading() {
        }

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
    public interface Presenter extends IPresenter<CourseLeaveAMessageContract.View> {

        /**
         * The WeChat number and the opinion may both be null.
         */
        void submitOpinionsClicked(int customerId, @Nullable String weChatNumber, @Nullable String opinion);

        void loadSystemConfig(int customerId);
    }
}
