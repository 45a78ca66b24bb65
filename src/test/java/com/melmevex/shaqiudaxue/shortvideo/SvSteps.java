package com.melmevex.shaqiudaxue.shortvideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.melmevex.shaqiudaxue.StaticStores;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.service.MusicService;
import com.melmevex.shaqiudaxue.utils.UserDataStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

import stubserver.StubServer;

/** Steps shared by the live and short-video tests. */
public final class SvSteps {
    /** A returning user who accepted the agreement; with a customer id, logged in as that seed user. */
    public static void user(int customerId) {
        bindMusicService();
        SPUtils.getInstance("sp_name").put("is_show_privacy_agreement", true);
        SPUtils.getInstance("vc_talk").put("first_start", false);
        if (customerId <= 0) return;
        StubServer server = StubServer.start();
        SPUtils.getInstance("sp_name").put("authorization_vctalk", server.store().issueToken(customerId));
        com.google.gson.JsonObject u = server.store().user(customerId), data = new com.google.gson.JsonObject();
        for (String k : new String[] {"id", "customerId", "customerName", "headIcon", "loginId"}) data.add(k, u.get(k));
        String json = "{\"code\":200,\"data\":" + data + "}";
        UserDataStore.storeUserData(RuntimeEnvironment.getApplication(), new Gson().fromJson(json, UserDataModel.class));
    }

    /** Lets the screens' media browser reach the app's music service, as Android binds it. */
    public static void bindMusicService() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        MusicService service = StaticStores.started(Robolectric.buildService(MusicService.class).create());
        Intent browse = new Intent("android.media.browse.MediaBrowserService").setComponent(new ComponentName(app, MusicService.class));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(browse, browse.getComponent(), service.onBind(browse));
    }

    /** Lets the course detail bind the app's cast service, which runs in the app's process, as Android binds it. */
    public static void bindCastService() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, com.example.zhu.dlnademo.service.ClingUpnpService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(name), name,
                Robolectric.buildService(com.example.zhu.dlnademo.service.ClingUpnpService.class).create().get().onBind(null));
    }

    /** Lets the download screens bind the downloader's service (the manifest's), as Android binds it. */
    public static void bindDownloadService() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent downloads = new Intent(app, com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(downloads, downloads.getComponent(), Robolectric.buildService(
                com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class, downloads).create().get().onBind(downloads));
    }

    /**
     * The main screen once the answers to what its creation asked have come and been applied: each of its two festival
     * answers selects 首页 again, so a tab chosen before the last one would not stay.
     */
    public static <A extends Activity> A settled(A main) {
        okhttp3.Dispatcher calls = com.melmevex.shaqiudaxue.utils.HttpClientUtils.getClient().dispatcher();
        await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle(); // what the last answer posted
        return main;
    }

    /** Runs the main thread (its clock too, 20 ms a step) until the value is there; 10 s at most. */
    public static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** The connection of the running request for the path drops (its answer held back, so it is still running). */
    public static void dropConnection(String path) {
        await(() -> {
            for (okhttp3.Call c : com.melmevex.shaqiudaxue.utils.HttpClientUtils.getClient().dispatcher().runningCalls())
                if (c.request().url().encodedPath().endsWith(path)) return c;
            return null;
        }).cancel();
    }

    /** Builds and shows the activity an intent names, as Android starts it. */
    public static <A extends Activity> A open(Intent intent) {
        try {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            try (AutoCloseable answersWait = StubServer.start().hold()) { // the screen draws before the server answers
                @SuppressWarnings("unchecked") A a = (A) com.melmevex.shaqiudaxue.StaticStores.opened(Robolectric.buildActivity(c, intent).setup());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return a;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the given one started. */
    public static Intent started(Activity from) {
        return await(() -> shadowOf(from).getNextStartedActivity());
    }

    /** The first view under root (itself included) whose text equals the given one, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The text of the latest toast (utilcode's toasts carry it in their own view). */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        TextView v = t.getView() == null ? null : findAnyText(t.getView());
        return v != null ? v.getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    private static TextView findAnyText(View root) {
        if (root instanceof TextView) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findAnyText(((ViewGroup) root).getChildAt(i));
                if (t != null) return t;
            }
        return null;
    }

    private SvSteps() { }
}
