// Stand-in for the Cling UPnP library's Registry: the devices a search found, and the listeners told of each new one.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Registry {
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Device> devices = new CopyOnWriteArrayList<>();

    public void addListener(RegistryListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }
    public void removeListener(RegistryListener listener) { listeners.remove(listener); }

    /** A device that answered a search: a new one is kept and its listeners are told; a known one is kept as it is. */
    public void addDevice(Device device) {
        if (devices.contains(device)) return;
        devices.add(device);
        for (RegistryListener listener : listeners) listener.remoteDeviceAdded(this, device);
    }
}
