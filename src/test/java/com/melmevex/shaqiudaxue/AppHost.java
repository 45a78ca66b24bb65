package com.melmevex.shaqiudaxue;

import android.app.Application;
import android.content.Intent;
import android.content.ServiceConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.Arrays;
import java.util.List;

/**
 * The host's side of each Application the start and every test create (robolectric.properties): services bind as on a
 * device. Unbinding never calls the connection's onServiceDisconnected (only a service that dies does).
 */
@Implements(Application.class)
public class AppHost extends ShadowApplication {
    @Implementation
    protected void onCreate() {
        setUnbindServiceCallsOnServiceDisconnected(false);
    }

    /**
     * Every context's binds, the test's and those of an earlier test's Application that the push library's threads still
     * hold: its services, which the manifest does not declare, can't be bound, as on a device (the host would connect
     * them with no component and no binder).
     */
    @Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class Contexts extends ShadowContextImpl {
        private static final List<String> PUSH_SERVICES = Arrays.asList("com.taobao.accs.ChannelService",
                "com.taobao.accs.data.MsgDistributeService", "com.taobao.accs.internal.AccsJobService",
                "org.android.agoo.accs.AgooService", "com.umeng.message.UmengIntentService",
                "com.umeng.message.XiaomiIntentService", "com.umeng.message.UmengMessageIntentReceiverService",
                "com.umeng.message.UmengMessageCallbackHandlerService", "com.umeng.message.UmengMessageService",
                "com.umeng.message.UmengDownloadResourceService", "com.taobao.agoo.TaobaoMessageIntentReceiverService");

        @Implementation
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            return (intent.getComponent() == null || !PUSH_SERVICES.contains(intent.getComponent().getClassName()))
                    && super.bindService(intent, connection, flags);
        }
    }
}
