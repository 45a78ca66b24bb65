package com.melmevex.shaqiudaxue.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.UserDataStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Supplier;

import stubserver.StubServer;

/** Steps shared by the main-screen tests: a returning user, logging in, waiting for the server's answers. */
final class MainSteps {

    /** The agreement accepted (version 3) and the guide seen: the state the start leaves for the main screen. */
    static void returningUser() {
        SPUtils.getInstance("sp_name").put("is_show_privacy_agreement", true);
        SPUtils.getInstance("sp_name").put("privacy_version", 3);
        SPUtils.getInstance("vc_talk").put("first_start", false);
    }

    /** Binding the music service answers with its binder, as Android does for the app's own service. */
    static void bindMusicService() {
        com.melmevex.shaqiudaxue.shortvideo.SvSteps.bindMusicService();
    }

    /** Stores the session the way the login screens do: the user, and the token the server issued. */
    static String login(StubServer server, int customerId) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.add("data", server.store().user(customerId));
        Application app = RuntimeEnvironment.getApplication();
        UserDataStore.save(app, GsonUtil.fromJson(reply.toString(), UserDataModel.class));
        String token = server.store().issueToken(customerId);
        SPUtils.getInstance("sp_name").put("token", token);
        SPUtils.getInstance("sp_name").put("authorization_vctalk", token);
        return token;
    }

    /** Runs the main thread until the value is there (server answers come on other threads); 10 s at most. */
    static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** The showing dialog whose view holds the id. */
    static Dialog awaitDialogWith(int id) {
        return await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d.findViewById(id) != null) return d;
            return null;
        });
    }

    /** Forgets what the app keeps in statics, which outlives the test's Application. */
    static void forgetStores() throws ReflectiveOperationException {
        com.melmevex.shaqiudaxue.StaticStores.forget();
    }

    private MainSteps() { }
}
