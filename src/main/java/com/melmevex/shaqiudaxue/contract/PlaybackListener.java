/*
 * Callback for playback state changes and for progress updates with the current speed.
 */
package com.melmevex.shaqiudaxue.contract;

public interface   PlaybackListener {
    void       onStateChanged(int state);

    void       onProgressChanged(int progress, float speed);
}
