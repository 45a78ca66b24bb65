package com.melmevex.shaqiudaxue.personal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.UserDataStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

import stubserver.StubServer;

/** What a user does in the personal centre, shared by the part's tests. */
final class PersonalSteps {
    static final int WANG = 14786;

    /** Runs the main thread until the value is there (not null, not false); 10 s at most. */
    static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting (requests running "
                    + com.melmevex.shaqiudaxue.utils.HttpClientUtils.getClient().dispatcher().runningCallsCount() + ", queued "
                    + com.melmevex.shaqiudaxue.utils.HttpClientUtils.getClient().dispatcher().queuedCallsCount() + ")");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Lets 2 s pass on the main thread's clock, past the screens' double-tap guards. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static <A extends Activity> A open(Class<A> type, Intent intent) {
        return com.melmevex.shaqiudaxue.StaticStores.opened(Robolectric.buildActivity(type, intent == null ? new Intent(RuntimeEnvironment.getApplication(), type) : intent).setup());
    }

    /** Opens the screen the activity started last. */
    static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = await(() -> shadowOf(from).getNextStartedActivity());
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static Activity nextUnchecked(Activity from) {
        try { return next(from); } catch (ClassNotFoundException e) { throw new AssertionError(e); }
    }

    /** The shown text view under root whose text contains part, or null. */
    static TextView text(View root, String part) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(part)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), part);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Whether a toast (Android's or utilcode's, whose text sits in its own view) showed the text. */
    static boolean toasted(String text) {
        if (org.robolectric.shadows.ShadowToast.showedToast(text)) return true;
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (holds(t.getView(), text)) return true;
        }
        return false;
    }

    private static boolean holds(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    static TextView awaitText(Activity a, String part) {
        return await(() -> text(a.getWindow().getDecorView(), part));
    }

    /** A returning user: the agreement accepted and the guide seen before. No music service answers here. */
    static void returningUser() {
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), "com.melmevex.shaqiudaxue.service.MusicService"));
        SPUtils.getInstance("sp_name").put("is_show_privacy_agreement", true);
        SPUtils.getInstance("vc_talk").put("first_start", false);
    }

    /** Stores the seed user's session the way the login does, with a token the stand-in knows. */
    static void logIn(StubServer server, int customerId) {
        com.google.gson.JsonObject u = server.store().copy(server.store().user(customerId));
        u.addProperty("authorization", server.store().issueToken(customerId));
        String json = "{\"code\":200,\"msg\":\"success\",\"data\":" + u + "}";
        UserDataStore.storeUserData(RuntimeEnvironment.getApplication(), new Gson().fromJson(json, UserDataModel.class));
        SPUtils.getInstance("sp_name").put("authorization_vctalk", u.get("authorization").getAsString());
    }

    /** Forgets what the app keeps in statics, which outlives the test's Application. */
    static void forgetStores() throws ReflectiveOperationException {
        com.melmevex.shaqiudaxue.StaticStores.forget();
    }

    private PersonalSteps() { }
}
