package com.melmevex.shaqiudaxue;

import static android.graphics.Color.blue;
import static android.graphics.Color.green;
import static android.graphics.Color.red;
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

    /** {@link #reach} and the icon-only control shows its word on its shape: the middle of what it draws holds ink of another colour. */
    public static <V extends ImageView> V worded(V v) {
        reach(v);
        android.graphics.RectF shape = new android.graphics.RectF(v.getDrawable().getBounds());
        v.getImageMatrix().mapRect(shape);
        shape.offset(v.getPaddingLeft(), v.getPaddingTop());
        shape.intersect(0, 0, v.getWidth(), v.getHeight());
        int half = (int) (0.3f * Math.min(shape.width(), shape.height())), x = at(v)[0] + (int) shape.centerX(), y = at(v)[1] + (int) shape.centerY();
        assertTrue(name(v) + " shows no word on its shape", inked(drawn(v.getRootView()), x, y, half));
        return v;
    }

    /** {@link #reach} and the picture beside the word (compound drawable {@code side}: 0 left, 1 top) shows a word of its own on its shape. */
    public static <V extends TextView> V wordedPicture(V v, int side) {
        android.graphics.drawable.Drawable d = reach(v).getCompoundDrawables()[side];
        Bitmap b = Bitmap.createBitmap(d.getBounds().width(), d.getBounds().height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        canvas.translate(-d.getBounds().left, -d.getBounds().top);
        d.draw(canvas);
        int half = (int) (0.3f * Math.min(b.getWidth(), b.getHeight()));
        assertTrue(name(v) + "'s picture shows no word on its shape", inked(b, b.getWidth() / 2, b.getHeight() / 2, half));
        return v;
    }

    /** The square of {@code half} around (x, y) holds ink of another colour than its fill on 6% of it or more: a word on a shape. */
    private static boolean inked(Bitmap b, int x, int y, int half) {
        int fill = modal(b, x - half, y - half, x + half, y + half), ink = 0;
        for (int i = x - half; i < x + half; i++)
            for (int j = y - half; j < y + half; j++) {
                int c = b.getPixel(i, j);
                if (Math.abs(red(c) - red(fill)) + Math.abs(green(c) - green(fill)) + Math.abs(blue(c) - blue(fill)) > 120) ink++;
            }
        return ink * 100 >= 6 * 4 * half * half;
    }

    /** {@link #labelled} and the button's word reads on its own background (contrast 3 or more with the colour of its middle). */
    public static <V extends TextView> V readable(V v) {
        labelled(v);
        int x = at(v)[0], y = at(v)[1], w = v.getWidth(), h = v.getHeight();
        int ground = modal(drawn(v.getRootView()), x + w / 10, y + h * 35 / 100, x + w * 9 / 10, y + h * 65 / 100);
        double a = luminance(ground) + 0.05, t = luminance(v.getCurrentTextColor()) + 0.05, ratio = Math.max(a, t) / Math.min(a, t);
        assertTrue(name(v) + "'s word does not read on its background (contrast " + ratio + ")", ratio >= 3);
        return v;
    }

    /** {@link #reach} and a finger's tap at the middle of {@code where} (a control or its word), sent to its window as a touch. */
    public static <V extends View> V tap(V where) {
        reach(where);
        int x = at(where)[0] + where.getWidth() / 2, y = at(where)[1] + where.getHeight() / 2;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
            where.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return where;
    }

    private static int[] at(View v) {
        int[] at = new int[2], rootAt = new int[2];
        v.getLocationOnScreen(at);
        v.getRootView().getLocationOnScreen(rootAt);
        return new int[] {at[0] - rootAt[0], at[1] - rootAt[1]};
    }

    private static Bitmap drawn(View root) {
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        return b;
    }

    private static int modal(Bitmap b, int left, int top, int right, int bottom) {
        java.util.Map<Integer, Integer> counts = new java.util.HashMap<>();
        for (int i = left; i < right; i++) for (int j = top; j < bottom; j++) counts.merge(b.getPixel(i, j), 1, Integer::sum);
        return java.util.Collections.max(counts.entrySet(), java.util.Map.Entry.comparingByValue()).getKey();
    }

    private static double luminance(int c) {
        double l = 0;
        double[] weight = {0.2126, 0.7152, 0.0722};
        int[] channel = {red(c), green(c), blue(c)};
        for (int i = 0; i < 3; i++) {
            double s = channel[i] / 255.0;
            l += weight[i] * (s <= 0.03928 ? s / 12.92 : Math.pow((s + 0.055) / 1.055, 2.4));
        }
        return l;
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

    /** Draws {@code root} (a window's decor view) into target/shots/NAME.png once its shown pictures came (5 s at most) and faded in. */
    public static void save(View root, String name) {
        long end = System.currentTimeMillis() + 5_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (!loading(root) || System.currentTimeMillis() > end) break;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        } while (true);
        File dir = new File("target/shots");
        dir.mkdirs();
        Bitmap b = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b.copy(Bitmap.Config.ARGB_8888, true))); // drawn, the pictures start to fade in (500 ms at most)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        root.draw(new Canvas(b));
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A shown picture of {@code v}'s tree is still on its way from the image loader. */
    private static boolean loading(View v) {
        if (!v.isShown()) return false;
        if (v instanceof ImageView) {
            com.bumptech.glide.request.Request r = new com.bumptech.glide.request.target.DrawableImageViewTarget((ImageView) v).getRequest();
            if (r != null && r.isRunning() && v.getWidth() > 0 && v.getHeight() > 0) return true;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (loading(((ViewGroup) v).getChildAt(i))) return true;
        return false;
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
