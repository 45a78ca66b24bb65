/*
 * Carries one connectivity snapshot from the receiver to EventBus subscribers: whether the device
 * is connected, and the NetworkUtils network type at that moment. The setters let a holder change
 * either field after construction.
 */
package com.melmevex.shaqiudaxue.broadcast;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * Posted on EventBus by NetworkConnectChangedReceiver when connectivity changes.
 */
public class NetworkChangeEvent {

    private boolean connected;
    private NetworkUtils.NetworkType info;

    public NetworkChangeEvent(boolean connected, NetworkUtils.NetworkType info) {
        this.connected = connected;
        this.info = info;
    }

    public NetworkUtils.NetworkType getInfo() {
        return info;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setInfo(NetworkUtils.NetworkType info) {
        this.info = info;
    }
}
