package com.melmevex.shaqiudaxue.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.UserDataStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Predicate;
import java.util.function.Supplier;

import stubserver.StubServer;

/** What a user does on the home tab and the screens it opens, shared by the home tests. */
final class HomeSteps {
    /** Runs the main thread (server answers come on other threads) until the value is there; 10 s at most. */
    static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Builds the activity an intent names, the way Android starts it. */
    static Activity open(Intent intent) {
        return com.melmevex.shaqiudaxue.shortvideo.SvSteps.open(intent);
    }

    /** Opens the main screen, whose first tab is home, with the feed's first section under the header. */
    static Activity home() {
        Activity main = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        await(() -> text(root(main), "精选好课"));
        return main;
    }

    /** Opens the screen the activity started last. */
    static Activity next(Activity from) {
        return open(await(() -> shadowOf(from).getNextStartedActivity()));
    }

    /** The first view under root of the type, shown with a size, that passes the test, or null. */
    static <V extends View> V find(View root, Class<V> type, Predicate<V> test) {
        if (type.isInstance(root) && root.isShown() && root.getWidth() > 0 && root.getHeight() > 0 && test.test(type.cast(root))) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                V v = find(g.getChildAt(i), type, test);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The shown text view under root that reads text, or null. */
    static TextView text(View root, String text) {
        return find(root, TextView.class, t -> text.equals(t.getText().toString()));
    }

    /** The text view that reads s in the home feed, scrolling the feed down as a finger would until it shows. */
    static TextView inFeed(Activity main, String s) {
        return scrolled(main.findViewById(R.id.fragment_home_view), () -> text(root(main), s));
    }

    /** The shown view with the id in the home feed, scrolling the feed down until it shows. */
    static View inFeed(Activity main, int id) {
        return scrolled(main.findViewById(R.id.fragment_home_view), () -> find(root(main), View.class, v -> v.getId() == id));
    }

    /** Waits for the value, scrolling the first list under root that can go further down, as a finger would. */
    static <T> T scrolled(View root, Supplier<T> value) {
        return await(() -> {
            T v = value.get();
            RecyclerView list = find(root, RecyclerView.class, l -> l.canScrollVertically(1));
            if (v == null && list != null) list.scrollBy(0, 300);
            return v;
        });
    }

    /** Taps the list row that holds the view. */
    static void tapRow(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** A returning user: the agreement accepted and the guide seen before. No music service answers here. */
    static void returningUser() {
        shadowOf(app()).declareComponentUnbindable(new android.content.ComponentName(app(), "com.melmevex.shaqiudaxue.service.MusicService"));
        SPUtils.getInstance("sp_name").put("is_show_privacy_agreement", true);
        SPUtils.getInstance("vc_talk").put("first_start", false);
    }

    /** Stores the seed user's session (user data and token) the way the login does. */
    static void logIn(StubServer server, int customerId) {
        SPUtils.getInstance("sp_name").put("authorization_vctalk", server.store().issueToken(customerId));
        String json = "{\"code\":200,\"msg\":\"success\",\"data\":" + server.store().user(customerId) + "}";
        UserDataStore.storeUserData(RuntimeEnvironment.getApplication(), new Gson().fromJson(json, UserDataModel.class));
    }

    /** Forgets what the app keeps in statics, which outlives the test's Application. */
    static void forgetStores() throws ReflectiveOperationException {
        com.melmevex.shaqiudaxue.StaticStores.forget();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private HomeSteps() { }
}
