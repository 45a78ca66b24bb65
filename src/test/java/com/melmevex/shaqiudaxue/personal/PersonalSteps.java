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

/** What a user does in the personal centre, shared by the personal-centre tests. */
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

    /** The thread that empties the field last, once it has (Android lets only the main thread touch a view). */
    static java.util.concurrent.atomic.AtomicReference<Thread> clearedOn(TextView field) {
        java.util.concurrent.atomic.AtomicReference<Thread> on = new java.util.concurrent.atomic.AtomicReference<>();
        field.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(android.text.Editable s) { if (s.length() == 0) on.set(Thread.currentThread()); }
        });
        return on;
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

    /** The main screen on its fifth tab (我的), as the bottom bar switches to it. */
    static com.melmevex.shaqiudaxue.activity.home.MainHomeActivity meTab() {
        com.melmevex.shaqiudaxue.activity.home.MainHomeActivity main = com.melmevex.shaqiudaxue.shortvideo.SvSteps.settled(
                Robolectric.buildActivity(com.melmevex.shaqiudaxue.activity.home.MainHomeActivity.class).setup().get());
        main.getViewPager().setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps the 我的 tab's row (scrolled into the window, showing its word) and opens the screen it starts. */
    static Activity fromMeTab(int row) {
        com.melmevex.shaqiudaxue.activity.home.MainHomeActivity main = meTab();
        awaitText(main, "Lv.");
        await(() -> main.findViewById(row).isShown());
        com.melmevex.shaqiudaxue.Shots.labelled(main.findViewById(row)).performClick();
        return nextUnchecked(main);
    }

    /** No not-logged-in block (its LOGIN button) shows on the screen of a logged-in user. */
    static void noLoginBlock(Activity a) {
        View login = a.findViewById(com.melmevex.shaqiudaxue.R.id.btn_login);
        if (login != null && login.isShown()) throw new AssertionError("the LOGIN block shows to a logged-in user");
    }

    /** {@code inner} lies inside {@code outer} with a size (it is drawn into a picture taken of outer). */
    static void holds(View outer, View inner) {
        android.graphics.Rect o = new android.graphics.Rect(), i = new android.graphics.Rect();
        outer.getGlobalVisibleRect(o);
        inner.getGlobalVisibleRect(i);
        if (inner.getWidth() == 0 || inner.getHeight() == 0 || !inner.isShown() || !o.contains(i))
            throw new AssertionError(inner.getResources().getResourceEntryName(inner.getId()) + " " + i + " is not inside the picture " + o);
    }

    /** Forgets what the app keeps in statics, which outlives the test's Application. */
    static void forgetStores() throws ReflectiveOperationException {
        com.melmevex.shaqiudaxue.StaticStores.forget();
    }

    private PersonalSteps() { }
}
