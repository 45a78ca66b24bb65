// Stand-in for the umeng share SDK's ShareAction: hands the link or picture to Android's own share chooser
// (the platform asked for is left to the user's choice there; a picture goes as a PNG in the app's cache, by a
// content URI of the app's file provider); the callback hears onStart, then onResult once the chooser is open,
// or onError when nothing can take it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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
        String url = image.toUrl();
        if (url != null) {
            send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
            return this;
        }
        send = null;
        File file = new File(activity.getCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.asBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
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
