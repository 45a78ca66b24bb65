// Stand-in for the qiniu live streaming SDK's MicrophoneStreamingSetting (no sound is recorded here).
package com.qiniu.pili.droid.streaming;

public class MicrophoneStreamingSetting {
    public MicrophoneStreamingSetting setChannelConfig(int channelConfig) { return this; }
}
