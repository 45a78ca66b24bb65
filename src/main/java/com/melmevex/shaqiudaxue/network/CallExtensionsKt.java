package com.melmevex.shaqiudaxue.network;

import java.io.IOException;

import kotlin.Metadata;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u001a\u0015\u0010\0\u001a\u00020\u0001*\u00020\u0002H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0003\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u0004"}, d2 = {"awaitResponse", "Lokhttp3/Response;", "Lokhttp3/Call;", "(Lokhttp3/Call;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "app_release"}, k = 2, mv = {1, 5, 1}, xi = 48)
public final class CallExtensionsKt {

    @Nullable
    public static final Object awaitResponse(@NotNull Call $this$awaitResponse, @NotNull Continuation<? super Response> $completion) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted($completion), 1);
        CancellableContinuation continuation = cancellable;
        @Metadata(d1 = {"\0\f\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n"}, d2 = {"<anonymous>", "", "it", ""}, k = 3, mv = {1, 5, 1}, xi = 48)
        final class CancelCallHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                cancelCall((Throwable) obj);
                return Unit.INSTANCE;
            }

            public final void cancelCall(@Nullable Throwable it) {
                $this$awaitResponse.cancel();
            }

            CancelCallHandler() {
                super(1);
            }
        }
        cancellable.invokeOnCancellation(new CancelCallHandler());
        $this$awaitResponse.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                Continuation resumed = continuation;
                Result.Companion companion = Result.Companion;
                resumed.resumeWith(Result.b(ResultKt.createFailure(e)));
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Continuation resumed = continuation;
                Result.Companion companion = Result.Companion;
                resumed.resumeWith(Result.b(response));
            }
        });
        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result;
    }
}
