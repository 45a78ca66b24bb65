package com.melmevex.shaqiudaxue;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.OKHttpUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;

import android.app.Activity;
import android.app.Service;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** What the app and its libraries keep in statics, which outlive a test's Application; the tests' tear-down forgets it. */
public final class StaticStores {
    /** The screens a test opened through the shared steps; the tear-down closes them, so their timers stop with the test. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    public static <A extends Activity> A opened(ActivityController<A> screen) {
        OPENED.add(screen);
        return screen.get();
    }

    /** The services a test set up through the shared steps; the tear-down destroys them, so their timers stop with the test. */
    private static final List<ServiceController<?>> STARTED = new ArrayList<>();

    public static <S extends Service> S started(ServiceController<S> service) {
        STARTED.add(service);
        return service.get();
    }

    @SuppressWarnings("unchecked")
    public static void forget() throws ReflectiveOperationException {
        for (ActivityController<?> screen : OPENED) screen.pause().stop().destroy();
        OPENED.clear();
        // A service's scheduler thread would go on posting to the main looper into the next test (the music service's
        // study timer runs on after it is destroyed, until its next tick): the process ends with the test.
        for (ServiceController<?> service : STARTED) {
            service.destroy();
            for (Field f : service.get().getClass().getDeclaredFields()) {
                if (!ExecutorService.class.isAssignableFrom(f.getType()) || Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                ExecutorService executor = (ExecutorService) f.get(service.get());
                executor.shutdownNow();
                try { executor.awaitTermination(10, TimeUnit.SECONDS); } catch (InterruptedException e) { throw new AssertionError(e); }
            }
        }
        STARTED.clear();
        // Requests a finished screen left on their way would hold the clients' slots for the next test, and one still
        // running once the stores below are forgotten would bind SPUtils to this test's preferences for the next test:
        // each client's calls are cancelled and waited for (10 s at most).
        for (OkHttpClient client : new OkHttpClient[] {HttpClientUtils.getClient(), OKHttpUtils.getClient()}) {
            long end = System.currentTimeMillis() + 10_000;
            client.dispatcher().cancelAll();
            while (client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
                try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
                client.dispatcher().cancelAll();
            }
            client.connectionPool().evictAll();
        }
        // The downloader's connection to this test's service would outlive the test, and its tasks go on downloading: the
        // next test would call the service of this one. Paused and unbound, the next test starts unconnected, as an app does.
        if (FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().pauseAll();
            FileDownloader.getImpl().unBindService();
        }
        try { UserDataStore.reset(); } catch (RuntimeException noUserYet) { }
        Field sp = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        sp.setAccessible(true);
        ((Map<String, SPUtils>) sp.get(null)).clear();
        set(com.melmevex.shaqiudaxue.utils.UserSharedPreferenceUtil.class, "s_User", null);
        // FileProvider keeps the roots of the first test that shared a file: that test's directories.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The screens' double-tap guards keep the last tap's clock time, which each test restarts.
        set(com.melmevex.shaqiudaxue.utils.ClickThrottle.class, "lastTimeMs", 0L);
        set(com.melmevex.shaqiudaxue.utils.ClickUtils.class, "lastClickTime", 0L);
        // Butterknife re-enables taps from a message on the main looper, which the reset between tests drops.
        set(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        set(Utils.class, "sApp", null);
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    private StaticStores() { }
}
