// Stand-in for the DLNA (UPnP) casting module's ClingDevice: a found renderer, listed by its name.
package com.example.zhu.dlnademo.entity;

import org.fourthline.cling.model.meta.Device;

public class ClingDevice implements IDevice {
    private final Device device;

    public ClingDevice(Device device) { this.device = device; }
    public Device getDevice() { return device; }

    @Override
    public String toString() { return device == null ? "" : device.getDetails().getFriendlyName(); }
}
