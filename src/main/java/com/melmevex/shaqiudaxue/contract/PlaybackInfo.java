/*
 * Lets callers read the current playback speed and position.
 */
package com.melmevex.shaqiudaxue.contract;

public interface   PlaybackInfo {
    float getSpeed();
    int getPosition();
}
