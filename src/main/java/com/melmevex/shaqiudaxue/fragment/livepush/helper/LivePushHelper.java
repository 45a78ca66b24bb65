/*
 * Holds the activity and room id given at construction, plus a LivePushListener set afterwards.
 * The nested interface lists the callbacks such a listener receives: message-list updates, errors,
 * closing, retry, copied text, and sharing a title, content and url.
 */
package com.melmevex.shaqiudaxue.fragment.livepush.helper;

import android.app.Activity;

public class LivePushHelper {

    private LivePushListener listener;
    private Activity activity;
    private String chatTitle;
    private String roomId;

    public LivePushHelper(Activity activity,String roomId) {
        this.activity = activity;
        this.roomId=roomId;
    }

    public void setListener(LivePushListener listener) {
        this.listener = listener;
    }

    public interface LivePushListener{

        void onMessageListUpdated();

        void onError(String msg);

        void onClose();

        void onRetry();

        void onTextCopied(String text);

        void onShare(String title,String content,String url);

    }

}
