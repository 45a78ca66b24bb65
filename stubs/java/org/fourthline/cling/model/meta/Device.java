// Stand-in for the Cling UPnP library's Device: a renderer on the network, with its details.
package org.fourthline.cling.model.meta;

public class Device {
    private final DeviceDetails details;

    public Device(DeviceDetails details) { this.details = details; }
    public DeviceDetails getDetails() { return details; }
}
