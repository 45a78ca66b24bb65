// Stand-in for the DLNA (UPnP) casting module's DeviceManager: nothing of its own here (the UPnP service's registry keeps
// the devices found, ClingManager the chosen one).
package com.example.zhu.dlnademo.service.manager;

public class DeviceManager {
}
