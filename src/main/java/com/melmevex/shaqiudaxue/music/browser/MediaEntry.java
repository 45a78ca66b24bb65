package com.melmevex.shaqiudaxue.music.browser;

import android.support.v4.media.MediaMetadataCompat;

/**
 * One track of the catalog under its media id.
 */
public class MediaEntry {
    public final String trackId;
    public MediaMetadataCompat metadata;

    public MediaEntry(String trackId, MediaMetadataCompat metadata) {
        this.trackId = trackId;
        this.metadata = metadata;
    }
}
