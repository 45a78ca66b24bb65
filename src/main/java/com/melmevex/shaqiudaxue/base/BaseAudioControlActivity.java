/*
 * Adds a playback control bar to the music activity. The bar fragment, found in onStart under
 * R.id.fragment_playback_controls, is hidden on every start. It is shown once a media controller
 * connects, provided a course type is stored and the home controller flag is set. Tapping the bar
 * reopens the stored course from CoursePrefs, either as the audio detail fragment or as the video
 * DetailActivity. Closing the player clears the flag and hides the bar.
 */
package com.melmevex.shaqiudaxue.base;

import android.support.v4.media.session.MediaControllerCompat;

import com.blankj.utilcode.util.StringUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.DetailActivity;
import com.melmevex.shaqiudaxue.fragment.detail.PlaybackControlFragment;
import com.melmevex.shaqiudaxue.music.config.CoursePrefs;

import java.util.Objects;

public class BaseAudioControlActivity extends BaseMusicActivity implements PlaybackControlFragment.PlaybackControlListener {

    /**
     * Set in onStart from the layout. Before the first onStart it is null, which the show and hide
     * methods treat as a no-op.
     */
    private PlaybackControlFragment playbackFragment; // 播放控制组件

    @Override
    public void onPlayBarClicked() {
        String courseType = CoursePrefs.getCourseType();
        // When the stored type is empty, or the type is anything but "TYPE_AUDIO", the video
        // detail page opens. Otherwise the audio detail fragment opens at position 0.
        if (StringUtils.isEmpty(courseType) || !"TYPE_AUDIO".equals(courseType)) {
            //打开视频详情页面
            openDetailActivity();
        } else {
            //打开音频详情页面
            showAudioDetail(CoursePrefs.getCourseId(), CoursePrefs.getCourseIndex(),
                    0, CoursePrefs.getCourseSource(), CoursePrefs.getCourseSpecialColumnId(), CoursePrefs.getCourseSpecialColumnName(),
                    CoursePrefs.getColumnCourseCount(), CoursePrefs.getColumnCurrentPlay(), CoursePrefs.getColumnSort(), CoursePrefs.getColumnType());
        }
    }

    @Override
    public void onControllerConnected(MediaControllerCompat controller) {
        // super runs first, so the audio detail fragment has already reacted to the new controller
        // before the bar is shown or hidden and told to register its media callback.
        super.onControllerConnected(controller);
        if (hasPlayingMedia()) {
            showPlaybackControl();
        } else {
            hidePlaybackControl();
        }
        if (playbackFragment != null) {
            playbackFragment.registerMediaCallback();
        }
    }

    @Override
    public void onPlayerClosed() {
        // Clearing the flag makes later showPlaybackControl calls return early until the flag is
        // set true again.
        CoursePrefs.setShowHomeController(false);
        hidePlaybackControl();
    }

    public void hidePlaybackControl() {
        if (playbackFragment == null) {
            return;
        }
        // commitAllowingStateLoss lets the hide go ahead even after state has been saved. The
        // hidden state is then not part of the saved state.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.control_fragment_slide_up, R.anim.control_fragment_slide_down)
                .hide(playbackFragment)
                .commitAllowingStateLoss();
    }

    public void showPlaybackControl() {
        if (playbackFragment == null) {
            return;
        }
        // Stays hidden when the course type is empty, or when the home controller flag is
        // off, as it is after onPlayerClosed.
        if (StringUtils.isEmpty(CoursePrefs.getCourseType())
                || !CoursePrefs.isShowHomeController()) {
            return;
        }
        // Unlike hidePlaybackControl this uses commit, which throws IllegalStateException if
        // called after onSaveInstanceState.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.control_fragment_slide_up, R.anim.control_fragment_slide_down)
                .show(playbackFragment)
                .commit();
    }

    /**
     * Reads the stored course and column data from CoursePrefs and passes it to DetailActivity,
     * with -1 and 0 as the fixed second and third values.
     */
    private void openDetailActivity() {
        int courseId = CoursePrefs.getCourseId();
        int courseSource = CoursePrefs.getCourseSource();
        int columnId = CoursePrefs.getCourseSpecialColumnId();
        String columnName = CoursePrefs.getCourseSpecialColumnName();
        int courseCount = CoursePrefs.getColumnCourseCount();
        int columnCurrentPlay = CoursePrefs.getColumnCurrentPlay();
        String columnSort = CoursePrefs.getColumnSort();
        int columnType = CoursePrefs.getColumnType();

        //打开视频详情页面
        DetailActivity.launchWithExtras(BaseAudioControlActivity.this, courseId, -1, 0, courseSource, columnId, columnName, courseCount, columnCurrentPlay, columnSort, columnType);
    }

    @Override
    protected void onStart() {
        super.onStart();
        playbackFragment = (PlaybackControlFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_playback_controls);
        // Every subclass layout must include the playback control fragment; without it onStart
        // throws NullPointerException.
        Objects.requireNonNull(playbackFragment, "fragment id 为空");
        // Starts hidden each time. onControllerConnected, reached after the media browser
        // connects, decides whether to show the bar.
        hidePlaybackControl();
    }
}
