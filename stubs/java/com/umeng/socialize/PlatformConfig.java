// Stand-in for the umeng share SDK's PlatformConfig: the platforms' app keys, unused (no platform SDK here).
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String id, String secret) { }
    public static void setQQZone(String id, String key) { }
    public static void setSinaWeibo(String key, String secret, String redirectUrl) { }
    public static void setWXFileProvider(String authority) { }
    public static void setQQFileProvider(String authority) { }
    public static void setSinaFileProvider(String authority) { }
}
