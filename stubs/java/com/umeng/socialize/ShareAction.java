// Stand-in for the umeng share SDK's ShareAction: hands the link or picture to Android's own share chooser
// (the platform asked for is left to the user's choice there); the callback hears onStart, then onResult once
// the chooser is open, or onError when nothing can take it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private Intent send;

    public ShareAction(Activity activity) { this.activity = activity; }
    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }
    public ShareAction setCallback(UMShareListener callback) { this.callback = callback; return this; }

    public ShareAction withMedia(UMWeb web) {
        send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, web.text());
        if (web.getTitle() != null) send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        String url = image.toUrl(), stored = null;
        if (url != null) {
            send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
            return this;
        }
        try {
            stored = MediaStore.Images.Media.insertImage(activity.getContentResolver(), image.asBitmap(), "share", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        send = stored == null ? null : new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(stored));
        return this;
    }

    public void share() {
        if (callback != null) callback.onStart(platform);
        try {
            if (send == null) throw new IllegalStateException("nothing to share");
            activity.startActivity(Intent.createChooser(send, null));
            if (callback != null) callback.onResult(platform);
        } catch (RuntimeException e) {
            if (callback != null) callback.onError(platform, e);
        }
    }
}
