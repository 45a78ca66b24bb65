/*
 * Rate-limits named actions: each action lets a call through only if more than INTERVAL_MS has
 * passed since its last accepted call. ThrottleManager keeps one action per string key, creating
 * it the first time a key is seen, and the new action's first check always passes.
 */
package com.melmevex.shaqiudaxue.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ThrottledAction {

    public static final int INTERVAL_MS = 1000;

    private long last_time = 0;
    private String key;

    public ThrottledAction(String key) {
        this.key = key;
    }

    public boolean isBlocked() {
        // last_time starts at 0, so the first call always passes.
        long now = Calendar.getInstance().getTimeInMillis();
        long interval = now - last_time;
        // Strictly greater: a call exactly 1000 ms later is blocked and one at 1001 ms passes.
        // Blocked calls do not move last_time.
        if (interval > INTERVAL_MS) {
            last_time = now;
            return false;
        }
        return true;
    }

    public String getKey() {
        return key;
    }

    public static class ThrottleManager {

        private List<ThrottledAction> actions = new ArrayList<>();

        public boolean isThrottledCaller() {
            // The key is a bare method name taken from the stack, so same-named methods in
            // different classes share one throttle.
            return isThrottled(Thread.currentThread().getStackTrace()[2].getMethodName());
        }

        public boolean isThrottled(Object tag) {
            String key = tag == null ? Thread.currentThread().getStackTrace()[2].getMethodName() : tag.toString();
            // Linear search by key; entries are only ever added to the list, never removed.
            for (ThrottledAction action : actions) {
                if (action.getKey().equals(key)) {
                    return action.isBlocked();
                }
            }
            ThrottledAction action = new ThrottledAction(key);
            actions.add(action);
            return action.isBlocked();
        }
    }
}
