package com.melmevex.shaqiudaxue.activity.personal.exchangecontract;

import com.melmevex.shaqiudaxue.base.BaseView;
import com.melmevex.shaqiudaxue.base.IPresenter;
import com.melmevex.shaqiudaxue.model.personal.ExchangeRecordsModel;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/melmevex/shaqiudaxue/activity/personal/contract/ExchangeRecordsContract;", "", "Presenter", "View", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public interface ExchangeRecordsContract {
  @Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\bf\u0018\u00002\u00020\u0001J\u001a\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&\u00a8\u0006\b", d2 = {"Lcom/melmevex/shaqiudaxue/activity/personal/contract/ExchangeRecordsContract$View;", "Lcom/melmevex/shaqiudaxue/base/IBaseView;", "updateExchangeRecordData", "", "model", "Lcom/melmevex/shaqiudaxue/model/personal/ExchangeRecordsModel;", "isRefres", "", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
  public static interface View extends BaseView {
    public abstract void onExchangeRecords(@Nullable ExchangeRecordsModel model, boolean isRefres);
  }
  
  @Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J(\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\nH&\u00a8\u0006\u000b", d2 = {"Lcom/melmevex/shaqiudaxue/activity/personal/contract/ExchangeRecordsContract$Presenter;", "Lcom/melmevex/shaqiudaxue/base/IPresenter;", "Lcom/melmevex/shaqiudaxue/activity/personal/contract/ExchangeRecordsContract$View;", "loadExchangeRecord", "", "mCustomerId", "", "page", "rows", "isRefres", "", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
  public static interface Presenter extends IPresenter<View> {
    void requestExchangeRecords(int mCustomerId, int page, int rows, boolean isRefres);
    
    @Metadata(k = 3, mv = {1, 5, 1}, xi = 48)
    public static final class ExchangeRecordsPresenterDefaults {
      public static void exceptionHandler(@NotNull ExchangeRecordsContract.Presenter presenter, @Nullable String message) {
        IPresenter.IPresenterDefaults.exceptionHandler(presenter, message);
      }
    }
  }
}
