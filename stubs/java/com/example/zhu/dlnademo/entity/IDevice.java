// Stand-in for the DLNA (UPnP) casting module's IDevice.
package com.example.zhu.dlnademo.entity;

public interface IDevice {
}
