package com.melmevex.shaqiudaxue.widget.player;

import android.content.Context;
import android.util.AttributeSet;

import com.melmevex.shaqiudaxue.R;

/**
 * The share video of a column-type course (ArticleColumnActivity): the usual controls, and its share
 * icon calls the screen's FullscreenExitListener.
 */
public class ArticleColumnPlayer extends BaseLivePushPlayer {

    public ArticleColumnPlayer(Context context) {
        super(context);
    }

    public ArticleColumnPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.article_column_player;
    }
}
