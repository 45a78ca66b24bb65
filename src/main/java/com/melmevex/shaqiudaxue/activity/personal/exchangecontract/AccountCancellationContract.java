package com.melmevex.shaqiudaxue.activity.personal.exchangecontract;

import com.melmevex.shaqiudaxue.base.BaseView;
import com.melmevex.shaqiudaxue.base.IPresenter;
import com.melmevex.shaqiudaxue.model.SendDataModel;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/melmevex/shaqiudaxue/activity/personal/contract/AccountCancellationContract;", "", "Presenter", "View", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public interface AccountCancellationContract {
  @Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0002\b\u0003\u0018\u00010\u0005H&\u00a8\u0006\u0006", d2 = {"Lcom/melmevex/shaqiudaxue/activity/personal/contract/AccountCancellationContract$View;", "Lcom/melmevex/shaqiudaxue/base/IBaseView;", "userLogOut", "", "model", "Lcom/melmevex/shaqiudaxue/model/SendDataModel;", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
  public static interface LogoutView extends BaseView {
    public abstract void onUserLogOut(@Nullable SendDataModel<?> model);
  }
  
  @Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\u0007", d2 = {"Lcom/melmevex/shaqiudaxue/activity/personal/contract/AccountCancellationContract$Presenter;", "Lcom/melmevex/shaqiudaxue/base/IPresenter;", "Lcom/melmevex/shaqiudaxue/activity/personal/contract/AccountCancellationContract$View;", "btnCancellationAccountClick", "", "mCustomerId", "", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
  public static interface Presenter extends IPresenter<LogoutView> {
    void cancelAccount(int mCustomerId);
    
    @Metadata(k = 3, mv = {1, 5, 1}, xi = 48)
    public static final class AccountCancellationPresenterDefaults {
      public static void exceptionHandler(@NotNull AccountCancellationContract.Presenter presenter, @Nullable String message) {
        IPresenter.IPresenterDefaults.exceptionHandler(presenter, message);
      }
    }
  }
}
