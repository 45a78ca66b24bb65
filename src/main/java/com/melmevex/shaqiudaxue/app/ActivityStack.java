/*
 * Keeps a process-wide, lazily created stack of activities that callers push and remove, so any
 * code can reach the most recently pushed one, or finish one activity, every activity of a class,
 * or all of them. The stack lives in a static field, while a double-checked singleton carries the
 * methods and an int counter. getTopActivity, isStackEmpty and removeActivity treat a missing
 * stack as empty; the finishing methods expect pushActivity to have created it.
 */
package com.melmevex.shaqiudaxue.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * activity管理
 */
public class ActivityStack {

    public static class StackFlags {

        public final static int MODE_NONE = 0;

        public final static int MODE_ACTIVE = 1;
    }


    /**
     * Created on the first push and null until then.
     */
    private static Stack<Activity> activityStack;
    private static ActivityStack instance;
    private int counter = 0;

    private ActivityStack() {

    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * Finishes every tracked activity, asks the system to kill this package's background
     * processes, then ends the VM with status 0; an exception from any step is swallowed and skips
     * the steps after it.
     */
    public void exitApp(Context context) {
        try {
            finishAllActivities();
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.killBackgroundProcesses(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
        }
    }

    /**
     * 添加Activity到堆栈
     */
    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity getTopActivity() {
        if (activityStack == null || activityStack.size() == 0) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishTopActivity() {
        // Throws if nothing was pushed, so callers need a non-empty stack.
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Drops only the first matching entry; finish is still called if the activity was
            // never in the stack.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定Activity的所有实例
     */
    public void finishActivitiesByClass(Class<?> activityClass) {
        // 遍历副本，避免遍历时删除元素
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Exact class match. Subclasses of activityClass are not finished.
            if (activity.getClass().equals(activityClass)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivities() {
        // Size is read once and entries are only read, not removed, inside the loop; the single
        // clear afterwards empties the stack, e.g. with three entries indexes 0, 1 and 2 are
        // finished, then all three are cleared.
        int size = activityStack.size();
        int index = 0;
        while (index < size) {
            if (activityStack.get(index) != null) {
                activityStack.get(index).finish();
            }
            index += 1;
        }
        activityStack.clear();
    }

    public int getCounter() {
        return counter;
    }

    public boolean isStackEmpty() {
        if (activityStack != null) {
            return activityStack.isEmpty();
        }
        return true;
    }

    // 从堆栈中删除Activity
    public void removeActivity(Activity activity) {
        if (activityStack == null || activityStack.size() == 0) {
            return;
        }
        // Unlike finishActivity, this only forgets the activity and does not call finish on it.
        activityStack.remove(activity);
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

}
