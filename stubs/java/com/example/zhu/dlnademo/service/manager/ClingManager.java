// Stand-in for the DLNA (UPnP) casting module's ClingManager: searches the network for TVs; there is no UPnP network here, so
// a search finds nothing and the registry's listeners never hear of a device.
package com.example.zhu.dlnademo.service.manager;

import android.content.Context;

import com.example.zhu.dlnademo.entity.ClingDevice;
import com.example.zhu.dlnademo.service.ClingUpnpService;

import org.fourthline.cling.registry.Registry;

public class ClingManager {
    private static final ClingManager INSTANCE = new ClingManager();
    private final Registry registry = new Registry();
    private ClingUpnpService upnpService;
    private DeviceManager deviceManager;
    private ClingDevice selectedDevice;

    public static ClingManager getInstance() { return INSTANCE; }
    public void setUpnpService(ClingUpnpService service) { upnpService = service; }
    public void setDeviceManager(DeviceManager manager) { deviceManager = manager; }
    public Registry getRegistry() { return registry; }
    public void searchDevices() { }
    public void setSelectedDevice(ClingDevice device) { selectedDevice = device; }
    public ClingDevice getSelectedDevice() { return selectedDevice; }
    public void registerAVTransport(Context context) { }
    public void registerRenderingControl(Context context) { }
}
