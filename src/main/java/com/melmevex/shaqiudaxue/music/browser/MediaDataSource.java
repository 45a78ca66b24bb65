package com.melmevex.shaqiudaxue.music.browser;

import android.support.v4.media.MediaMetadataCompat;

import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.details.RefreshVideoBean;

import java.util.Iterator;

/**
 * Interface for a source for music tracks (e.g., via static definition, network, disk, etc.)
 */

public interface MediaDataSource {
    /**
     * 刷新视频地址
     */
    Iterator<MediaMetadataCompat> getVideoItems(int courseId, RefreshVideoBean refreshData);


    /**
     * 加载单一音频源
     */
    Iterator<MediaMetadataCompat> getSourceItems(String sourceUrl, int courseId);

    /**
     * 加载课程
     */
    Iterator<MediaMetadataCompat> getCourseItems(DetailsDataModel detailsData);

}
