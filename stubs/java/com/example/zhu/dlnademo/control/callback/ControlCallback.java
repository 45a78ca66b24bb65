// Stand-in for the DLNA (UPnP) casting module's ControlCallback.
package com.example.zhu.dlnademo.control.callback;

import com.example.zhu.dlnademo.entity.IResponse;

public interface ControlCallback {
    void success(IResponse response);

    void fail(IResponse response);
}
