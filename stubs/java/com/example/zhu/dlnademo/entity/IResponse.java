// Stand-in for the DLNA (UPnP) casting module's IResponse: the answer to a control call.
package com.example.zhu.dlnademo.entity;

public interface IResponse {
    Object getResponse();
}
