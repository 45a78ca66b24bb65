package com.melmevex.shaqiudaxue.base;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        d1 = {"\0\u001e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\0\bf\u0018\0*\n\b\0\u0010\u0001 \0*\u00020\u00022\u00020\u0003J\u0015\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00028\0H&\u00a2\u0006\u0002\u0010\u0007J\b\u0010\b\u001a\u00020\u0005H&J\u0012\u0010\t\u001a\u00020\u00052\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0016\u00a8\u0006\f"},
        d2 = {"Lcom/melmevex/shaqiudaxue/base/IPresenter;", "V", "Lcom/melmevex/shaqiudaxue/base/IBaseView;", "", "attachView", "", "mRootView", "(Lcom/melmevex/shaqiudaxue/base/IBaseView;)V", "detachView", "exceptionHandler", "message", "", "app_release"},
        k = 1,
        mv = {1, 5, 1},
        xi = 48
)
public interface IPresenter<V extends BaseView> {
    void attachView(@NotNull V mRootView);

    void detachView();

    void exceptionHandler(@Nullable String message);

    @Metadata(
            k = 3,
            mv = {1, 5, 1},
            xi = 48
    )
    public final class IPresenterDefaults {

        public static <V extends BaseView> void exceptionHandler(@NotNull IPresenter<? super V> $this, @Nullable String message) {
            Intrinsics.checkNotNullParameter($this, "this");
        }

    }
}
