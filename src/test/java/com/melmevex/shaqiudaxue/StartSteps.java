package com.melmevex.shaqiudaxue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.function.Supplier;

/** The steps of a start as a user makes them, shared by StartTest and StartRun. */
final class StartSteps {
    static final String MAIN_HOME = MainHomeActivity.class.getName();

    /** Builds the activity an intent names, the way Android starts it. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Taps the launcher icon. */
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Binding a service answers with the binder of the service the manifest names, as Android does.
        Intent downloads = new Intent(app, FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(downloads, downloads.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, downloads).create().get().onBind(downloads));
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Answers the permission request the activity made: allow all, or deny all. */
    static void answerPermissions(Activity a, boolean allow) {
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        shadowOf(a).getNextStartedActivity(); // the system's permission dialog
        int[] results = new int[r.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
    }

    /** Runs the main thread until the value is there (server answers come on other threads); 20 s at most. */
    static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    static Dialog awaitDialog() {
        return await(() -> { Dialog d = ShadowDialog.getLatestDialog(); return d != null && d.isShowing() ? d : null; });
    }

    static Intent awaitStarted(Activity from) {
        return await(() -> shadowOf(from).getNextStartedActivity());
    }

    /** Waits until the login background's download has its service, so no bind outlives the test. */
    static void awaitDownloadService() {
        await(() -> FileDownloader.getImpl().isServiceConnected());
    }

    /** A returning user: the agreement accepted and the guide seen before. */
    static void returningUser() {
        SPUtils.getInstance("sp_name").put("is_show_privacy_agreement", true);
        SPUtils.getInstance("vc_talk").put("first_start", false);
    }

    /** Forgets what the app keeps in statics, which outlives the test's Application. */
    static void forgetStores() throws ReflectiveOperationException {
        StaticStores.forget();
    }

    private StartSteps() { }
}
