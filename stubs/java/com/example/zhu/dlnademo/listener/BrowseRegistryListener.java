// Stand-in for the DLNA (UPnP) casting module's BrowseRegistryListener: passes each device the search finds on, as a
// ClingDevice.
package com.example.zhu.dlnademo.listener;

import com.example.zhu.dlnademo.entity.ClingDevice;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

public class BrowseRegistryListener implements RegistryListener {
    private DeviceListChangedListener listener;

    public void setOnDeviceListChangedListener(DeviceListChangedListener listener) { this.listener = listener; }

    @Override
    public void remoteDeviceAdded(Registry registry, Device device) {
        if (listener != null) listener.onDeviceAdded(new ClingDevice(device));
    }
}
