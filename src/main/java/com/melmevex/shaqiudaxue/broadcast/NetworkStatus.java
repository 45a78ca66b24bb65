package com.melmevex.shaqiudaxue.broadcast;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkStatus {

    private boolean available;
    private NetworkUtils.j_2 info;

    public NetworkStatus(boolean available, NetworkUtils.j_2 info) {
        this.available = available;
        this.info = info;
    }

    public NetworkUtils.j_2 getInfo() {
        return info;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setInfo(NetworkUtils.j_2 info) {
        this.info = info;
    }
}
