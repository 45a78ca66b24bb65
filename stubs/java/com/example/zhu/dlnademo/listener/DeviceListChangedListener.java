// Stand-in for the DLNA (UPnP) casting module's DeviceListChangedListener.
package com.example.zhu.dlnademo.listener;

import com.example.zhu.dlnademo.entity.IDevice;

public interface DeviceListChangedListener {
    void onDeviceAdded(IDevice device);

    void onDeviceRemoved(IDevice device);
}
