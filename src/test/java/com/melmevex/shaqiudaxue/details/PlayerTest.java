/*
 * Drives real app screens under Robolectric against a stub HTTP server: casting a course video to
 * a TV, downloading an episode, playing downloaded video and audio from the downloads list, and
 * playing a trial video. Before each test, setUp starts and resets the stub server and binds the
 * cast service, so screens opened later can use both; tearDown clears the static stores
 * afterwards. A test signs in with login, seeding the token and user record where the app reads
 * them, and then opens screens through openDetail or a plain host activity. Waits, started intents
 * and toasts come from the statically imported SvSteps helpers, and each check runs only after its
 * wait has passed.
 */
package com.melmevex.shaqiudaxue.details;

import static com.melmevex.shaqiudaxue.shortvideo.SvSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.zhu.dlnademo.network.StandInTv;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.Shots;
import com.melmevex.shaqiudaxue.activity.MainTryActivity;
import com.melmevex.shaqiudaxue.activity.details.AudioActivity;
import com.melmevex.shaqiudaxue.activity.details.DetailActivity;
import com.melmevex.shaqiudaxue.activity.details.VideoActivity;
import com.melmevex.shaqiudaxue.activity.personal.CacheVideoActivity;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.download.TasksManager;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.widget.player.VcTalkVideo;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import stubserver.CourseRoutes;
import stubserver.MainRoutes;
import stubserver.Store;
import stubserver.StubRequest;
import stubserver.StubServer;

/** Casting, downloading a course, playing downloads and the stand-alone video player. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerTest {
    /**
     * The first episode's media URL for course 3001, used as the cast URI, the download URL and
     * the key into TasksManager.
     */
    private static final String EPISODE = "http://media-host.example/video/3001_1.mp4";
    /**
     * Robolectric's application, used for the service-binding shadow, permissions, popups and the
     * files directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() {
        // The returned server is kept so tests can read its store and the requests it received.
        server = StubServer.start();
        server.reset();
        // Bound before any screen is built, so a screen that binds on creation already finds the
        // cast service.
        bindCastService();
    }

    @After
    public void tearDown() throws Exception {
        // TasksManager is not cleared here, which is why offlinePlayReportsStudyTime removes this
        // episode's downloaded record itself.
        com.melmevex.shaqiudaxue.StaticStores.forget();
    }

    /** Lets the app bind its in-app service, as Android binds it. */
    private void bind(Class<?> service, android.os.IBinder binder) {
        // Maps the explicit intent for the service class to this binder, so the app's bindService
        // for that class connects straight to it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service), new ComponentName(app, service), binder);
    }

    /** Logged in as a seed user, stored the way the app's login stores it. */
    private void login(int customerId) {
        // user(0) comes first, then the signed-in state is written over it.
        user(0);
        // The token is issued by the stub store, so later requests carrying it resolve to this
        // customer id.
        SPUtils.getInstance("sp_name").put("authorization_vctalk", server.store().issueToken(customerId));
        // Deep-copied so that removing vipData does not change the store's own user record.
        JsonObject u = server.store().user(customerId).deepCopy();
        u.remove("vipData");
        // Wrapped as {"code":200,"data":...} to match the UserDataModel shape the app stores after
        // login.
        UserDataStore.storeUserData(app, new Gson().fromJson("{\"code\":200,\"data\":" + u + "}", UserDataModel.class));
    }

    /** The detail screen as a course row opens it. */
    private DetailActivity openDetail(int courseId) {
        // A bare host activity plays the list the course row sits in; the detail intent is taken
        // from it and built by open.
        Activity row = Robolectric.buildActivity(Activity.class).setup().get();
        DetailActivity.launch(row, courseId);
        DetailActivity detail = open(started(row));
        // The title turns non-empty only once the detail response is bound, so tests start from a
        // loaded screen.
        await(() -> ((TextView) detail.findViewById(R.id.textView_title_detail)).getText().length() > 0);
        return detail;
    }

    /** The latest dialog once it is one that holds the view. */
    private static android.app.Dialog dialogWith(int id) {
        // Returns null until the latest dialog is showing and holds the view, so an older dialog
        // or one still being built is passed over.
        return await(() -> {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
        });
    }

    /** A buyer casts the episode to the TV the search finds (the cast helper is offered too), pauses, plays and stops it there; a non-buyer is refused. */
    @Test
    public void castPlaysOnTheTv() {
        login(14786);
        // Duration 600,000 ms (10 minutes) and preparation delay 0, so the shadow media player can
        // prepare the episode at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(EPISODE), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        DetailActivity detail = openDetail(3001);
        // Waits for the sysConfig request and for no OkHttp calls still running, then runs the
        // posted callbacks so the player is fully set up before the tap.
        await(() -> server.lastRequest("/api/sysConfig/v3.0/sysConfig") != null && HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        VcTalkVideo player = (VcTalkVideo) detail.getVideoPlayer().getCurrentPlayer();
        Shots.labelled(player.findViewById(R.id.iv_tv)).performClick();
        android.app.Dialog devices = dialogWith(R.id.list_view);
        ListView list = devices.findViewById(R.id.list_view);
        // Null until the adapter has laid out its first row, so the wait holds until the search
        // has produced a device.
        TextView found = await(() -> (TextView) list.getChildAt(0));
        assertEquals("客厅的电视", Shots.labelled(found).getText().toString());
        // Only one device is found on the network.
        assertEquals(1, list.getAdapter().getCount());
        Shots.labelled(devices.findViewById(R.id.btn_cancel));
        Shots.save(devices, "cast_dialog");
        Shots.labelled(devices.findViewById(R.id.tv_projection_assistant)).performClick();
        // The helper link starts a web-page screen, whose title and URL travel as extras.
        Intent assistant = started(detail);
        assertEquals("投屏助手", assistant.getStringExtra("title"));
        assertEquals("http://app.example/template/tvHelper.html", assistant.getStringExtra("sendUrl"));

        // Picking position 0 starts casting the episode to that device.
        list.performItemClick(found, 0, 0);
        await(() -> "正在投放".equals(toast()));
        // The single TV on the network, whose transport state and URI show what the app sent it.
        StandInTv tv = StandInTv.onNetwork().get(0);
        assertEquals("PLAYING", tv.getTransportState());
        assertEquals(EPISODE, tv.getUri());
        // The device dialog closes once casting starts.
        assertFalse(devices.isShowing());
        TextView status = player.findViewById(R.id.tv_play_status);
        assertEquals("正在播放", Shots.labelled(status).getText().toString());
        assertEquals("客厅的电视", Shots.labelled((TextView) player.findViewById(R.id.tv_device_name)).getText().toString());
        for (int id : new int[] {R.id.iv_start, R.id.iv_exit_projection, R.id.iv_select_device}) Shots.worded((ImageView) player.findViewById(id));
        Shots.save(detail, "cast_projection");
        // The same button toggles: this first tap pauses the TV.
        player.findViewById(R.id.iv_start).performClick();
        await(() -> "暂停中...".contentEquals(status.getText()));
        assertEquals("PAUSED_PLAYBACK", tv.getTransportState());
        player.findViewById(R.id.iv_start).performClick(); // paused (2): plays on
        await(() -> "正在播放".contentEquals(status.getText()));
        assertEquals("PLAYING", tv.getTransportState());
        // Leaving projection stops the TV and hides the status line.
        player.findViewById(R.id.iv_exit_projection).performClick();
        await(() -> "STOPPED".equals(tv.getTransportState()));
        assertFalse(status.isShown());

        // A different customer on course 3102 gets a toast instead of the device dialog.
        login(14787);
        DetailActivity other = openDetail(3102);
        other.getVideoPlayer().getCurrentPlayer().findViewById(R.id.iv_tv).performClick();
        await(() -> "购买后，可获得投 屏权限".equals(toast()));
    }

    /** A buyer downloads an episode off Wi-Fi after the tip; the file lands in the app's storage and is listed as downloaded. */
    @Test
    public void downloadEpisode() throws Exception {
        login(14786);
        // The downloader's service runs in the app's process here, bound as Android binds it.
        FileDownloadService downloader = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        bind(FileDownloadService.SeparateProcessService.class, downloader.onBind(null));
        // Storage permissions are granted up front, so no permission prompt interrupts the
        // download.
        shadowOf(app).grantPermissions(BaseActivity.STORAGE_PERMISSIONS);
        // 100,000 blocks with 50,000 free and 50,000 available on the files directory, which the
        // popup's free-space figure is computed from.
        ShadowStatFs.registerStats(app.getFilesDir(), 100_000, 50_000, 50_000);
        DetailActivity detail = openDetail(3001);
        detail.findViewById(R.id.tv_download).performClick();
        // The download list opens as a popup window, not a dialog, so it is read from the
        // application shadow.
        View popup = await(() -> shadowOf(app).getLatestPopupWindow()).getContentView();
        RecyclerView rows = popup.findViewById(R.id.recyclerView_popupWindow_download);
        View first = await(() -> rows.getChildAt(0));
        Shots.labelled(popup.findViewById(R.id.cancel_popupWindow_downlaod));
        Shots.save(popup.getRootView(), "download_popup");
        assertEquals("第1讲 什么是商业思维", ((TextView) first.findViewById(R.id.curriculumName_item_popupWindow_download)).getText().toString());
        assertEquals("1MB", ((TextView) first.findViewById(R.id.curriculumSize_popupWindow_details)).getText().toString()); // the size as the server words it
        assertNotNull(findText(popup, "剩余空间")); // the free space's figure has its word
        // Moves the main looper's clock a second before the row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        first.findViewById(R.id.downloadLayout_popupWindow_details).performClick();
        android.app.Dialog tip = dialogWith(R.id.tv_confirm);
        // Nothing has been fetched yet; the download waits on the tip's confirm.
        assertNull(server.lastRequest("/video/3001_1.mp4"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tip.findViewById(R.id.tv_confirm).performClick();

        // The local path the manager builds for this URL, where the finished file must be.
        File file = new File(TasksManager.getImpl().createPath(EPISODE));
        // The row's icon tag switches to the delete icon once the download finishes; that is the
        // signal waited on.
        await(() -> Integer.valueOf(R.mipmap.button_cache_delete_normal).equals(
                rows.getChildAt(0).findViewById(R.id.downloadImageView_popupWindow_details).getTag()));
        assertTrue(file.getPath().startsWith(app.getFilesDir().getPath()));
        // 1,048,576 bytes (1 MiB), the same generated content the stub serves, matching the "1MB"
        // shown in the row.
        assertTrue(Arrays.equals(CourseRoutes.mediaBytes("/video/3001_1.mp4", 1048576), Files.readAllBytes(file.toPath())));
        // Shows the file came through the downloader, whose User-Agent ends in "Downloader".
        assertTrue(server.lastRequest("/video/3001_1.mp4").header("User-Agent").endsWith("Downloader"));
        // The downloaded list keeps both the URL and the course id 3001.
        assertTrue(TasksManager.getImpl().getDownloadModelList().stream().anyMatch(m -> EPISODE.equals(m.getUrl()) && m.getCourseid() == 3001));
    }

    /** A downloaded episode plays from 我的下载 in the stand-alone player, which reports the study time played. */
    @Test
    public void offlinePlayReportsStudyTime() throws Exception {
        login(14786);
        // The bean is built from the stub store's seed course; the deep copy keeps the added
        // courseId out of the store.
        JsonObject c = Store.find(server.store().obj("course").getAsJsonArray("courses"), "id", 3001);
        JsonObject v = c.getAsJsonArray("videoList").get(0).getAsJsonObject().deepCopy();
        v.addProperty("courseId", 3001);
        DetailsDataModel.DataBean.VideoListBean bean = new Gson().fromJson(v, DetailsDataModel.DataBean.VideoListBean.class);
        TasksManager.getImpl().removeDownloaded(EPISODE); // the manager outlives a test: downloadEpisode's record of this episode
        // What a finished download leaves: the task record, the file and the downloaded record.
        TasksManager.getImpl().addTask(bean, 1, 0, "1", "3", "商业思维入门");
        String path = TasksManager.getImpl().createPath(EPISODE);
        // Writes the same 1 MiB content a real download would leave at the manager's path.
        Files.write(new File(path).toPath(), CourseRoutes.mediaBytes("/video/3001_1.mp4", 1048576));
        TasksManager.getImpl().addDownloaded(bean, "1", "3", "商业思维入门", 0);
        // Keyed by the local path, since the player opens the file rather than the URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(600_000, 0));

        Activity row = Robolectric.buildActivity(Activity.class).setup().get();
        CacheVideoActivity.start(row, 3001, "商业思维入门");
        CacheVideoActivity cache = open(started(row));
        View title = await(() -> findText(cache.getWindow().getDecorView(), "第1讲 什么是商业思维"));
        View item = title;
        while (item.findViewById(R.id.content_swipeMenuLayout_downloaded_item) == null) item = (View) item.getParent();
        View content = Shots.labelled(item.findViewById(R.id.content_swipeMenuLayout_downloaded_item));
        assertTrue(content instanceof android.view.ViewGroup && findText(content, "第1讲 什么是商业思维") != null); // the tapped area holds the name
        // The one download is listed once.
        assertEquals(1, ((RecyclerView) cache.findViewById(R.id.downloaded_recyclerview)).getAdapter().getItemCount()); // the one download, listed once
        Shots.save(cache, "downloaded_episodes");
        content.performClick();
        Intent play = started(cache);
        // The local file path reaches the player as the videoPath extra.
        assertEquals(path, play.getStringExtra("videoPath"));
        ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class, play).setup();
        // Waits until the stand-alone player is actually playing.
        await(() -> video.get().getVideoPlayer().getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        // It plays in full screen: the button reads 退出全屏, no login tip for a logged-in user; the ±15 s controls hide with the others.
        VcTalkVideo full = (VcTalkVideo) video.get().getVideoPlayer().getCurrentPlayer();
        // The current player's full-screen button shows a different drawable from the activity's
        // own player, so the current player is the full-screen one.
        assertNotSame(video.get().getVideoPlayer().getFullscreenButton().getDrawable().getConstantState(),
                Shots.worded(full.getFullscreenButton()).getDrawable().getConstantState());
        assertFalse(full.findViewById(R.id.ll_login_tips).isShown());
        Shots.labelled(full.findViewById(R.id.iv_retreat_15));
        Shots.save(video.get(), "offline_video_fullscreen");
        // After five seconds with no touch, the ±15 s buttons are hidden along with the other
        // controls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(full.findViewById(R.id.iv_retreat_15).isShown() || full.findViewById(R.id.iv_advance_15).isShown());
        // Pausing the activity triggers the study-time report.
        video.pause();
        // About five seconds played; the report is accepted from four seconds up.
        StubRequest sent = await(() -> server.received("/api/course/v3.0/createCustomerStudyTime").stream()
                .filter(r -> Integer.parseInt(r.param("seconds")) >= 4).findFirst().orElse(null));
        assertEquals("3001", sent.param("courseId"));
        assertEquals("30011", sent.param("linkId"));
        assertEquals("video_offline", sent.param("scene"));
        // Waits for every in-flight call to finish before counting, so a late second report would
        // be seen.
        await(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        assertEquals(1, server.received("/api/course/v3.0/createCustomerStudyTime").size()); // one report for the stretch, none a tick
        // The stub store recorded the study time as well as receiving the request.
        assertFalse(MainRoutes.studyTimes(server.store()).isEmpty());
    }

    /** A downloaded audio episode plays from 我的下载 in the audio player; pausing it reports the study time. */
    @Test
    public void offlineAudioPlays() throws Exception {
        login(14786);
        // The same seed lookup as the video test, for course 3002.
        JsonObject a = Store.find(server.store().obj("course").getAsJsonArray("courses"), "id", 3002).getAsJsonArray("videoList").get(0).getAsJsonObject().deepCopy();
        a.addProperty("courseId", 3002);
        DetailsDataModel.DataBean.VideoListBean bean = new Gson().fromJson(a, DetailsDataModel.DataBean.VideoListBean.class);
        String url = "http://media-host.example/audio/3002_1.mp3", path = TasksManager.getImpl().createPath(url);
        TasksManager.getImpl().addTask(bean, 2, 0, "1", "2", "财务报表速读");
        // 2,048 bytes of the content the stub serves for this audio path.
        Files.write(new File(path).toPath(), CourseRoutes.mediaBytes("/audio/3002_1.mp3", 2048));
        TasksManager.getImpl().addDownloaded(bean, 2, "1", "2", "财务报表速读", 0);
        // 900,000 ms (15 minutes).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(900_000, 0));

        Activity row = Robolectric.buildActivity(Activity.class).setup().get();
        CacheVideoActivity.start(row, 3002, "财务报表速读");
        CacheVideoActivity cache = open(started(row));
        // Waits for the track title to appear, then climbs to the item the same way as the video
        // test.
        View item = await(() -> findText(cache.getWindow().getDecorView(), "资产负债表"));
        while (item.findViewById(R.id.content_swipeMenuLayout_downloaded_item) == null) item = (View) item.getParent();
        item.findViewById(R.id.content_swipeMenuLayout_downloaded_item).performClick();
        Intent play = started(cache);
        // The audio screen takes the file under the path extra, not videoPath.
        assertEquals(path, play.getStringExtra("path"));
        AudioActivity audio = open(play);
        // The play button is selected while playing; it is kept so that tapping it later pauses.
        View pause = await(() -> audio.findViewById(R.id.iv_play).isSelected() ? audio.findViewById(R.id.iv_play) : null);
        // The media session reports playing too, not just the button.
        assertEquals(PlaybackStateCompat.STATE_PLAYING, MediaControllerCompat.getMediaController(audio).getPlaybackState().getState());
        assertEquals("资产负债表", Shots.labelled((TextView) audio.findViewById(R.id.tv_audio_title)).getText().toString());
        // The share button is gone during offline playback.
        assertEquals(View.GONE, audio.findViewById(R.id.iv_share).getVisibility());
        for (int id : new int[] {R.id.iv_retreat, R.id.iv_prev, R.id.iv_play, R.id.iv_next, R.id.iv_advance}) Shots.worded((ImageView) audio.findViewById(id));
        Shots.save(audio, "offline_audio");
        // Five seconds of play, so the report below must carry at least five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        pause.performClick();
        StubRequest sent = await(() -> server.received("/api/course/v3.0/createCustomerStudyTime").stream()
                .filter(r -> "audio".equals(r.param("scene"))).findFirst().orElse(null));
        assertEquals("3002", sent.param("courseId"));
        assertEquals("30021", sent.param("linkId"));
        assertTrue(Integer.parseInt(sent.param("seconds")) >= 5);
        // A track id joined with two categories still yields "30021" after the separator.
        String id = com.melmevex.shaqiudaxue.music.config.CategoryCodec.join("30021", "3002", "1"); // a track id under two categories reads back whole
        assertEquals("30021", com.melmevex.shaqiudaxue.music.config.CategoryCodec.getAfterSeparator(id));
    }

    /** Trial: a free video picked in minimal mode plays in the stand-alone player, which reports no study time. */
    @Test
    public void trialPlaysWithoutStudyTime() {
        user(0);
        // The stored privacy version and the launch extra are both set to 3.
        SPUtils.getInstance("sp_name").put("privacy_version", 3);
        MainTryActivity main = Robolectric.buildActivity(MainTryActivity.class, new Intent(app, MainTryActivity.class).putExtra("verson", 3)).setup().get();
        RecyclerView list = main.findViewById(R.id.main_try_rcv);
        View row = await(() -> findText(list, "三分钟看懂估值"));
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
        // Polls started activities until one targets VideoActivity; any others started first are
        // consumed and skipped.
        Intent play = await(() -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            return i != null && VideoActivity.class.getName().equals(i.getComponent().getClassName()) ? i : null;
        });
        String url = "http://media-host.example/video/min_1.mp4";
        assertEquals(url, play.getStringExtra("videoPath"));
        // 192,000 ms, that is 3 minutes 12 seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(192_000, 0));
        ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class, play).setup();
        await(() -> video.get().getVideoPlayer().getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        video.pause();
        // Runs the callbacks posted by the pause, so any report would have been sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(url, ((VcTalkVideo) video.get().getVideoPlayer().getCurrentPlayer()).getCurrentUrl());
        // The trial player sent no study-time report at all.
        assertTrue(server.received("/api/course/v3.0/createCustomerStudyTime").isEmpty());
    }
}
