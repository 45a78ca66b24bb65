// Stand-in for the DLNA (UPnP) casting module's ClingUpnpService: the bound service that would run the UPnP stack.
package com.example.zhu.dlnademo.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class ClingUpnpService extends Service {
    private final LocalBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public ClingUpnpService getService() { return ClingUpnpService.this; }
    }

    @Override
    public IBinder onBind(Intent intent) { return binder; }
}
