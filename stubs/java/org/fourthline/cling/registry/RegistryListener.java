// Stand-in for the Cling UPnP library's RegistryListener: hears of devices found or lost.
package org.fourthline.cling.registry;

public interface RegistryListener {
}
