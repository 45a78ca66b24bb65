/*
 * Declares a video detail screen with a player, a pull-to-refresh layout, a scroll view and three
 * lists, along with paging and adapter state for comments, guesses and episodes. onCreate only
 * calls the base class and sets the layout. This class itself makes no ButterKnife.bind call for
 * the @BindView fields.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.melnykov.fab.ObservableScrollView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.details.CommentAdapter;
import com.melmevex.shaqiudaxue.adapter.details.GuessYouLikeAdapter;
import com.melmevex.shaqiudaxue.adapter.details.VideoAnthologyAdapter;
import com.melmevex.shaqiudaxue.base.BaseVideoActivity;
import com.melmevex.shaqiudaxue.widget.player.VcTalkVideo;

/**
 * Silences lint's check for an activity that is not declared in the manifest.
 */
@SuppressLint("Registered")
public class VideoDetailActivity extends BaseVideoActivity<VcTalkVideo> {

    @BindView(R.id.videoPlayer)
    VcTalkVideo mVideoPlayer;
    @BindView(R.id.swiperefreshlayter_detail)
    SwipeRefreshLayout mSwipeRefersh;
    @BindView(R.id.scrollView_detail)
    ObservableScrollView mScrollView;
    @BindView(R.id.recyclerView_xuanji_detail)
    RecyclerView mRecyclerView_XuanJi;
    @BindView(R.id.guess_you_like_recyclerview)
    RecyclerView mGuessYouLikeRecyclerView;
    @BindView(R.id.recycler_comment)
    RecyclerView mRecyclerComment;

    /**
     * 评论
     */
    private int commentPage;
    private boolean isRefreshing;
    private boolean isLoadingMore;
    private int totalComments;
    private CommentAdapter commentAdapter;

    /**
     * 猜你喜欢
     */
    private int guessPage;
    private GuessYouLikeAdapter guessAdapter;
    /**
     * 目录
     */
    private VideoAnthologyAdapter anthologyAdapter;
    private LinearLayoutManager layoutManager;
    private int scrollY;
    private int anthologyIndex;
    private int columnId;
    private int courseIdDetail;



    @Override
    public VcTalkVideo getVideoPlayer() {
        return mVideoPlayer;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The base onCreate runs before the activity_video_detail layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
    }

}
