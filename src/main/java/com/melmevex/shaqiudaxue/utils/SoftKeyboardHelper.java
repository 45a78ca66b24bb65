/*
 * Detects the soft keyboard opening and closing by watching the window's visible height on every
 * global layout pass. The constructor registers the layout listener at once. attach creates a
 * helper and sets the listener; the observer's reference to the inner listener then keeps that
 * helper alive through decorView.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 开关键盘事件辅助类
 */
public class SoftKeyboardHelper {

    private static final int THRESHOLD = 200;//阈值，判断键盘弹出或收起的高度 (px)

    private View decorView;

    /**
     * Visible height at the last reported change; 0 means not yet measured, so the first pass only
     * records the baseline.
     */
    private int lastHeight;

    private KeyboardHeightListener listener;

    public SoftKeyboardHelper(Activity activity) {
        registerLayoutListener(activity);
    }


    /**
     * 监听窗口可视高度的变化
     */
    private void registerLayoutListener(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        //测量窗口的可视高度
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);

                        int currentHeight = rect.height();
                        //首次记录整个窗口可视的高度
                        if (lastHeight == 0) {
                            lastHeight = currentHeight;
                            return;
                        }

                        //可视高度未发生变化
                        if (lastHeight == currentHeight) {
                            return;
                        }

                        //可视高度变小，键盘弹出
                        if (lastHeight - currentHeight > THRESHOLD) {
                            // Without a listener the baseline still moves, so changes seen before
                            // setListener are lost rather than replayed.
                            if (listener != null) {
                                listener.onKeyboardOpen(lastHeight - currentHeight);
                            }
                            lastHeight = currentHeight;
                            return;
                        }

                        //可视高度变大，键盘收起
                        if (currentHeight - lastHeight > THRESHOLD) {
                            if (listener != null) {
                                listener.onKeyboardClose(currentHeight - lastHeight);
                            }
                            lastHeight = currentHeight;
                        }
                    }
                });
    }

    public static void attach(Activity activity, KeyboardHeightListener listener) {
        new SoftKeyboardHelper(activity).setListener(listener);
    }

    public interface KeyboardHeightListener {

        void onKeyboardOpen(int keyboardHeight);

        void onKeyboardClose(int keyboardHeight);
    }

    public void setListener(KeyboardHeightListener listener) {
        this.listener = listener;
    }
}
