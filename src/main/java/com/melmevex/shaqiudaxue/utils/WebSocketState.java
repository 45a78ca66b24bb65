/*
 * Names the lifecycle states a WebSocket connection can be in.
 */
package com.melmevex.shaqiudaxue.utils;

public enum WebSocketState {
    Connecting,
    Open,
    Closing,
    Closed,
    Canceled
}
