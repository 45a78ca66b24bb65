// Stand-in for the huawei push channel of umeng push (agoo): registers nothing (no vendor push service here).
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application context) { }
}
