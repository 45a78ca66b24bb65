// Stand-in for the qiniu live streaming SDK's StreamingState.
package com.qiniu.pili.droid.streaming;

public enum StreamingState { UNKNOWN, PREPARING, READY, CONNECTING, STREAMING, SHUTDOWN, IOERROR, DISCONNECTED }
