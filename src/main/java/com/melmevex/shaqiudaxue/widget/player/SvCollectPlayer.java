package com.melmevex.shaqiudaxue.widget.player;

import android.content.Context;
import android.util.AttributeSet;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.details.SwitchVideoModel;

import java.util.List;

/**
 * The short-video player of a favourite's detail screen: an SvPlayer with the try-see limit of the
 * course players (type 2 plays the whole video; other types pause at the try-see time).
 */
public class SvCollectPlayer extends SvPlayer {

    private int trySeeType;
    private int trySeeTime;

    public SvCollectPlayer(Context context) {
        super(context);
    }

    public SvCollectPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vc_talk_sv;
    }

    public boolean setUpWithModelsNoCache(List<SwitchVideoModel> list, boolean cache, String title) {
        return setUpVideoList(list, cache, title);
    }

    public void setTrySeeType(int trySeeType) {
        this.trySeeType = trySeeType;
    }

    /** In seconds. */
    public void setTrySeeTime(int trySeeTime) {
        this.trySeeTime = trySeeTime;
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        if (trySeeType != 2 && currentTime >= trySeeTime * 1000 && mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        }
    }
}
