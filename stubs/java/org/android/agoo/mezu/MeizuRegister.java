// Stand-in for the mezu push channel of umeng push (agoo): registers nothing (no vendor push service here).
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) { }
}
