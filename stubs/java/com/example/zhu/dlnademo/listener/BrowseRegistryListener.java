// Stand-in for the DLNA (UPnP) casting module's BrowseRegistryListener: passes found and lost devices on (none are found here).
package com.example.zhu.dlnademo.listener;

import org.fourthline.cling.registry.RegistryListener;

public class BrowseRegistryListener implements RegistryListener {
    private DeviceListChangedListener listener;

    public void setOnDeviceListChangedListener(DeviceListChangedListener listener) { this.listener = listener; }
}
