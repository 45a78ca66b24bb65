/*
 * Shows a compact play bar (cover, title, speaker and a play/pause icon) kept in step with the
 * MediaControllerCompat attached to the host activity. onAttach casts the context to the activity,
 * PlaybackControlListener and AudioDetailRootFragment.PlaybackHost, so the host must implement
 * both interfaces. While started, mediaCallback is registered with the controller and passes state
 * and metadata changes to updatePlaybackState and updateMetadata. Text comes from the session
 * metadata for audio, and from CoursePrefs for a "TYPE_VIDEO" course or when there is no metadata.
 * Bar taps, play/pause, cancel and an "exit" EventBus string are turned into transport commands
 * and listener calls.
 */
package com.melmevex.shaqiudaxue.fragment.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.music.config.CoursePrefs;
import com.melmevex.shaqiudaxue.utils.EventBusUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Class to handle the transport control buttons of a player (play, pause, etc.).
 * <p>
 * 展示播放控制条
 */
public class PlaybackControlFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and cleared by unbind in onDetach, so these
     * fields are valid only between those two calls.
     */
    @BindView(R.id.ll_playback_controls)
    LinearLayoutCompat llPlayback;
    @BindView(R.id.iv_play_pause)
    ImageView mPlayPause;

    @BindView(R.id.iv_play_bar_cover)
    ImageView ivCover;
    @BindView(R.id.tv_play_bar_title)
    TextView tvTitle;
    @BindView(R.id.tv_play_bar_speaker)
    TextView tvSpeaker;
    /**
     * Returned by ButterKnife.bind in onCreateView. onDetach uses it to release the bound views.
     */
    private Unbinder unbinder;
    /**
     * Set from the context in onAttach and cleared in onDetach. Every MediaControllerCompat lookup
     * here is made through this activity.
     */
    private Activity hostActivity;
    private PlaybackControlListener listener;
    private AudioDetailRootFragment.PlaybackHost detailCallback;

    /**
     * Registered with the controller in registerMediaCallback and unregistered in onStop. A null
     * metadata callback is ignored, so the bar keeps its current text instead of switching to the
     * CoursePrefs fallback.
     */
    private final MediaControllerCompat.Callback mediaCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
            updatePlaybackState(state);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            if (metadata == null) {
                return;
            }
            updateMetadata(metadata);
        }
    };

    /**
     * Receives taps on the fragment's root view. The null check covers taps that arrive after
     * onDetach has cleared the listener.
     */
    private void onRootClick(View v) {
        if (listener != null) {
            listener.onPlayBarClicked();
        }
    }

    /**
     * Update the state based on a change on the session metadata.
     */
    private void updateMetadata(MediaMetadataCompat metadata) {
        // Image loading needs a live activity, so a detached fragment leaves the bar unchanged.
        if (getActivity() == null) {
            LogUtils.e("getActivity() == null ");
            return;
        }
        // With no saved course type the method returns before touching any view, even when
        // metadata is present.
        String courseType = CoursePrefs.getCourseType();
        if (StringUtils.isEmpty(courseType)) {
            return;
        }
        // The video or null-metadata path hides the play/pause icon and fills the bar from
        // CoursePrefs, with a corner radius of 4 on the cover.
        if ("TYPE_VIDEO".equals(courseType) || metadata == null) {
            mPlayPause.setVisibility(View.GONE);
            tvTitle.setText(CoursePrefs.getCourseTitle());
            tvSpeaker.setText(CoursePrefs.getCourseSpeaker());
            ImageLoader.loadRoundedCornersImage(getActivity(),
                    CoursePrefs.getCourseRul(), 4, ivCover);
        } else {
            mPlayPause.setVisibility(View.VISIBLE);
            MediaDescriptionCompat description = metadata.getDescription();
            CharSequence title = description.getTitle();
            CharSequence subtitle = description.getSubtitle();
            tvTitle.setText(title);
            tvSpeaker.setText(subtitle);
            // getIconUri can be null, so it is converted to a string only when present.
            String iconUrl = description.getIconUri() == null ? null : description.getIconUri().toString();
            // An audio item with no icon returns here, so ivCover keeps whatever image it showed
            // before.
            if (StringUtils.isEmpty(iconUrl)) {
                return;
            }
            ImageLoader.loadImageWithPlaceholder(hostActivity,iconUrl, 0, ivCover);
        }
    }

    /**
     * Reads the int stored under "audioState" in the preferences file named "course_id", or 0 when
     * the key is absent.
     */
    private int getSavedAudioState() {
        return SPUtils.getInstance("course_id").getInt("audioState", 0);
    }

    private void resetPlaybackUi() {


    }

    /**
     * Each cast throws ClassCastException if the host activity lacks the interface, so the
     * fragment can only be hosted by an activity that implements both.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (Activity) context;
        listener = (PlaybackControlListener) context;
        detailCallback = (AudioDetailRootFragment.PlaybackHost) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subscribes before the view is inflated, so String events can arrive as soon as the view
        // exists. The matching unregister is in onDestroy.
        EventBusUtils.register(this);
        View view = inflater.inflate(R.layout.fragment_playback_controls, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroy() {
        EventBusUtils.unregister(this);


        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        //释放资源
        unbinder.unbind();
        hostActivity = null;
        listener = null;
        detailCallback = null;
    }

    /**
     * Receives every String posted on the bus, on the main thread. Only "exit" acts: it pauses
     * playback and then reports the player closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(String type) {
        if ("exit".equals(type)) {
            pauseMedia(MediaControllerCompat.getMediaController(hostActivity));
            if (listener != null) {
                listener.onPlayerClosed();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the bar text from the controller on each resume. With no controller,
        // updateMetadata gets null and falls back to CoursePrefs.
        refreshFromController();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The callback is registered only if a controller already exists at start.
        // registerMediaCallback is public, so it can be called again once one is connected.
        if (MediaControllerCompat.getMediaController(hostActivity) != null) {
            registerMediaCallback();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart, so the callback stays registered only while the fragment is started.
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(hostActivity);
        if (controller != null) {
            controller.unregisterCallback(mediaCallback);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A tap anywhere on the root view goes to onRootClick and then to
        // listener.onPlayBarClicked.
        view.setOnClickListener(this::onRootClick);

    }

    private void onMediaItemsLoaded(List<MediaBrowserCompat.MediaItem> items) {

    }

    private void updatePlaybackState(PlaybackStateCompat state) {
        if (getActivity() == null) {
            LogUtils.e("getActivity() == null ");
            return;
        }
        if (state == null) {
            return;
        }

        // Only STOPPED and PAUSED count as paused. For example, STATE_BUFFERING, STATE_NONE and
        // STATE_ERROR all leave paused false and show the pause_music icon.
        boolean paused = false;
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
                paused = true;
                break;
            case PlaybackStateCompat.STATE_ERROR:
                // The error message is shown as a long toast. The icon still switches to
                // pause_music afterwards, because paused stays false.
                Toast.makeText(getActivity(), state.getErrorMessage(), Toast.LENGTH_LONG).show();
                break;

        }

        //修改播放状态的图标
        if (paused) {
            mPlayPause.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.start_music));
        } else {
            mPlayPause.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.pause_music));
        }
    }

    @OnClick({R.id.ll_playback_controls, R.id.iv_play_pause, R.id.iv_cancel})
    void onViewClicked(View view) {
        // Ids with no case here, including ll_playback_controls, are ignored.
        switch (view.getId()) {
            case R.id.iv_play_pause:
                togglePlayPause();
                break;
            case R.id.iv_cancel:
                // Playback is paused before the listener is told, so the session is already paused
                // when the host reacts to the close.
                pauseMedia(MediaControllerCompat.getMediaController(hostActivity));
                if (listener != null) {
                    listener.onPlayerClosed();
                }
                break;

        }
    }

    /**
     * Read the state of the media session and set the UI
     */
    private void refreshFromController() {
        MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(hostActivity);
        if (controllerCompat == null) {
            // Passing null routes updateMetadata into its CoursePrefs branch, so the bar still
            // shows the saved course when there is no session.
            updateMetadata(null);
        } else {
            updateMetadata(controllerCompat.getMetadata());
        }
    }

    public void registerMediaCallback() {
        MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(hostActivity);
        if (controllerCompat != null) {
            // The current state is applied before registering, so the icon is right even if no
            // state change arrives afterwards.
            updatePlaybackState(controllerCompat.getPlaybackState());
            controllerCompat.registerCallback(mediaCallback);
        }
        refreshFromController();
    }

    private void togglePlayPause() {
        MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(hostActivity);
        if (controllerCompat == null) {
            return;
        }
        PlaybackStateCompat state = controllerCompat.getPlaybackState();
        // A missing state counts as STATE_NONE, so the first tap on a fresh session sends play.
        int playbackState = state == null ? PlaybackStateCompat.STATE_NONE : state.getState();
        // States not listed here, such as STATE_ERROR, make the tap do nothing.
        switch (playbackState) {
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_STOPPED:
                playMedia(controllerCompat);
                break;
            case PlaybackStateCompat.STATE_PLAYING:
            case PlaybackStateCompat.STATE_BUFFERING:
            case PlaybackStateCompat.STATE_CONNECTING:
                pauseMedia(controllerCompat);
                break;
        }
    }

    private void playMedia(MediaControllerCompat controllerCompat) {
        if (controllerCompat != null) {
            controllerCompat.getTransportControls().play();
        }
    }

    private void pauseMedia(MediaControllerCompat controllerCompat) {
        if (controllerCompat != null) {
            controllerCompat.getTransportControls().pause();
        }
    }

    /**
     * Must be implemented by the host activity, because onAttach casts the context to it.
     */
    public interface PlaybackControlListener {

        /**
         * Called when the play bar is clicked.
         */
        public void onPlayBarClicked();

        /**
         * Called when the player is closed.
         */
        public void onPlayerClosed();
    }
}
