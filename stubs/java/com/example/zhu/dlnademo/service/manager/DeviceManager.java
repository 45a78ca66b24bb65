// Stand-in for the DLNA (UPnP) casting module's DeviceManager: the devices found (none here).
package com.example.zhu.dlnademo.service.manager;

public class DeviceManager {
}
