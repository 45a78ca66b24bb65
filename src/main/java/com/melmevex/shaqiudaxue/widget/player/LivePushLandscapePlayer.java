package com.melmevex.shaqiudaxue.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.melmevex.shaqiudaxue.R;

/**
 * The landscape live player. When the stream stops (it ends or fails) the live-end view covers the
 * picture, with its own back button; tapping the view is left to the screen (it starts again).
 */
public class LivePushLandscapePlayer extends BaseLivePushPlayer {

    private View liveEndView;
    private View liveEndBackButton;

    public LivePushLandscapePlayer(Context context) {
        super(context);
    }

    public LivePushLandscapePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_push_landscape_player;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        liveEndView = findViewById(R.id.fl_live_end);
        liveEndBackButton = findViewById(R.id.back_end);
        liveEndView.setVisibility(GONE);
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        boolean ended = state == CURRENT_STATE_ERROR || state == CURRENT_STATE_AUTO_COMPLETE;
        if (liveEndView != null) liveEndView.setVisibility(ended ? VISIBLE : GONE);
    }

    public View getLiveEndView() {
        return liveEndView;
    }

    public View getLiveEndBackButton() {
        return liveEndBackButton;
    }
}
