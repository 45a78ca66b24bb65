// Stand-in for the shanyan one-key login SDK's OneKeyLoginListener.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
