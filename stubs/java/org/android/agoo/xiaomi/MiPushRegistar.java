// Stand-in for the xiaomi push channel of umeng push (agoo): registers nothing (no vendor push service here).
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) { }
}
