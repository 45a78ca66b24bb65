/*
 * Converts a parsed course-details response into an iterator of track metadata for MusicProvider
 * to catalog.
 */
package com.melmevex.shaqiudaxue.music.model;

import android.support.v4.media.MediaMetadataCompat;

import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;

import java.util.Iterator;

/**
 * 音频数据的源文件获取
 */
public interface MusicProviderSource {

    Iterator<MediaMetadataCompat> iterator(DetailsDataModel baseDetailsModel);
}
