/*
 * Ignores the broadcast's extras and reads connectivity again through NetworkUtils when the
 * broadcast arrives, then posts the result to the default EventBus for any subscriber.
 */
package com.melmevex.shaqiudaxue.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered for android.net.conn.CONNECTIVITY_CHANGE; posts the new state as a NetworkChangeEvent.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new NetworkChangeEvent(NetworkUtils.isConnected(), NetworkUtils.getNetworkType()));
    }
}
