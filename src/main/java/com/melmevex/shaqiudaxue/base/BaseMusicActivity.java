/*
 * Hosts audio playback for subclasses. onCreate builds a MediaBrowserCompat for MusicService,
 * onStart connects it, and onStop unsubscribes and disconnects. On connection, a
 * MediaControllerCompat is created from the session token, attached to the activity and passed to
 * onControllerConnected; then the current mediaId is subscribed with a watch_permission option.
 * Children and errors from that subscription are relayed to every callback registered through
 * subscribe. The audio detail screen is an AudioDetailRootFragment kept under FRAGMENT_TAG in
 * android.R.id.content and shown or hidden with transactions. dispatchOpen routes an item there or
 * to other activities by a numeric type, and the back key closes the audio detail first.
 */
package com.melmevex.shaqiudaxue.base;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.StringUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.DetailActivity;
import com.melmevex.shaqiudaxue.activity.details.MaterialActivity;
import com.melmevex.shaqiudaxue.activity.home.ArticleColumnActivity;
import com.melmevex.shaqiudaxue.activity.livepusher.LivePushDetailActivity;
import com.melmevex.shaqiudaxue.download.TasksManagerModel;
import com.melmevex.shaqiudaxue.fragment.detail.AudioDetailRootFragment;
import com.melmevex.shaqiudaxue.music.config.CoursePrefs;
import com.melmevex.shaqiudaxue.service.MusicService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BaseMusicActivity extends CompatStatusBarActivity implements AudioDetailRootFragment.PlaybackHost {

    /**
     * Key for the audio detail fragment. getAudioDetailFragment finds it by this tag, and the show
     * methods reuse it when present instead of adding another.
     */
    protected static final String FRAGMENT_TAG = "audio_detail_fragment";
    /**
     * Created in onCreate and kept for the activity's life; connect and disconnect follow onStart
     * and onStop.
     */
    public MediaBrowserCompat mediaBrowser;
    protected String mediaId;  // 当前音频ID
    protected boolean watchPermission; // 是否有播放权限
    /**
     * Fragment callbacks fed by subscriptionCallback; null and duplicates are refused. Adding or
     * removing entries from inside a relayed callback would break the for-each loops with
     * ConcurrentModificationException.
     */
    private List<MediaBrowserCompat.SubscriptionCallback> subscriptionCallbacks = new ArrayList<>();

    /**
     * 显示音频详情Fragment
     */
    public void showAudioDetail(int courseId, int courseIndex, int position, int courseSource, int specialColumnId, String columnName, int columnCourseCount, int columnCurrentPlay, String columnSort, int columnType) {

        // Auto-play is enabled on every call, before the fragment is looked up or created.
        AudioDetailRootFragment.enableAutoPlay();
        AudioDetailRootFragment audioFragment = getAudioDetailFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // An existing fragment is reused and only receives the new course data. A new one replaces
        // whatever the content container holds.
        if (audioFragment == null) {
            // 首次创建音频详情Fragment
            audioFragment = AudioDetailRootFragment.newInstance();
            transaction.replace(android.R.id.content, audioFragment, FRAGMENT_TAG);
        }
        // Custom animations apply only to operations added after this call, so the show below
        // animates but the replace above does not.
        transaction.setCustomAnimations(R.anim.fragment_slide_up, R.anim.fragment_slide_down);
        // 设置课程ID
        audioFragment.setCourseId(courseId);
        // 课时定位
        audioFragment.restorePosition(courseIndex, position, courseSource, specialColumnId);
        // 设置专栏信息
        audioFragment.setColumnInfo(columnName, columnCourseCount, columnCurrentPlay, columnSort, columnType);
        // 显示Fragment
        transaction.show(audioFragment).commitAllowingStateLoss();
    }

    public void showDownloadTask(TasksManagerModel model) {
        AudioDetailRootFragment audioFragment = getAudioDetailFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (audioFragment == null) {
            // 首次创建音频详情Fragment
            audioFragment = AudioDetailRootFragment.newInstance();
            transaction.replace(android.R.id.content, audioFragment, FRAGMENT_TAG);
        }
        // Same reuse as showAudioDetail, but auto-play is not enabled and no custom animations are
        // set.
        audioFragment.restoreFromTask(model);
        transaction.show(audioFragment).commitAllowingStateLoss();

    }

    /*----------------作为音频详情的宿主被调用----------------*/

    public void openMaterial(int id, int courseSource, int specialColumnId) {

        MaterialActivity.startMaterialActivity(this, id, courseSource, specialColumnId);

    }

    public void openDetail(int id, int courseSource, int specialColumnId, String specialColumnName, int columnCourseCount, int columnCurrentPlay, String columnSort, int columnType) {

        DetailActivity.launchWithExtras(this, id, -1, 0, courseSource, specialColumnId, specialColumnName, columnCourseCount, columnCurrentPlay, columnSort, columnType);

    }

    public boolean isAudioDetailVisible() {
        // False when the fragment was never added or has been hidden by close.
        return getAudioDetailFragment() != null && getAudioDetailFragment().isVisible();
    }

    public void openByType(int id, int type) {
        // Column data is passed as zero or empty values.
        dispatchOpen(id, type, 0, 0, "", 0, 0, "", 0);
    }

    @Override
    public void close() {
        // Assumes the fragment exists; callers check getAudioDetailFragment or
        // isAudioDetailVisible first.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.fragment_slide_up, R.anim.fragment_slide_down)
                .hide(getAudioDetailFragment())
                .commitAllowingStateLoss();
    }

    public void dispatchOpen(int itemId, int type, int courseSource, int specialColumnId, String specialColumnName, int columnCourseCount, int columnCurrentPlay, String columnSort, int columnType) {
        // Values outside 1 to 5 match no case and open nothing. For example, type 2 opens the
        // audio detail at the stored course index with position 0, while type 1 launches
        // DetailActivity.
        switch (type) {
            case 5://直播类型
                openLivePush(itemId, courseSource, specialColumnId);
                break;
            case 3://专栏
                openArticleColumn(itemId, courseSource, specialColumnId);
                break;
            case 4://教习材料
                openMaterial(itemId, courseSource, specialColumnId);
                break;
            case 2://音频
                showAudioDetail(itemId, CoursePrefs.getCourseIndex(), 0, courseSource, specialColumnId, specialColumnName, columnCourseCount, columnCurrentPlay, columnSort, columnType);
                break;
            case 1://视频
                openDetail(itemId, courseSource, specialColumnId, specialColumnName, columnCourseCount, columnCurrentPlay, columnSort, columnType);
                break;
        }
    }

    /**
     * 控制组件与播放器连接时调用,在此启用或者禁用播放器控制组件
     *
     * @param mediaController 播放器控制组件
     */
    public void onControllerConnected(MediaControllerCompat mediaController) {
        // 子类可以复写
        if (mediaController.getPlaybackState() == null) {
            // A controller with no playback state closes the audio detail if it has been added.
            if (getAudioDetailFragment() != null) {
                close();
            }
        }

        // In either case, a present fragment is then told about the connection.
        if (getAudioDetailFragment() != null) {
            getAudioDetailFragment().onMediaConnected();
        }

    }

    // 仅音视频播放时显示播放控制组件
    public boolean hasPlayingMedia() {
        // 判断是否有播放媒体资源
        return !StringUtils.isEmpty(CoursePrefs.getCourseType());
    }

    private void openArticleColumn(int courseId, int sourceType, int specialColumnId) {
        ArticleColumnActivity.start(this,courseId, sourceType,specialColumnId);
    }

    private void openLivePush(int courseId, int sourceType,  int sourceId) {
        LivePushDetailActivity.startWithSource(BaseMusicActivity.this, courseId, sourceType,  sourceId);
    }

    /*----------------音频播放时启用的功能----------------*/

    protected final MediaBrowserCompat.ConnectionCallback connectionCallback = new MediaBrowserCompat.ConnectionCallback() {
        // 建立连接
        @Override
        public void onConnected() {
            // The controller is set up before subscribing, so onControllerConnected has run by the
            // time children arrive. A RemoteException is printed, and the subscription is still
            // attempted.
            super.onConnected();
            try {
                setupMediaController(mediaBrowser.getSessionToken());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            subscribeMedia();
        }

        @Override
        public void onConnectionFailed() {
            // Failure and suspension only call super. No controller is set until a later connect
            // succeeds.
            super.onConnectionFailed();
        }

        @Override
        public void onConnectionSuspended() {
            super.onConnectionSuspended();
        }
    };

    private void subscribeMedia() {

        // Does nothing until the browser is connected and a mediaId is set; onConnected and
        // onStart call it again. Unsubscribing first replaces any earlier subscription for the
        // same id, so the current watch_permission option is the one sent.
        if (mediaBrowser != null && mediaBrowser.isConnected() && !TextUtils.isEmpty(mediaId)) {
            // 当前有播放媒体
            mediaBrowser.unsubscribe(mediaId);
            Bundle options = new Bundle();
            options.putBoolean("watch_permission", watchPermission);
            mediaBrowser.subscribe(mediaId, options, subscriptionCallback);
        }
    }

    private void unsubscribeMedia() {
        // Does not check the connection. It relies on mediaBrowser having been created in
        // onCreate.
        if (!TextUtils.isEmpty(mediaId)) {
            mediaBrowser.unsubscribe(mediaId);
        }
    }

    @Override
    public void subscribe(MediaBrowserCompat.SubscriptionCallback subscription) {

        // Null is ignored, and an already registered callback is not added twice, so each callback
        // gets each result once.
        if (subscription == null) {
            return;
        }

        // 将Fragment订阅回调接口加入
        if (!subscriptionCallbacks.contains(subscription)) {
            subscriptionCallbacks.add(subscription);
        }

    }

    @Override
    public void unsubscribe(MediaBrowserCompat.SubscriptionCallback subscription) {

        if (subscription == null) {
            return;
        }

        // Removing a callback that is not in the list has no effect.
        subscriptionCallbacks.remove(subscription);
    }

    protected final MediaBrowserCompat.SubscriptionCallback subscriptionCallback
            = new MediaBrowserCompat.SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
            // Each relay passes the same parentId and list to every registered callback, in
            // registration order.
            super.onChildrenLoaded(parentId, children);
            // 向所有订阅的Fragment传递回调
            for (MediaBrowserCompat.SubscriptionCallback subscription : subscriptionCallbacks) {
                subscription.onChildrenLoaded(parentId, children);
            }
        }

        @Override
        public void onError(@NonNull String parentId) {
            super.onError(parentId);
            for (MediaBrowserCompat.SubscriptionCallback subscription : subscriptionCallbacks) {
                subscription.onError(parentId);
            }
        }

        @Override
        public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children, @NonNull Bundle options) {
            // Relayed on its own because the browser calls this overload for a subscription made
            // with options, as subscribeMedia makes.
            super.onChildrenLoaded(parentId, children, options);
            for (MediaBrowserCompat.SubscriptionCallback subscription : subscriptionCallbacks) {
                subscription.onChildrenLoaded(parentId, children, options);
            }
        }
    };


    @Override
    public MediaBrowserCompat getMediaBrowser() {
        return mediaBrowser;
    }

    // 当前选择的音频
    @Override
    public void loadCourse(String id, boolean watchPermission) {
        // Example: with mediaId "a", loadCourse("b", true) drops the "a" subscription, stores "b"
        // and true, then subscribes to "b" if connected. loadCourse("a", false) keeps the id and
        // resubscribes so the new permission is sent.
        if (!Objects.equals(id, mediaId)) {
            unsubscribeMedia();
        }
        this.mediaId = id;
        this.watchPermission = watchPermission;
        subscribeMedia();
    }

    /**
     * Null before the fragment is first added; when present it may still be hidden.
     */
    public AudioDetailRootFragment getAudioDetailFragment() {
        return (AudioDetailRootFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    }

    public void setupMediaController(MediaSessionCompat.Token token) throws RemoteException {
        // 连接到音频媒体服务时调用

        if (getAudioDetailFragment() != null) {
            // 清空旧的控制组件
            getAudioDetailFragment().unregisterControllerCallback();
        }

        // Attaching the controller lets MediaControllerCompat.getMediaController return it for
        // this activity.
        MediaControllerCompat mediaController = new MediaControllerCompat(this, token);
        MediaControllerCompat.setMediaController(this, mediaController);
        onControllerConnected(mediaController);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The last argument passes no root hints to the service.
        mediaBrowser = new MediaBrowserCompat(this,
                new ComponentName(this, MusicService.class),
                connectionCallback,
                null);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Detail screens skip the audio detail check and go straight to onBackPressed.
                if (this instanceof DetailActivity) {
                    //如果是详情页，则正常结束当前Activity
                    onBackPressed();
                    return true;
                }

                // On other screens, a visible audio detail is closed first and the key is
                // consumed, so the activity stays open.
                if (isAudioDetailVisible()) {
                    // 关闭音频详情
                    close();
                    return true;
                }
                //正常关闭当前Activity
                return super.onKeyUp(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // connect is asynchronous, so the subscribeMedia call below does nothing until connected;
        // onConnected subscribes once the connection is up.
        if (mediaBrowser != null && !mediaBrowser.isConnected()) {
            mediaBrowser.connect();
        }
        subscribeMedia();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unsubscribing before disconnect stops children from reaching the stopped activity. The
        // next onStart reconnects, and onConnected subscribes again.
        if (mediaBrowser != null) {
            // 解除音频播放回调
            unsubscribeMedia();
            mediaBrowser.disconnect();
        }
    }
}
