package com.melmevex.shaqiudaxue.activity.details.contract;

import com.melmevex.shaqiudaxue.base.BaseView;
import com.melmevex.shaqiudaxue.base.IPresenter;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

/**
 * CourseLeaveAMessageContract
 */
@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/melmevex/shaqiudaxue/activity/details/contract/CourseLeaveAMessageContract;", "", "Presenter", "View", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public interface CourseLeaveAMessageContract {

    /**
     * View operations
     */
    @Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0002\b\u0003\u0018\u00010\u0005H&J\u0012\u0010\u0006\u001a\u00020\u00032\b\u0010\u0007\u001a\u0004\u0018\u00010\bH&\u00a8\u0006\t", d2 = {"Lcom/melmevex/shaqiudaxue/activity/details/contract/CourseLeaveAMessageContract$View;", "Lcom/melmevex/shaqiudaxue/base/IBaseView;", "submitOpinionSuccess", "", "sendDataModel", "Lcom/melmevex/shaqiudaxue/model/SendDataModel;", "updateWeChatInfoBySystemConfig", "vipPriceTime", "Lcom/melmevex/shaqiudaxue/model/personal/VipPriceTime;", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public interface View2 extends BaseView {

        void submitOpinionSuccess(@Nullable SendDataModel<?> sendDataModel);

        void updateWeChatInfoBySystemConfig(@Nullable VipPriceTime vipPriceTime);
    }

    /**
     * Action operations
     */
    @Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H&J$\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\b\u001a\u0004\u0018\u00010\t2\b\u0010\n\u001a\u0004\u0018\u00010\tH&\u00a8\u0006\u000b", d2 = {"Lcom/melmevex/shaqiudaxue/activity/details/contract/CourseLeaveAMessageContract$Presenter;", "Lcom/melmevex/shaqiudaxue/base/IPresenter;", "Lcom/melmevex/shaqiudaxue/activity/details/contract/CourseLeaveAMessageContract$View;", "loadSystemConfig", "", "customerId", "", "submitOpinionsClicked", "weChatNumber", "", "opinion", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public interface Presenter extends IPresenter<CourseLeaveAMessageContract.View2> {

        void submitOpinionsClicked(int customerId, @Nullable String weChatNumber, @Nullable String opinion);

        void loadSystemConfig(int customerId);
    }
}
