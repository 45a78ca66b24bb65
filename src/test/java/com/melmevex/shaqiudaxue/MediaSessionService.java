package com.melmevex.shaqiudaxue;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaSessionManager;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Android's media session service within the process: a controller's transport controls reach the
 * session's callback, as the system service passes them on (Robolectric's own service drops them).
 */
@Implements(value = MediaSessionManager.class, isInAndroidSdk = false)
public class MediaSessionService extends ShadowMediaSessionManager {
    @RealObject private MediaSessionManager real;

    @ForType(MediaSessionManager.class)
    interface Direct {
        @org.robolectric.util.reflector.Direct ISession createSession(MediaSession.CallbackStub cb, String tag, Bundle info);
    }

    @Implementation
    protected ISession createSession(MediaSession.CallbackStub cb, String tag, Bundle info) throws Exception {
        ISession session = reflector(Direct.class, real).createSession(cb, tag, info);
        ISessionController held = session.getController();
        Binder binder = new Binder();
        ISessionController controller = (ISessionController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ISessionController.class}, (p, m, a) -> {
                    if (m.getName().equals("asBinder")) return binder;
                    String name = m.getName().equals("skipToQueueItem") ? "onSkipToTrack"
                            : "on" + Character.toUpperCase(m.getName().charAt(0)) + m.getName().substring(1);
                    for (Method on : ISessionCallback.class.getMethods()) {
                        if (!on.getName().equals(name) || a == null || on.getParameterCount() != a.length + 2) continue;
                        Object[] args = new Object[a.length + 2];
                        args[0] = a[0];
                        args[1] = Process.myPid();
                        args[2] = Process.myUid();
                        System.arraycopy(a, 1, args, 3, a.length - 1);
                        return on.invoke(cb, args);
                    }
                    return m.invoke(held, a);
                });
        binder.attachInterface(controller, "android.media.session.ISessionController");
        return (ISession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ISession.class},
                (p, m, a) -> m.getName().equals("getController") ? controller : m.invoke(session, a));
    }
}
