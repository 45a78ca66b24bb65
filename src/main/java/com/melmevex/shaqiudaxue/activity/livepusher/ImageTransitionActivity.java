/*
 * Shows one image full screen in a zoomable PhotoView, opened with a shared-element transition
 * from the tapped thumbnail, and lets the user save it. startWithTransition passes the URL as an
 * extra; onCreate loads it with Glide and closes the screen when the photo is tapped. downloadImg
 * either requests storage permission or downloads the file into an example_user folder on external
 * storage and asks the media scanner to index it.
 */
package com.melmevex.shaqiudaxue.activity.livepusher;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.utils.DownloadUtils;

import java.io.File;

public class ImageTransitionActivity extends BaseActivity {
    /**
     * Extra key for the image URL; the URL's last path segment also becomes the saved file's name.
     */
    public static final String PIC_URL_KEY = "pic_url";
    private static final int REQUEST_STORAGE_PERMISSION = 0x01;
    private String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @BindView(R.id.photo_view)
    PhotoView photoView;

    private String picUrl;

    public static void startWithTransition(Activity activity, View picView, String picUrl){
        Intent intent = new Intent(activity, ImageTransitionActivity.class);
        intent.putExtra(PIC_URL_KEY, picUrl);

        // The transition name string has to match the one on the target view for the shared
        // element to animate between the two screens.
        activity.startActivity(
                intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, picView, activity.getString(R.string.transition_image)).toBundle());
    }

    public void downloadImg(View v){

        // When hasPermissions is false this only requests the permissions and returns without
        // downloading.
        if (!hasPermissions(storagePermissions)) {
            ActivityCompat.requestPermissions(this, storagePermissions, REQUEST_STORAGE_PERMISSION);
            return;
        }

        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator+"example_user";
        File file = new File(dirPath);
        // mkdir creates only the last directory level under external storage.
        if (!file.exists())
            file.mkdir();
        // The name is everything after the last slash, so a URL ending in /img/a.jpg saves as
        // a.jpg; with no slash, lastIndexOf gives -1 and the whole URL is used.
        String filePath = dirPath+File.separator+picUrl.substring(picUrl.lastIndexOf("/")+1);

        DownloadUtils.download(filePath, picUrl, new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // The scan broadcast asks the media scanner to index the new file at filePath.
                sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(new File(filePath))
                ));
                ToastUtils.showShort("下载成功");
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // Failures are logged with the throwable and reported in a short toast.
                LogUtils.e( "vvvvvvvvv   error", e );
                ToastUtils.showShort("下载失败");
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_transition);
        ButterKnife.bind(this);
        picUrl = getIntent().getStringExtra(PIC_URL_KEY);
        // The application context ties the load to the app rather than this activity's lifecycle;
        // the placeholder doubles as the error image, and the cross-fade lasts 500 ms.
        Glide.with(getApplicationContext())
                .load(picUrl)
                .transition(
                        DrawableTransitionOptions.withCrossFade(500)
                )
                .placeholder(R.drawable.ic_placeholder_port)
                .error(R.drawable.ic_placeholder_port)
                .into(photoView);
        // Tapping the photo behaves like the back button, which closes the screen.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                onBackPressed();
            }
        });
    }
}
