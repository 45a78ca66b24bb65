// Stand-in for umeng's game analytics UMGameAgent: records nothing (no analytics host here).
package com.umeng.analytics.game;

import android.content.Context;

public class UMGameAgent {
    public static void init(Context context) { }
    public static void onResume(Context context) { }
    public static void onPause(Context context) { }
    public static void onPageStart(String page) { }
    public static void onPageEnd(String page) { }
    public static void onProfileSignIn(String provider, String userId) { }
    public static void pay(double money, double coin, int source) { }
}
