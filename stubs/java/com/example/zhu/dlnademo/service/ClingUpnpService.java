// Stand-in for the DLNA (UPnP) casting module's ClingUpnpService: the bound service that runs the UPnP stack, here its
// registry of the devices found.
package com.example.zhu.dlnademo.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.fourthline.cling.registry.Registry;

public class ClingUpnpService extends Service {
    private final LocalBinder binder = new LocalBinder();
    private final Registry registry = new Registry();

    public class LocalBinder extends Binder {
        public ClingUpnpService getService() { return ClingUpnpService.this; }
    }

    @Override
    public IBinder onBind(Intent intent) { return binder; }

    public Registry getRegistry() { return registry; }
}
