// Stand-in for the umeng share SDK's UMShareAPI: no WeChat, QQ or Weibo app can be reached here, so login
// through them answers onError (the app is not installed) and nothing is ever authorized.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    /** Umeng's common (UMConfigure.init) looks for this field to tell a share SDK it works with (7.1.0 and later). */
    private static boolean isZyb;

    public static UMShareAPI get(Context context) { return INSTANCE; }
    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) { return false; }
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) { notInstalled(platform, listener); }
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) { notInstalled(platform, listener); }

    private void notInstalled(SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) listener.onError(platform, 0, new IllegalStateException(platform + " app is not installed"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) { }
}
