/*
 * Wraps each new media session so its controller and the session talk to each other inside the
 * test process. createSession has the real manager create the session, then returns a proxy of it
 * whose controller is also a proxy. The two proxies share kept, which holds the last metadata and
 * playback state, and the list of registered controller callbacks. setMetadata or setPlaybackState
 * on the session fills kept and tells every callback before the real session gets the call. The
 * controller answers reads from kept and turns transport calls into calls on the session's
 * CallbackStub.
 */
package com.melmevex.shaqiudaxue;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.media.MediaMetadata;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Android's media session service within the process: a controller's transport controls reach the
 * session's callback, and the session's metadata and playback state reach its controllers and their
 * callbacks, as the system service passes them on (Robolectric's own service drops them).
 */
@Implements(value = MediaSessionManager.class, isInAndroidSdk = false)
public class MediaSessionService extends ShadowMediaSessionManager {
    @RealObject private MediaSessionManager real;

    @ForType(MediaSessionManager.class)
    interface Direct {
        /**
         * Calls the real manager's createSession without this shadow, so the override does not
         * call itself.
         */
        @org.robolectric.util.reflector.Direct ISession createSession(MediaSession.CallbackStub cb, String tag, Bundle info);
    }

    @Implementation
    protected ISession createSession(MediaSession.CallbackStub cb, String tag, Bundle info) throws Exception {
        ISession session = reflector(Direct.class, real).createSession(cb, tag, info);
        ISessionController held = session.getController();
        // Returns the proxy from queryLocalInterface, so a controller built from this binder in
        // the process reaches the proxy.
        Binder binder = new Binder();
        Object[] kept = new Object[2]; // the session's metadata and playback state
        // Copy-on-write lets a callback unregister while setMetadata or setPlaybackState is
        // looping over the list.
        List<ISessionControllerCallback> callbacks = new CopyOnWriteArrayList<>();
        ISessionController controller = (ISessionController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ISessionController.class}, (p, m, a) -> {
                    if (m.getName().equals("asBinder")) return binder;
                    if (m.getName().equals("getMetadata")) return kept[0];
                    if (m.getName().equals("getPlaybackState")) return kept[1];
                    if (m.getName().equals("registerCallback")) {
                        // The callback is the second argument of registerCallback.
                        callbacks.add((ISessionControllerCallback) a[1]);
                        return null;
                    }
                    if (m.getName().equals("unregisterCallback")) {
                        // Matched by binder, not by object.
                        callbacks.removeIf(c -> c.asBinder() == ((ISessionControllerCallback) a[0]).asBinder());
                        return null;
                    }
                    // For example, play becomes onPlay and seekTo becomes onSeekTo, while
                    // skipToQueueItem becomes onSkipToTrack.
                    String name = m.getName().equals("skipToQueueItem") ? "onSkipToTrack"
                            : "on" + Character.toUpperCase(m.getName().charAt(0)) + m.getName().substring(1);
                    for (Method on : ISessionCallback.class.getMethods()) {
                        // The callback method takes the controller call's first argument, then pid
                        // and uid, then the rest. For example, seekTo with 2 arguments matches a
                        // 4-parameter onSeekTo called as (a[0], pid, uid, position).
                        if (!on.getName().equals(name) || a == null || on.getParameterCount() != a.length + 2) continue;
                        Object[] args = new Object[a.length + 2];
                        args[0] = a[0];
                        args[1] = Process.myPid();
                        args[2] = Process.myUid();
                        System.arraycopy(a, 1, args, 3, a.length - 1);
                        return on.invoke(cb, args);
                    }
                    // Calls with no matching callback method, or with no arguments, go to the real
                    // controller.
                    return m.invoke(held, a);
                });
        binder.attachInterface(controller, "android.media.session.ISessionController");
        return (ISession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ISession.class}, (p, m, a) -> {
            if (m.getName().equals("getController")) return controller;
            if (m.getName().equals("setMetadata")) {
                kept[0] = a[0];
                for (ISessionControllerCallback c : callbacks) c.onMetadataChanged((MediaMetadata) a[0]);
            } else if (m.getName().equals("setPlaybackState")) {
                kept[1] = a[0];
                for (ISessionControllerCallback c : callbacks) c.onPlaybackStateChanged((PlaybackState) a[0]);
            }
            // Every session call still reaches the real session, after any metadata or state has
            // been kept and sent to the callbacks.
            return m.invoke(session, a);
        });
    }
}
