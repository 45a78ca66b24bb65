// Stand-in for the qiniu live streaming SDK's AudioSourceCallback.
package com.qiniu.pili.droid.streaming;

import java.nio.ByteBuffer;

public interface AudioSourceCallback {
    void onAudioSourceAvailable(ByteBuffer buffer, int size, long timestamp, boolean eof);
}
