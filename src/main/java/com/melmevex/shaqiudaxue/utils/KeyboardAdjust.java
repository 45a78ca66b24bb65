/*
 * Resizes an activity's content view to the visible window height while the soft keyboard covers
 * part of the screen, and restores the first measured height afterwards. Call it after
 * setContentView, since the constructor reads child 0 of android.R.id.content. Each global layout
 * pass compares the visible frame with the last seen value and only then sets the height and
 * requests a new layout.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 当键盘弹出的时候调整内容布局高度，键盘隐藏的时候恢复初始高度
 */
public class KeyboardAdjust {
    //内容布局参数
    private FrameLayout.LayoutParams contentLayoutParams;
    //Activity的内容布局
    private View contentView;
    //状态栏高度
    private int statusBarHeight;
    //原始高度
    private int originalHeight;
    //上一次可见高度
    private int lastVisibleHeight;
    //是否是首次调用
    private boolean isFirstLayout = true;
    private Activity activity;

    public static void assistActivity(Activity activity) {
        // The instance is not stored; the layout listener registered in the constructor keeps it
        // alive.
        new KeyboardAdjust(activity);
    }

    private KeyboardAdjust(Activity activity) {
        //获取状态栏高度
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //处理首次调用逻辑
                if (isFirstLayout) {
                    // Only the first layout pass, before any keyboard has appeared, records the
                    // height used for restoring.
                    originalHeight = contentView.getHeight();
                    isFirstLayout = false;
                }

                adjustContentHeight();
            }
        });
        // This is read only inside later layout callbacks, not synchronously on registration, so
        // assigning it after the listener is in place still works.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * 获取当前可用的屏幕高度
     */
    private int getVisibleHeight() {
        Rect rect = new Rect();
        //获取当前可用的屏幕高度
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private void adjustContentHeight() {
        //获取当前可用的屏幕高度
        int currentVisibleHeight = getVisibleHeight();
        // lastVisibleHeight starts at 0, so the first pass always adjusts; the check also stops
        // the requestLayout below from looping.
        if (currentVisibleHeight != lastVisibleHeight) {
            //获取当前屏幕的真实高度
            int screenHeight = contentView.getRootView().getHeight();
            //屏幕高度和根部局的可见高度的差值
            int heightDifference = screenHeight - currentVisibleHeight;
            // More than a quarter of the screen hidden is taken as the keyboard being open; e.g.
            // screen 2000 and visible 1100 gives a difference of 900, which is over 500, so height
            // becomes 1100 plus the status bar.
            if (heightDifference > (screenHeight / 4)) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //4.4以上的手机需要加上状态栏的高度
                    contentLayoutParams.height = screenHeight - heightDifference + statusBarHeight;
                } else {
                    contentLayoutParams.height = screenHeight - heightDifference;
                }
            } else {
                contentLayoutParams.height = originalHeight;
            }

            //重新设置Activity内容布局的高度
            contentView.requestLayout();
            lastVisibleHeight = currentVisibleHeight;
        }
    }

}
