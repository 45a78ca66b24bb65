/*
 * Looks up six views of a VideoDetailActivity by resource id and stores them in the activity's
 * fields, then sets those fields back to null on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any given root view. Butter Knife's
 * findRequiredViewAsType throws if an id is missing or its view has another type.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnykov.fab.ObservableScrollView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.player.VcTalkVideo;

public class VideoDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private VideoDetailActivity target;

    @UiThread
    public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
        // The decor view covers the whole window, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when a lookup fails.
        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field \'mVideoPlayer\'", VcTalkVideo.class);
        target.mSwipeRefersh = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayter_detail, "field \'mSwipeRefersh\'", SwipeRefreshLayout.class);
        target.mRecyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field \'mRecyclerComment\'", RecyclerView.class);
        target.mRecyclerView_XuanJi = Utils.findRequiredViewAsType(source, R.id.recyclerView_xuanji_detail, "field \'mRecyclerView_XuanJi\'", RecyclerView.class);
        target.mGuessYouLikeRecyclerView = Utils.findRequiredViewAsType(source, R.id.guess_you_like_recyclerview, "field \'mGuessYouLikeRecyclerView\'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_detail, "field \'mScrollView\'", ObservableScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDetailActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoPlayer = null;
        target.mSwipeRefersh = null;
        target.mRecyclerComment = null;
        target.mRecyclerView_XuanJi = null;
        target.mGuessYouLikeRecyclerView = null;
        target.mScrollView = null;
    }
}
