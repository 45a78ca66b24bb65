// Stand-in for the Cling UPnP library's RegistryListener: hears of devices found on the network.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

public interface RegistryListener {
    void remoteDeviceAdded(Registry registry, Device device);
}
