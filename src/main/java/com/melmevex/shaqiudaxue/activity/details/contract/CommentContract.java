package com.melmevex.shaqiudaxue.activity.details.contract;

import com.melmevex.shaqiudaxue.base.BaseView;
import com.melmevex.shaqiudaxue.base.IPresenter;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

/**
 * CommentContract
 */
@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/melmevex/shaqiudaxue/activity/details/contract/CommentContract;", "", "Presenter", "View", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public interface CommentContract {

    /**
     * View operations
     */
    @Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0002\b\u0003\u0018\u00010\u0005H&J\u0012\u0010\u0006\u001a\u00020\u00032\b\u0010\u0007\u001a\u0004\u0018\u00010\bH&\u00a8\u0006\t", d2 = {"Lcom/melmevex/shaqiudaxue/activity/details/contract/CommentContract$View;", "Lcom/melmevex/shaqiudaxue/base/IBaseView;", "addCommentReturnedMessages", "", "model", "Lcom/melmevex/shaqiudaxue/model/SendDataModel;", "updateWeChatInfoBySystemConfig", "system", "Lcom/melmevex/shaqiudaxue/model/personal/VipPriceTime;", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public interface View extends BaseView {

        void addCommentReturnedMessages(@Nullable SendDataModel<?> model);

        void updateWeChatInfoBySystemConfig(@Nullable VipPriceTime system);

        void onCommentSubmitFailed();

        void onRequestStart();

        void onRequestEnd();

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
    @Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0007\n\u0002\b\u0002\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H&J:\u0010\u0007\u001a\u00020\u00042\b\u0010\b\u001a\u0004\u0018\u00010\t2\u0006\u0010\n\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\u00062\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u0006H&\u00a8\u0006\u000f", d2 = {"Lcom/melmevex/shaqiudaxue/activity/details/contract/CommentContract$Presenter;", "Lcom/melmevex/shaqiudaxue/base/IPresenter;", "Lcom/melmevex/shaqiudaxue/activity/details/contract/CommentContract$View;", "loadSystemConfig", "", "customerId", "", "setComment", "comment", "", "courseId", "parentId", "grade", "", "type", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public interface Presenter extends IPresenter<CommentContract.View> {

        void setComment(@Nullable String comment, int courseId, int customerId, int parentId, float grade, int type);

        void loadSystemConfig(int customerId);
    }
}
