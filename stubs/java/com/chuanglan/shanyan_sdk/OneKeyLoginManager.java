// Stand-in for the shanyan one-key (carrier) login SDK: no carrier login can be had here, so init, getPhoneInfo
// and openLoginAuth answer NOT_AVAILABLE and the app falls back to its own phone number and SMS code login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** The failure code of every answer: carrier one-key login is not available. */
    public static final int NOT_AVAILABLE = 1023;
    private static final String MESSAGE = "{\"innerCode\":1023,\"innerDesc\":\"one-key login is not available\"}";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private CheckBox privacyCheckBox;

    public static OneKeyLoginManager getInstance() { return INSTANCE; }
    public void setDebug(boolean debug) { }

    public void init(Context context, String appId, InitListener listener) {
        privacyCheckBox = new CheckBox(context.getApplicationContext());
        if (listener != null) listener.getInitStatus(NOT_AVAILABLE, MESSAGE);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) listener.getPhoneInfoStatus(NOT_AVAILABLE, MESSAGE);
    }

    /** No auth page opens: only the open listener hears, with NOT_AVAILABLE. */
    public void openLoginAuth(boolean finish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) openListener.getOpenLoginAuthStatus(NOT_AVAILABLE, MESSAGE);
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) { }
    public void setLoadingVisibility(boolean visible) { }

    /** The agreement box of the auth page (never shown, so never checked); null before init. */
    public CheckBox getPrivacyCheckBox() { return privacyCheckBox; }
    public void finishAuthActivity() { }
    public void removeAllListener() { }
}
