// Stand-in for the oppo push channel of umeng push (agoo): registers nothing (no vendor push service here).
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appId, String appKey) { }
}
