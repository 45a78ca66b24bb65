/*
 * Converts course payloads into MediaMetadataCompat tracks for the media browser. Every track goes
 * through buildMetadata, which derives the media id from the audio URL and stores the course id as
 * the genre, the two keys MediaCatalog groups and looks up tracks by. Each getter returns an
 * iterator over a newly built list, which is empty when there is nothing to convert.
 */
package com.melmevex.shaqiudaxue.music.browser;

import android.support.v4.media.MediaMetadataCompat;

import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.details.RefreshVideoBean;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds {@link MediaMetadataCompat} tracks from course data.
 */
public class DefaultMediaDataSource implements MediaDataSource {
    public static final String DELIMITER = ":";
    /**
     * Key for the full source URL, query string included, which the media id leaves out.
     */
    public static final String SOURCE_KEY = "_SOURCE_";

    /**
     * @param speaker  讲师名字
     * @param specialtyField 讲师专业领域
     * @param image 课程封面
     */
    private MediaMetadataCompat buildMetadata(int courseId, String sourceUrl, String title,String speaker, String specialtyField,String image) {
        // URLs that differ only after ? share an id: a.mp3?t=1 and a.mp3?t=2 both hash a.mp3.
        String id;

        // id 取 ? 之前部分的 hashCode，忽略地址参数
        if (sourceUrl.contains("?")) {
            int index = sourceUrl.indexOf("?");
            id = String.valueOf(sourceUrl.substring(0, index).hashCode());
        } else
            id = String.valueOf(sourceUrl.hashCode());
        String subTitle = speaker + "  " + specialtyField;
        // Genre holds the course id as text, and every track gets the constant duration
        // 1000000000, not its real length.
        return new MediaMetadataCompat.Builder().putString(SOURCE_KEY, sourceUrl).putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, image)
                .putString(MediaMetadataCompat.METADATA_KEY_GENRE, String.valueOf(courseId))
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 1000000000)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subTitle)
                .build();
    }

    @Override
    public Iterator<MediaMetadataCompat> getVideoItems(int courseId, RefreshVideoBean refreshData) {
        // Stream data has no speaker, field or cover, so those are passed as empty strings; a null
        // bean or an empty list yields an empty iterator.
        ArrayList<MediaMetadataCompat> tracks = new ArrayList<>();
        if (refreshData != null && refreshData.getData() != null && refreshData.getData().size() > 0 && refreshData.getData() != null && !refreshData.getData().isEmpty())
            for (DetailsDataModel.DataBean.VideoListBean video : refreshData.getData())
                tracks.add(buildMetadata(courseId, video.getAudioUrl(), video.getTitle(),"","",""));
        return tracks.iterator();
    }


    @Override
    public Iterator<MediaMetadataCompat> getSourceItems(String sourceUrl, int courseId) {
        ArrayList<MediaMetadataCompat> tracks = new ArrayList<>();
        // Builds one track whose title and subtitle parts are empty.
        tracks.add(buildMetadata(courseId, sourceUrl, "","","",""));
        return tracks.iterator();
    }


    @Override
    public Iterator<MediaMetadataCompat> getCourseItems(DetailsDataModel detailsData) {
        ArrayList<MediaMetadataCompat> tracks = new ArrayList<>();
        // A response without data yields an empty iterator; the course's speaker, intro and wxIcon
        // are shared by every video's track.
        if (detailsData.getData() != null) {
            DetailsDataModel.DataBean.CourseBean course = detailsData.getData().getCourse();
            int courseId = course.getId();
            String introduction = course.getSpeakerIntro();
            String speaker = course.getSpeaker();
            String image = course.getWxIcon();
            if (detailsData.getData().getVideoList() != null && !detailsData.getData().getVideoList().isEmpty())
                for (DetailsDataModel.DataBean.VideoListBean video : detailsData.getData().getVideoList())
                    tracks.add(buildMetadata(courseId, video.getAudioUrl(), video.getTitle(), speaker,introduction,image));
        }
        return tracks.iterator();
    }


    /**
     * Converts hh:mm:ss to seconds, e.g. 00:39:09 gives 0*3600 + 39*60 + 9 = 2349; the input needs
     * two delimiters and numeric parts, or substring or parseInt throws.
     */
    public long parseDuration(String durationText) {
        // format : 00:39:09
        int startIdx = durationText.indexOf(DELIMITER);
        int endIdx = durationText.indexOf(DELIMITER, startIdx + 1);
        return (Integer.parseInt(durationText.substring(0, startIdx)) * 60 * 60 +
                Integer.parseInt(durationText.substring(startIdx + 1, endIdx)) * 60 +
                Integer.parseInt(durationText.substring(endIdx + 1)));
    }

}
