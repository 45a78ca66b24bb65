// Stand-in for the Cling UPnP library's Registry: the listeners of the device search.
package org.fourthline.cling.registry;

import java.util.ArrayList;
import java.util.List;

public class Registry {
    private final List<RegistryListener> listeners = new ArrayList<>();

    public void addListener(RegistryListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }
    public void removeListener(RegistryListener listener) { listeners.remove(listener); }
}
