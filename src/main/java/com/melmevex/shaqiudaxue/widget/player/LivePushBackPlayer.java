/*
 * Landscape replay player: a BaseLivePushPlayer that only supplies its own layout, keeping the
 * base class's share-icon click and end-of-video listener wiring unchanged.
 */
package com.melmevex.shaqiudaxue.widget.player;

import android.content.Context;
import android.util.AttributeSet;

import com.melmevex.shaqiudaxue.R;

/**
 * The landscape replay player.
 */
public class LivePushBackPlayer extends BaseLivePushPlayer {

    public LivePushBackPlayer(Context context) {
        super(context);
    }

    public LivePushBackPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_push_back_player;
    }
}
