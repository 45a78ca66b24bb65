package com.meituan.android.walle;

import android.content.Context;

/**
 * Stand-in for the unserved channel reader, which reads the channel written into an installed APK's signing block.
 * Under Robolectric there is no signed APK, so no channel is found.
 */
public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
