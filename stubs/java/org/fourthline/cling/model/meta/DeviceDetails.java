// Stand-in for the Cling UPnP library's DeviceDetails.
package org.fourthline.cling.model.meta;

public class DeviceDetails {
    private final String friendlyName;

    public DeviceDetails(String friendlyName) { this.friendlyName = friendlyName; }
    public String getFriendlyName() { return friendlyName; }
}
