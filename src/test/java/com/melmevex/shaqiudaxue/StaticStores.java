package com.melmevex.shaqiudaxue;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;

import java.lang.reflect.Field;
import java.util.Map;

/** What the app and its libraries keep in statics, which outlive a test's Application; the tests' tear-down forgets it. */
public final class StaticStores {

    @SuppressWarnings("unchecked")
    public static void forget() throws ReflectiveOperationException {
        // Requests a finished screen left on their way would hold the client's slots for the next test.
        HttpClientUtils.getClient().dispatcher().cancelAll();
        HttpClientUtils.getClient().connectionPool().evictAll();
        try { UserDataStore.reset(); } catch (RuntimeException noUserYet) { }
        Field sp = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        sp.setAccessible(true);
        ((Map<String, SPUtils>) sp.get(null)).clear();
        set(com.melmevex.shaqiudaxue.utils.UserSharedPreferenceUtil.class, "s_User", null);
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
