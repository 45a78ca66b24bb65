package com.melmevex.shaqiudaxue.activity.details.contract;

import com.melmevex.shaqiudaxue.base.BaseView;
import com.melmevex.shaqiudaxue.base.IPresenter;
import com.melmevex.shaqiudaxue.model.SendDataModel;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

/**
 * ObtainMaterialContract
 */
@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/melmevex/shaqiudaxue/activity/details/contract/ObtainMaterialContract;", "", "Presenter", "View", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public interface ObtainMaterialContract {

    /**
     * View operations
     */
    @Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0002\b\u0003\u0018\u00010\u0005H&\u00a8\u0006\u0006", d2 = {"Lcom/melmevex/shaqiudaxue/activity/details/contract/ObtainMaterialContract$View;", "Lcom/melmevex/shaqiudaxue/base/IBaseView;", "updateReturnInfo", "", "model", "Lcom/melmevex/shaqiudaxue/model/SendDataModel;", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public interface View extends BaseView {
        void updateReturnInfo(@Nullable SendDataModel<?> model);

        void onNetworkBusy();

        void onDataEmpty();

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
    @Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\"\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00062\b\u0010\b\u001a\u0004\u0018\u00010\tH&\u00a8\u0006\n", d2 = {"Lcom/melmevex/shaqiudaxue/activity/details/contract/ObtainMaterialContract$Presenter;", "Lcom/melmevex/shaqiudaxue/base/IPresenter;", "Lcom/melmevex/shaqiudaxue/activity/details/contract/ObtainMaterialContract$View;", "getObtainMaterial", "", "mCourseId", "", "mCustomerId", "email", "", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public interface Presenter extends IPresenter<ObtainMaterialContract.View> {

        void getObtainMaterial(int mCourseId, int mCustomerId, @Nullable String email);
    }
}
