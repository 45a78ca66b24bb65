// Stand-in for the umeng share SDK's SnsPlatform: the descriptor of a share platform.
package com.umeng.socialize.bean;

public class SnsPlatform {
    public SHARE_MEDIA mPlatform;
}
