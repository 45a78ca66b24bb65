/*
 * Keeps the play queue built from one course of the catalog and the position of the current track,
 * and reports changes to its callback. setQueueFromMediaId builds the queue and picks the start
 * track. setCurrentIndex, setCurrentQueueItem and skipQueuePosition move within it. updateMetadata
 * looks up the current item in the catalog again and reports either its metadata or an error.
 */
package com.melmevex.shaqiudaxue.music.playback;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.melmevex.shaqiudaxue.music.browser.MediaCatalog;
import com.melmevex.shaqiudaxue.music.config.CategoryCodec;

import java.util.ArrayList;
import java.util.List;

/**
 * The play queue: the tracks of the course being played and the index of the current one.
 * Media ids of the queue are "courseId|trackId", as the catalog hands them to the browser.
 */
public class MediaMetadataController {
    /**
     * Static, so every instance shares one value, and getCurrentIndex reads it without an
     * instance.
     */
    private static int currentIndex;
    private final MediaCatalog catalog;
    private final MetadataCallback callback;
    private List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();

    public interface MetadataCallback {
        void onMetadataChanged(MediaMetadataCompat metadata);

        void onQueueChanged(String queueTitle, List<MediaSessionCompat.QueueItem> newQueue);

        void onIndexChanged(int index);

        void onError();
    }

    private MediaMetadataController(MediaCatalog catalog, MetadataCallback callback) {
        this.catalog = catalog;
        this.callback = callback;
    }

    public static MediaMetadataController create(MediaCatalog catalog, MetadataCallback callback) {
        return new MediaMetadataController(catalog, callback);
    }

    public static int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Moves to the track at index and has it played.
     */
    public void setCurrentIndex(int index) {
        // An index outside the queue is ignored, and no callback runs.
        if (index < 0 || index >= queue.size()) return;
        currentIndex = index;
        callback.onIndexChanged(index);
        updateMetadata();
    }

    /**
     * Queue items carry their index as queue id.
     */
    public boolean setCurrentQueueItem(long queueId) {
        // A queue id equals the item's position (see setQueueFromMediaId), so the id is checked
        // against the size and then used as the index.
        if (queueId < 0 || queueId >= queue.size()) return false;
        setCurrentIndex((int) queueId);
        return true;
    }

    /**
     * Moves the index with no callback and no metadata update, so callers must call updateMetadata
     * themselves. With 3 tracks, index 2 and amount 1 give 3, which returns false and changes
     * nothing.
     */
    public boolean skipQueuePosition(int amount) {
        int index = currentIndex + amount;
        if (index < 0 || index >= queue.size()) return false;
        currentIndex = index;
        return true;
    }

    /**
     * Puts the tracks of the media id's course in the queue, the given one current.
     */
    public void setQueueFromMediaId(String mediaId) {
        String genre = CategoryCodec.getBeforeSeparator(mediaId);
        if (genre == null) genre = "";
        List<MediaSessionCompat.QueueItem> items = new ArrayList<>();
        int index = 0;
        for (MediaMetadataCompat track : catalog.getGenreItems(genre)) {
            String id = CategoryCodec.join(track.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID), genre);
            // The start index is the position of the track whose joined id equals the request, or
            // 0 if none matches. For tracks A, B and C with B requested, the queue ids are 0, 1
            // and 2, and the index is 1.
            if (id.equals(mediaId)) index = items.size();
            MediaMetadataCompat copy = new MediaMetadataCompat.Builder(track)
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id).build();
            items.add(new MediaSessionCompat.QueueItem(copy.getDescription(), items.size()));
        }
        queue = items;
        currentIndex = index;
        callback.onQueueChanged(genre, items);
        // A course with no tracks leaves an empty queue, so this call ends in onError.
        updateMetadata();
    }

    public MediaSessionCompat.QueueItem getCurrentMusic() {
        return currentIndex >= 0 && currentIndex < queue.size() ? queue.get(currentIndex) : null;
    }

    public int getCurrentQueueSize() {
        return queue.size();
    }

    /**
     * The metadata comes from the catalog, looked up by the track part of the current item's id.
     * No current item, or no catalog entry for it, gives onError.
     */
    public void updateMetadata() {
        MediaSessionCompat.QueueItem item = getCurrentMusic();
        MediaMetadataCompat metadata = item == null ? null
                : catalog.getMediaMetadata(CategoryCodec.getAfterSeparator(item.getDescription().getMediaId()));
        if (metadata == null) {
            callback.onError();
            return;
        }
        callback.onMetadataChanged(metadata);
    }
}
