package com.melmevex.shaqiudaxue.widget.player;

import android.content.Context;
import android.util.AttributeSet;

import com.melmevex.shaqiudaxue.R;

/**
 * A player without controls (the live course's preview video): the picture only, no buttons or bars.
 */
public class NoControlPlayer extends BaseLivePushPlayer {

    public NoControlPlayer(Context context) {
        super(context);
    }

    public NoControlPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.no_control_player;
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        changeUiToClear();
    }

    @Override
    protected void onClickUiToggle() {
    }
}
