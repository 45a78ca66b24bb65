// Stand-in for the DLNA (UPnP) casting module's ClingManager: searches the network for TVs (the stand-in network holds one,
// network/StandInTv), which the UPnP service's registry tells its listeners of; keeps the chosen TV; and subscribes to its
// AV transport (one subscription at a time), so each change of the TV's transport state is broadcast as the module's
// playing / paused_playback / stopped / transitioning actions. A subscription ends with the UPnP service it was made through.
package com.example.zhu.dlnademo.service.manager;

import android.content.Context;
import android.content.Intent;

import com.example.zhu.dlnademo.entity.ClingDevice;
import com.example.zhu.dlnademo.network.StandInTv;
import com.example.zhu.dlnademo.service.ClingUpnpService;

import org.fourthline.cling.registry.Registry;

public class ClingManager {
    private static final ClingManager INSTANCE = new ClingManager();
    private static final String ACTION = "com.zane.androidupnpdemo.action.";
    private Runnable subscription;
    private ClingUpnpService upnpService;
    private DeviceManager deviceManager;
    private ClingDevice selectedDevice;

    public static ClingManager getInstance() { return INSTANCE; }

    public synchronized void setUpnpService(ClingUpnpService service) {
        if (service != upnpService) endSubscription();
        upnpService = service;
    }

    private void endSubscription() {
        if (subscription != null) subscription.run();
        subscription = null;
    }

    public void setDeviceManager(DeviceManager manager) { deviceManager = manager; }
    public Registry getRegistry() { return upnpService.getRegistry(); }

    /** The TVs on the network answer the search on the stack's own thread; the registry tells its listeners of new ones. */
    public void searchDevices() {
        ClingUpnpService service = upnpService;
        if (service == null) return;
        new Thread(() -> {
            for (StandInTv tv : StandInTv.onNetwork()) service.getRegistry().addDevice(tv.getDevice());
        }, "cling-search").start();
    }

    public void setSelectedDevice(ClingDevice device) { selectedDevice = device; }
    public ClingDevice getSelectedDevice() { return selectedDevice; }

    public synchronized void registerAVTransport(Context context) {
        StandInTv tv = selectedDevice == null ? null : StandInTv.of(selectedDevice.getDevice());
        if (tv == null) return;
        endSubscription();
        StandInTv.Subscriber subscriber = state -> context.sendBroadcast(new Intent(ACTION + state.toLowerCase()));
        tv.subscribe(subscriber);
        subscription = () -> tv.unsubscribe(subscriber);
    }

    /** The rendering control's events are the TV's volume, which the app never reads: there is nothing to subscribe to. */
    public void registerRenderingControl(Context context) { }
}
