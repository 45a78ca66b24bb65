/*
 * Builds playable track metadata from a course-details response, one entry for each video-list
 * item, using that item's audio URL and title. The course id, cover image and speaker text are
 * taken from the course and shared by all its tracks. The iterator runs over a newly built list,
 * which is empty when the data or the video list is absent. A helper also parses "h:m:s" duration
 * strings.
 */
package com.melmevex.shaqiudaxue.music.model;

import android.support.v4.media.MediaMetadataCompat;

import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 音频数据的加载，根据课程详情构建音频信息
 */
public class RemoteAudioSource implements MusicProviderSource {

    /**
     * Custom metadata key that holds the track's stream URL.
     */
    public static final String CUSTOM_METADATA_TRACK_SOURCE = "_SOURCE_";
    public static final String TIME_SEPARATOR = ":";

    @Override
    public Iterator<MediaMetadataCompat> iterator(DetailsDataModel baseDetailsModel) {
        ArrayList<MediaMetadataCompat> metadatas = new ArrayList<>();

        // A response without data produces an empty iterator.
        if (baseDetailsModel.getData() != null) {

            // 设置课程讲师信息
            int courseId = baseDetailsModel.getData().getCourse().getId();
            String speakerIntro = baseDetailsModel.getData().getCourse().getSpeakerIntro();
            String speaker = baseDetailsModel.getData().getCourse().getSpeaker();
            String courseImg = baseDetailsModel.getData().getCourse().getWxIcon();

            // 加载视频列表
            if (baseDetailsModel.getData().getVideoList() != null && !baseDetailsModel.getData().getVideoList().isEmpty()) {
                for (DetailsDataModel.DataBean.VideoListBean bean : baseDetailsModel.getData().getVideoList()) {
                    // 获取各个课程的信息
                    MediaMetadataCompat mediaMetadataCompat = buildFromVideoBean(courseId, bean.getAudioUrl(), bean.getTitle(), speaker, speakerIntro, courseImg);

                    //将信息添加到集合里
                    metadatas.add(mediaMetadataCompat);
                }
            }
        }

        return metadatas.iterator();
    }

    /**
     * 重新建造课程的信息
     */
    private MediaMetadataCompat buildFromVideoBean(int courseId, String mediaUrl, String title, String speaker, String speakerIntro, String courseImg) {

        // The id is derived from the URL's hash, so items with the same audio URL get the same id.
        String id = String.valueOf(mediaUrl.hashCode());
        String subtitle = speaker + "  " + speakerIntro; // 副标题
        // Every track gets this fixed duration, not one read from the response.
        long duration = 1000000000;
        // The genre key carries the course id, which MusicProvider uses to group tracks and to
        // build browse ids.
        return new MediaMetadataCompat.Builder()
                // 来源，url
                .putString(CUSTOM_METADATA_TRACK_SOURCE, mediaUrl)
                // 唯一id，hashcode
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
                // 封面图片的链接
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, courseImg)
                // 流派 这里设置的课程的id
                .putString(MediaMetadataCompat.METADATA_KEY_GENRE, String.valueOf(courseId))
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
                .build();
    }

    /**
     * Returns total seconds, not milliseconds. For example, "1:02:03" finds colons at 1 and 4,
     * giving 1*3600 + 2*60 + 3 = 3723. The input needs two colons or substring throws, and a
     * non-numeric part throws NumberFormatException.
     */
    public long duration2Millis(String duration) {
        int firstIndex = duration.indexOf(TIME_SEPARATOR);
        int secondIndex = duration.indexOf(TIME_SEPARATOR, firstIndex + 1);
        int hour = Integer.parseInt(duration.substring(0, firstIndex));
        int minute = Integer.parseInt(duration.substring(firstIndex + 1, secondIndex));
        int second = Integer.parseInt(duration.substring(secondIndex + 1, duration.length()));
        return hour * 60 * 60 + minute * 60 + second;
    }
}
