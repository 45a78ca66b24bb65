/*
 * Keeps an in-memory catalog of course tracks, filled from a course-detail request, from a single
 * source URL, or from a stream refresh request. Tracks are held in mediaByGenre under the course
 * id string and in mediaById by media id, and the course, source and refresh loads each drop a
 * course's old entries from both before adding new ones. Network responses are posted as
 * CourseTask or RefreshTask to mainHandler, so parsing and map updates happen on the handler's
 * thread. requestVideoStream reads whichever payload was parsed last and reports through the
 * callback stored by loadCourseDetails, so a course load must come first.
 */
package com.melmevex.shaqiudaxue.music.browser;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat.MediaItem;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.details.RefreshVideoBean;
import com.melmevex.shaqiudaxue.music.config.CategoryCodec;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import static android.support.v4.media.MediaBrowserCompat.MediaItem.FLAG_PLAYABLE;

/**
 * Contains metadata for the {@link MediaMetadataCompat} objects of the loaded courses.
 */
public class MediaCatalog {

    /**
     * mediaByGenre 按 genre 分组保存 metadata，mediaById 按 media id 索引
     */
    private ConcurrentMap<String, List<MediaMetadataCompat>> mediaByGenre;
    /**
     * Maps media id to entry; removeGenreItems uses the ids in a genre list to clear the matching
     * entries here.
     */
    private ConcurrentMap<String, MediaEntry> mediaById;
    /**
     * Static, so a course being fetched by any instance blocks a second fetch of the same course
     * id until that response arrives.
     */
    private static final Map<String, Boolean> loadingStates = new ConcurrentHashMap<>();
    private MediaDataSource dataSource;
    /**
     * The no-arg Handler binds to the looper of the thread that creates the catalog, and parsed
     * results and load callbacks are posted there.
     */
    private Handler mainHandler = new Handler();
    /**
     * Set only by loadCourseDetails and used by handleRefreshedVideos to report onRefreshed.
     */
    private LoadCallback callback;
    /**
     * Static and volatile, allowing one stream refresh at a time across instances; every exit of
     * requestVideoStream and its callbacks resets it, or later refreshes would be skipped.
     */
    private static volatile boolean isRefreshing = false;
    /**
     * Holds the latest stream refresh payload; when it is non-null, requestVideoStream indexes
     * into it instead of detailsData.
     */
    RefreshVideoBean refreshData;
    DetailsDataModel detailsData;

    public MediaCatalog() {
        this(new DefaultMediaDataSource());
    }

    /**
     * 添加到 mediaByGenre
     */
    private synchronized void addToGenre(MediaEntry entry) {
        /*
         * metadata 保存在 mediaById 中， mediaByGenre 仅仅添加 metadata
         */
        String genre = entry.metadata.getString(MediaMetadataCompat.METADATA_KEY_GENRE);
        // Lists are created on first use per genre; the method is synchronized because the
        // ArrayList itself is not thread-safe.
        List<MediaMetadataCompat> list = mediaByGenre.get(genre);
        if (list == null) {
            list = new ArrayList<>();
            mediaByGenre.put(genre, list);
        }
        list.add(entry.metadata);
    }

    /**
     * 处理课程请求出来的数据
     */
    private void handleCourseDetails(String json, LoadCallback callback) {
        detailsData = GsonUtil.fromJson(json, DetailsDataModel.class);
        // Cleared so that requestVideoStream uses this course's video list until the next refresh.
        refreshData = null;
        Iterator<MediaMetadataCompat> iter = dataSource.getCourseItems(detailsData);
        // Old tracks for the course are dropped before the new ones are added, so a reload
        // replaces them rather than duplicating them; without course data the key is "0".
        removeGenreItems((detailsData.getData() != null && detailsData.getData().getCourse() != null ? detailsData.getData().getCourse().getId() : 0) + "");
        while (iter.hasNext()) {
            MediaMetadataCompat item = iter.next();
            String id = item.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            MediaEntry entry = new MediaEntry(id, item);
            addToGenre(entry);
            // Two videos with the same id leave both in the genre list but only the later one in
            // mediaById.
            mediaById.put(id, entry);
        }
        callback.onLoaded(true);
    }

    /**
     * Builds a one-track catalog synchronously on the caller's thread, with no request, replacing
     * any tracks already stored under that course id.
     */
    private void loadSourceItems(final int courseId, final String sourceUrl, final LoadCallback callback) {
        Iterator<MediaMetadataCompat> iter = dataSource.getSourceItems(sourceUrl, courseId);
        //内存里非当前音频源 移除相关的
        removeGenreItems(courseId + "");
        while (iter.hasNext()) {
            MediaMetadataCompat item = iter.next();
            String id = item.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            MediaEntry entry = new MediaEntry(id, item);
            addToGenre(entry);
            mediaById.put(id, entry);
        }
        callback.onLoaded(true);
    }

    /**
     * 添加 genre 到 mediaItemId
     */
    private MediaItem toMediaItem(MediaMetadataCompat metadata) {
        String genre = metadata.getString(MediaMetadataCompat.METADATA_KEY_GENRE);
        String mediaId = metadata.getDescription().getMediaId();
        // The browsable id carries both the media id and the genre via CategoryCodec; only the
        // copy gets it, while stored metadata keeps the plain id that mediaById uses.
        String withGen = CategoryCodec.join(mediaId, genre);
        MediaMetadataCompat copy = new MediaMetadataCompat.Builder(metadata)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, withGen).build();
        return new MediaItem(copy.getDescription(), FLAG_PLAYABLE);
    }

    /**
     * 同一GENRE， 删除之前的数据
     */
    private void removeGenreItems(String genreKey) {
        List<MediaMetadataCompat> mediaMetadatas = mediaByGenre.get(genreKey);
        if (mediaMetadatas != null) {
            for (MediaMetadataCompat entry : mediaMetadatas) {
                String id = entry.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                // Entries are removed by the plain ids stored in the metadata, matching the keys
                // mediaById was filled with.
                mediaById.remove(id);
            }
            mediaByGenre.remove(genreKey);
        }
    }

    private void handleRefreshedVideos(int courseId, String json) {
        // Stored so that later requestVideoStream calls index into the refreshed list.
        refreshData = GsonUtil.fromJson(json, RefreshVideoBean.class);
        Iterator<MediaMetadataCompat> iter = dataSource.getVideoItems(courseId, refreshData);
        removeGenreItems(courseId + "");
        while (iter.hasNext()) {
            MediaMetadataCompat item = iter.next();
            String id = item.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            MediaEntry entry = new MediaEntry(id, item);
            addToGenre(entry);
            mediaById.put(id, entry);
        }
        // Reports through the callback stored by the last loadCourseDetails call.
        callback.onRefreshed();
    }

    /**
     * Creator for singleton MediaMetadataCompat object
     * 不请求 CDN 加载数据
     */
    public List<MediaItem> createSingleItem(String sourceUrl, String courseId) {
        // No media id is set, so getString returns null for it; the entry joins the genre list but
        // is not indexed in mediaById.
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                .putString(DefaultMediaDataSource.SOURCE_KEY, sourceUrl)
                .putString(MediaMetadataCompat.METADATA_KEY_GENRE, String.valueOf(courseId))
                .build();
        String id = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        MediaEntry entry = new MediaEntry(id, metadata);
        addToGenre(entry);
        if (mediaById == null) {
            mediaById = new ConcurrentHashMap<>();
        }
        if (id != null) {
            mediaById.put(id, entry);
        }
        List<MediaItem> mediaItems = new ArrayList<>();
        mediaItems.add(toMediaItem(metadata));
        return mediaItems;
    }

    public List<MediaItem> getMediaItems(String genre) {
        List<MediaItem> result = new ArrayList<>();
        for (MediaMetadataCompat metaData : getGenreItems(genre)) {
            result.add(toMediaItem(metaData));
        }
        return result;
    }

    public MediaMetadataCompat getMediaMetadata(String itemId) {
        // Returns null for an unknown id; lookups need the plain id, not the joined one from
        // toMediaItem.
        return mediaById.containsKey(itemId) ? mediaById.get(itemId).metadata : null;
    }

    public List<MediaMetadataCompat> getGenreItems(String genre) {
        if (!mediaByGenre.containsKey(genre)) {
            return Collections.emptyList();
        }
        // Returns the stored list itself, so changes made by the caller change the catalog.
        return mediaByGenre.get(genre);
    }


    /**
     * 请求课程详情，同一课程正在加载时直接返回
     */
    @SuppressLint("CheckResult")
    public void loadCourseDetails(final String courseId, final LoadCallback callback) {
        // A course that is already being fetched makes this call return without invoking the
        // callback.
        if (loadingStates.get(courseId) != null && loadingStates.get(courseId)) {
            return;
        }
        loadingStates.put(courseId, true);
        this.callback = callback;
        // A cached course reports success at once, on the calling thread, with no request.
        if (mediaByGenre.containsKey(courseId)) {
            callback.onLoaded(true);
            loadingStates.put(courseId, false);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        // The detail request always sends zero for customer, source type and source id.
        params.put("customerId", 0);
        params.put("sourceType", 0);
        params.put("sourceId", 0);

        HttpClientUtils.request("/api/course/v3.0/courseDetail", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                loadingStates.put(courseId, false);
                // Posted to mainHandler so the callback runs on the handler's thread rather than
                // the network callback's.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoaded(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                if (code == 200) {
                    // Only a code of 200 posts the body for parsing; any other code reports a
                    // failed load.
                    mainHandler.post(new CourseTask(response.body().string(), callback));
                } else {
                    response.close();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoaded(false);
                        }
                    });
                }
                // The flag is cleared once the result is posted, before CourseTask has parsed it
                // into the catalog.
                loadingStates.put(courseId, false);
            }
        });
    }

    /**
     * Uses the cached tracks when the course id key exists and otherwise builds a single track
     * from sourceUrl; courseId must parse as an int or NumberFormatException is thrown.
     */
    public void loadItems(String courseId, String sourceUrl, LoadCallback callback) {
        if (mediaByGenre.containsKey(courseId)) {
            callback.onLoaded(true);
            return;
        }
        loadSourceItems(Integer.parseInt(courseId), sourceUrl, callback);
    }

    /**
     * 刷新视频源地址
     *
     * @param videoIndex refreshData 不为空时在 refreshData 里面取, 否则从 detailsData 里取
     */
    public void requestVideoStream(final int videoIndex) {
        // Negative indexes, and calls made while a refresh is in flight, do nothing.
        if (videoIndex < 0) return;
        if (isRefreshing) return;
        isRefreshing = true;
        int courseId = 0;
        long currentTime = System.currentTimeMillis();
        // refreshData takes priority when present; handleCourseDetails clears it, so a new course
        // load switches back to detailsData.
        if (refreshData != null) {
            if (refreshData.getData() == null || videoIndex >= refreshData.getData().size()) {
                isRefreshing = false;
                return;
            }
            DetailsDataModel.DataBean.VideoListBean videoLive = refreshData.getData().get(videoIndex);
            // Skips the request while the current link stays valid for the whole track: with a
            // duration of 600 s, now T and a valid-until of T+900000 ms, 600000+T < T+900000 holds
            // and no refresh is sent.
            if (videoLive.getDuration() * 1000L + currentTime < videoLive.getAuthValidTimestamp()) {
                isRefreshing = false;
                return;
            }
            courseId = videoLive.getCourseId();
        } else {
            if (detailsData == null || detailsData.getData() == null || detailsData.getData().getVideoList() == null || videoIndex >= detailsData.getData().getVideoList().size()) {
                isRefreshing = false;
                return;
            }
            DetailsDataModel.DataBean.VideoListBean videoLive = detailsData.getData().getVideoList().get(videoIndex);
            if (videoLive.getDuration() * 1000L + currentTime < videoLive.getAuthValidTimestamp()) {
                isRefreshing = false;
                return;
            }
            courseId = videoLive.getCourseId();
        }

        //courseId 无效时从缓存读取
        if (courseId < 1) {
            // Falls back to the course id kept in the course_id preferences; an unparsable value
            // is ignored, and the check below then stops the refresh.
            String courseIdStr = SPUtils.getInstance("course_id").getString("courseId");
            if (!TextUtils.isEmpty(courseIdStr)) {
                try {
                    courseId = Integer.parseInt(courseIdStr);
                } catch (Exception ignored) {
                }
            }
        }
        if (courseId < 1) {
            isRefreshing = false;
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", SPUtils.getInstance("course_id").getString("customerid"));
        params.put("courseId", courseId + "");
        params.put("sourceType", SPUtils.getInstance("course_id").getString("sourceType"));
        params.put("sourceId", SPUtils.getInstance("course_id").getString("sourceId"));
        params.put("contentType", SPUtils.getInstance("course_id").getString("contentType"));
        // Final copy for the anonymous callback, since courseId is reassigned above.
        final int streamCourseId = courseId;
        HttpClientUtils.request("/api/course/v3.0/course/stream", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request only clears the flag; no callback is made.
                isRefreshing = false;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                if (code == 200) {
                    mainHandler.post(new RefreshTask(streamCourseId, response.body().string()));
                } else {
                    // Non-200 responses are closed with no retry or callback.
                    response.close();
                }
                isRefreshing = false;
            }
        });
    }


    /**
     * Both maps start empty; the no-arg constructor delegates here with a DefaultMediaDataSource.
     */
    public MediaCatalog(MediaDataSource dataSource) {
        this.dataSource = dataSource;
        mediaByGenre = new ConcurrentHashMap<>();
        mediaById = new ConcurrentHashMap<>();
    }

    /**
     * Runs handleRefreshedVideos on mainHandler's thread with the course id captured when the
     * request was sent.
     */
    private class RefreshTask implements Runnable {

        private int courseId;
        private String json;

        public RefreshTask(int courseId, String json) {
            this.courseId = courseId;
            this.json = json;
        }

        @Override
        public void run() {
            handleRefreshedVideos(courseId, json);
        }
    }

    /**
     * Runs handleCourseDetails on mainHandler's thread with the callback of the load that fetched
     * the JSON.
     */
    private class CourseTask implements Runnable {
        private LoadCallback callback;
        private String json;

        public CourseTask(String json, LoadCallback callback) {
            this.callback = callback;
            this.json = json;
        }

        @Override
        public void run() {
            handleCourseDetails(json, callback);
        }
    }

    /**
     * 加载完成与刷新完成的回调
     */
    public interface LoadCallback {
        /**
         * Called after a stream refresh has rebuilt the course's tracks.
         */
        void onRefreshed();

        /**
         * Called with false when the detail request fails or returns a non-200 code, and with true
         * after tracks are stored or found cached.
         */
        void onLoaded(boolean success);
    }

}
