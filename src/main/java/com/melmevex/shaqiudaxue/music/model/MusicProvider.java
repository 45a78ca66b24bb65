/*
 * Keeps an in-memory audio catalog grouped by course. retrieveMediaAsync answers at once for a
 * cached course. Otherwise it posts a details request, and a 200 response body is passed to the
 * handler thread. There the JSON is parsed, the source turns it into track metadata, and each
 * track is filed in two maps: by course id, read from the genre key, and by track media id.
 * Failures are also reported through the handler. getChildren, getMusic and getMusicsByCourseId
 * see a course's tracks only after success has been reported.
 */
package com.melmevex.shaqiudaxue.music.model;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;

import com.melmevex.shaqiudaxue.activity.VC_TalkOkHttp;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.music.utils.MediaIDHelper;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.OKHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 音频数据的加载工具类
 */
public class MusicProvider {

    private MusicProviderSource mSource;
    // 以课程为类别
    // Categorized by course Id
    private ConcurrentMap<String, List<MediaMetadataCompat>> mMusicListByCourseId;
    // Categorized by music ID,分类为音乐ID，
    private ConcurrentMap<String, MutableMediaMetadata> mMusicListById;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the provider.
     * Network results are posted here, so parsing, map updates and callbacks all run on that
     * thread.
     */
    private Handler handler = new Handler();

    public MusicProvider() {
        // By default tracks are built from the remote course-details response.
        this(new RemoteAudioSource());
    }

    public MusicProvider(MusicProviderSource source) {
        this.mSource = source;
        mMusicListByCourseId = new ConcurrentHashMap<>();
        mMusicListById = new ConcurrentHashMap<>();
    }

    /**
     * mediaid 里面存的是课程id
     */
    public List<MediaBrowserCompat.MediaItem> getChildren(String mediaid) {
        List<MediaBrowserCompat.MediaItem> availabelMusic = new ArrayList<>();
        // A course that has not been loaded yields an empty list.
        for (MediaMetadataCompat metadata : getMusicsByCourseId(mediaid)) {
            availabelMusic.add(createMediaItem(metadata));
        }
        return availabelMusic;
    }

    private MediaBrowserCompat.MediaItem createMediaItem(MediaMetadataCompat metadata) {

        // MediaIDHelper builds the browse id from the track's id and its course id, which is held
        // in the genre key.
        String hierarchyAwareMediaID = MediaIDHelper.createMediaID(
                metadata.getDescription().getMediaId(), metadata.getString(MediaMetadataCompat.METADATA_KEY_GENRE));

        // The Builder creates new metadata with the browse id, so the catalog entry keeps its
        // plain media id.
        MediaMetadataCompat copy = new MediaMetadataCompat.Builder(metadata)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, hierarchyAwareMediaID).build();
        return new MediaBrowserCompat.MediaItem(copy.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    @SuppressLint("CheckResult")
    public void retrieveMediaAsync(String groupId, final Callback callback) {
        // A cached course reports success synchronously on the caller's thread, without fetching
        // again.
        if (mMusicListByCourseId.containsKey(groupId)) {
            callback.onMusicCatalogReady(true);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("courseId", groupId);
            map.put("customerId", 0);
            map.put("sourceType", 0);
            map.put("sourceId", 0);
            // The callback reports success after a 200 response. A network failure or any other
            // status code reports failure.
            OKHttpUtils.doPostFromMap(VC_TalkOkHttp.DETAILS, map, MusicProvider.this, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onMusicCatalogReady(false);
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.code() == 200) {
                        // The body is read on OkHttp's callback thread, and parsing is left to the
                        // handler thread.
                        handler.post(new JsonRunnable(response.body().string(), callback));
                    } else {
                        // The body is not read on this path, so the response is closed to release
                        // it.
                        response.close();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onMusicCatalogReady(false);
                            }
                        });
                    }
                }
            });
        }
    }

    private class JsonRunnable implements Runnable {
        private String json;
        private Callback callback;

        public JsonRunnable(String json, Callback callback) {
            this.callback = callback;
            this.json = json;
        }

        @Override
        public void run() {
            buildMusicDataByJson(json, callback);
        }
    }

    private void buildMusicDataByJson(String json, Callback callback) {

        DetailsDataModel baseDetailsModel = GsonUtil.GsonToBean(json, DetailsDataModel.class);

        for (Iterator<MediaMetadataCompat> iter = mSource.iterator(baseDetailsModel); iter.hasNext(); ) {
            MediaMetadataCompat item = iter.next();
            String musicId = item.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            MutableMediaMetadata mutableMetadata = new MutableMediaMetadata(musicId, item);
            buildListsByCourseId(mutableMetadata);
            mMusicListById.put(musicId, mutableMetadata);
        }

        // Success is reported even if the source yields no tracks. No course key is created in
        // that case, so a later call for the same course fetches again.
        callback.onMusicCatalogReady(true);
    }

    /**
     * Tracks are grouped under their genre value, which RemoteAudioSource fills with the course
     * id. The list for a course is created when its first track arrives.
     */
    private synchronized void buildListsByCourseId(MutableMediaMetadata mutableMetadata) {

        long trackNumber = mutableMetadata.metadata.getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER);
        String genre = mutableMetadata.metadata.getString(MediaMetadataCompat.METADATA_KEY_GENRE);

        List<MediaMetadataCompat> list = mMusicListByCourseId.get(genre);

        if (list == null) {
            list = new ArrayList<>();
            mMusicListByCourseId.put(genre, list);
        }

        list.add(mutableMetadata.metadata);
    }

    public MediaMetadataCompat getMusic(String mediaId) {
        // Returns null for an id that is not in the catalog.
        return mMusicListById.containsKey(mediaId) ? mMusicListById.get(mediaId).metadata : null;
    }

    /**
     * Returns the stored list itself, not a copy. An unknown course gets an immutable empty list.
     */
    public List<MediaMetadataCompat> getMusicsByCourseId(String mediaId) {
        if (!mMusicListByCourseId.containsKey(mediaId)) {
            return Collections.emptyList();
        }
        return mMusicListByCourseId.get(mediaId);
    }

    public interface Callback {
        void onMusicCatalogReady(boolean success);
    }
}
