package com.melmevex.shaqiudaxue.music;

/**
 * The player notification of MusicService; the service keeps a field of it and shows none.
 */
public class MediaNotificationManager {
}
