package com.melmevex.shaqiudaxue;

import android.app.Application;
import android.content.ComponentName;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

/**
 * The host's side of each Application the start and every test create (robolectric.properties): services bind as on a
 * device. Unbinding never calls the connection's onServiceDisconnected (only a service that dies does), and the push
 * library's services, which the manifest does not declare, can't be bound (the host would connect them with no
 * component and no binder).
 */
@Implements(Application.class)
public class AppHost extends ShadowApplication {
    private static final String[] PUSH_SERVICES = {"com.taobao.accs.ChannelService", "com.taobao.accs.data.MsgDistributeService",
            "com.taobao.accs.internal.AccsJobService", "org.android.agoo.accs.AgooService", "com.umeng.message.UmengIntentService",
            "com.umeng.message.XiaomiIntentService", "com.umeng.message.UmengMessageIntentReceiverService",
            "com.umeng.message.UmengMessageCallbackHandlerService", "com.umeng.message.UmengMessageService",
            "com.umeng.message.UmengDownloadResourceService", "com.taobao.agoo.TaobaoMessageIntentReceiverService"};

    @RealObject private Application app;

    @Implementation
    protected void onCreate() {
        setUnbindServiceCallsOnServiceDisconnected(false);
        for (String service : PUSH_SERVICES) declareComponentUnbindable(new ComponentName(app, service));
    }
}
