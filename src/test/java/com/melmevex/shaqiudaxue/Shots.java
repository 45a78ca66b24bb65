package com.melmevex.shaqiudaxue;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * What a user sees at the phone size (w360dp-h640dp): a control is reached as a user reaches it (scrolled into the
 * window) and shows a word or an image; a screen's PNG goes to target/shots/ (drawn in classes that run with
 * {@code @GraphicsMode(NATIVE)}).
 */
public final class Shots {
    /** Scrolls {@code v} into the window as a user would and checks that it is shown there with a size. */
    public static <V extends View> V reach(V v) {
        assertTrue(name(v) + " is not shown", v.isShown());
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        View root = v.getRootView();
        int[] rootAt = new int[2];
        root.getLocationOnScreen(rootAt);
        assertTrue(name(v) + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(name(v) + " lies outside the window at " + at[0] + "," + at[1],
                at[0] >= rootAt[0] && at[1] >= rootAt[1] && at[0] + v.getWidth() <= rootAt[0] + root.getWidth() + 1
                        && at[1] < rootAt[1] + root.getHeight());
        return v;
    }

    /** {@link #reach} and the control shows a word or an image. */
    public static <V extends View> V labelled(V v) {
        reach(v);
        assertTrue(name(v) + " shows no word or image", shows(v));
        return v;
    }

    private static boolean shows(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) return true;
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) return true;
        if (v.getBackground() != null && !(v instanceof ViewGroup) && !(v instanceof TextView)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    public static void save(Activity screen, String name) {
        save(screen.getWindow().getDecorView(), name);
    }

    public static void save(Dialog dialog, String name) {
        save(dialog.getWindow().getDecorView(), name);
    }

    /** Draws {@code root} (a window's decor view) into target/shots/NAME.png. */
    public static void save(View root, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        File dir = new File("target/shots");
        dir.mkdirs();
        Bitmap b = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException noId) {
            return v.getClass().getSimpleName();
        }
    }

    private Shots() { }
}
