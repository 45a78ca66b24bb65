/*
 * Walks a new user's first run: the start screen and its privacy dialog, each guide page, then the
 * main screen. The stub server starts and the music service binds before anything launches. Each
 * screen goes through show, which runs the main looper's pending work, prints the visible texts
 * and writes a numbered PNG. The screens open in order, each Intent coming from the screen before
 * through the StartSteps helpers.
 */
package com.melmevex.shaqiudaxue;

import static com.melmevex.shaqiudaxue.StartSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubserver.StubServer;

/**
 * The start command (start.sh): runs the app as Android would, for a new user, and shows each screen: its texts
 * on stdout and a PNG under target/start/. Run only when selected: mvn test -Dtest=StartRun.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {
    private final File dir = new File("target/start");
    /**
     * Numbers the PNGs in the order shown, for example 01-StartActivity.png.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        StubServer.start();
        // The music service binds as Android would bind it for the main screen's media browser.
        com.melmevex.shaqiudaxue.shortvideo.SvSteps.bindMusicService();
        Activity start = launch();
        show("StartActivity", start.getWindow().getDecorView());
        answerPermissions(start, true);
        Dialog privacy = awaitDialog();
        show("StartActivity, privacy agreement", privacy.getWindow().getDecorView());
        say("accept (tv_cancel)");
        privacy.findViewById(R.id.tv_cancel).performClick();

        Intent next = awaitStarted(start);
        Activity guide = open(next);
        ViewPager pager = guide.findViewById(R.id.guide_viewPager);
        int pages = pager.getAdapter().getCount();
        for (int i = 0; i < pages; i++) {
            // false turns smooth scrolling off, so the page is in place after one idle.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            show("GuideActivity, page " + (i + 1) + " of " + pages, guide.getWindow().getDecorView());
        }
        say("tap the last page");
        // The page shown is the child whose left edge equals the pager's scroll position, and only
        // that one is clicked.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();

        Activity main = open(awaitStarted(guide));
        // 100 rounds of 10 ms give about one second of real time, running the main looper each
        // round so posted answers are handled.
        for (int i = 0; i < 100; i++) { // a second for its server answers
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        show(main.getClass().getSimpleName(), main.getWindow().getDecorView());
    }

    private void say(String s) {
        System.out.println("> " + s);
    }

    /** Prints the screen's texts and writes its PNG. */
    private void show(String name, View root) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + name);
        texts(root);
        // Runs of other characters become one dash, so "GuideActivity, page 1 of 3" becomes, for
        // example, 03-GuideActivity-page-1-of-3.png.
        File png = new File(dir, String.format("%02d-%s.png", ++shot, name.replaceAll("[^A-Za-z0-9]+", "-")));
        // At least 1 px each way, as createBitmap rejects a zero size for a view not yet laid out.
        Bitmap b = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (OutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   [" + png.getPath() + "]");
    }

    private static void texts(View v) {
        // Invisible or gone views and everything under them print nothing.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println("   " + ((TextView) v).getText().toString().replace("\n", "\n   "));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i));
    }
}
