/*
 * Portrait replay player: a BaseLivePushPlayer with its own layout that hands the screen the
 * layout's comment button, so the screen can attach the click that opens the chat record.
 */
package com.melmevex.shaqiudaxue.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.melmevex.shaqiudaxue.R;

/**
 * The portrait replay player, with a button that opens the chat record.
 */
public class LivePushBackPortraitPlayer extends BaseLivePushPlayer {

    public LivePushBackPortraitPlayer(Context context) {
        super(context);
    }

    public LivePushBackPortraitPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_push_back_port_player;
    }

    /**
     * Returns null if the layout has no btn_comment; the lookup works any time after construction,
     * because init inflates the layout.
     */
    public View getCommentButton() {
        return findViewById(R.id.btn_comment);
    }
}
