/*
 * Shows a paged, vertically scrolling list of short videos for one category, fetched six at a
 * time, with pull-to-refresh and load-more. OkHttp callbacks read the body off the main thread and
 * hand it to the handler field, so the videos list and adapter are only changed on the thread that
 * created the fragment. The adapter, the action handlers and the comment event all read the same
 * videos list by adapter position. Like, favorite, comment-like and share first send a request and
 * change the local flag and count only after a 200 reply. Playback follows scrolling: when it
 * stops, the first fully visible player is started, and players are released when their rows
 * detach.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.activity.personal.bean.MessageEvent;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.fragment.shortvideo.adapter.SvAdapter;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.shortvideo.SVideoModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.ViewVisibilityUtil;
import com.melmevex.shaqiudaxue.widget.player.SvPlayer;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubShortVideoFragment extends LazyLoadFragment {
    @BindView(R.id.sv_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSwipeRefresh;
    LinearLayoutManager layoutManager;
    /**
     * Passed to loadVideos and carried as Message.what; on success it decides whether playback
     * starts after the list loads, and on failure how the refresh layout is finished.
     */
    private final int refreshType = 1;
    private final int loadMoreType = 2;
    /**
     * One-based page sent to the server; page 1 makes the response replace the list instead of
     * appending to it.
     */
    int pageNum = 1;
    List<SVideoModel.SvContent.SvVideoContianer.ShortVideo> videos = new ArrayList<>();
    /**
     * Set when the comment screen is opened; while it is true releaseVideo does not pause, and the
     * next playCurrentVideo only clears it instead of starting a player.
     */
    boolean commentOpened = false;
    /**
     * Adapter position of the player last started; autoPlayVisibleVideo compares against it so a
     * player already in that row is not clicked again.
     */
    public int playingPosition = 0;
    SvAdapter adapter;
    /**
     * Set only through newInstance; when it is null, loadVideos leaves categoryId out of the
     * request.
     */
    public String categoryId;

    /**
     * Only messages sent with obtainMessage in loadVideos reach this callback, because Runnables
     * given to post run on their own. Every such message is parsed as a list response, and
     * returning false lets the Handler fall through to its own handleMessage, which is not
     * overridden here.
     */
    private final Handler handler = new Handler(msg -> {
        this.handleVideoListResponse((String) msg.obj);

        if (msg.what == refreshType) {
            // After a refresh, playback waits 1000 ms so the new rows have time to be laid out
            // before getViewByPosition looks for the player.
            new Handler().postDelayed(() -> playCurrentVideo(), 1000);
        }
        return false;
    });


    /**
     * Runs on the handler thread after reportShare. On code 200 it adds one to the share count and
     * rebinds the row with the partial-update payload, so the player in that row is not rebound.
     */
    private void handleShareResponse(String result, int position) {
        SendDataModel model = GsonUtil.fromJson(result, SendDataModel.class);
        if (model.getCode() == 200) {
            SVideoModel.SvContent.SvVideoContianer.ShortVideo item = videos.get(position);
            item.setShareCount(item.getShareCount() + 1);
            adapter.notifyItemChanged(position, SvAdapter.REFRESH_PAYLOAD);
        } else {
            ToastUtils.showShort("操作失败");
        }
    }

    /**
     * Each share button dismisses the sheet and then calls reportShare, so the share count is
     * updated on the server and, after it answers, in the row.
     */
    private void showShareDialog(int position) {
        SVideoModel.SvContent.SvVideoContianer.ShortVideo item = videos.get(position);
        ShareBottomSheetDialog mNormalDialog = new ShareBottomSheetDialog(getActivity(), R.style.BottomSheetDialogStyle);
        mNormalDialog.setContentView(R.layout.dialog_share_shortvideo);
        mNormalDialog.findViewById(R.id.share_btn_dismiss).setOnClickListener(e -> mNormalDialog.dismiss());
        mNormalDialog.findViewById(R.id.tv_share_wx).setOnClickListener(e -> shareToWeixin(item, mNormalDialog, position, e));
        mNormalDialog.findViewById(R.id.tv_share_wx_cricle).setOnClickListener(e -> shareToWeixinCircle(item, mNormalDialog, position, e));
        mNormalDialog.show();
    }

    /**
     * Page 1 empties the list and ends the refresh. Later pages end load-more, and a false
     * hasNextPage switches the footer to no-more-data so that no further load-more fires.
     */
    private void handleVideoListResponse(String content) {
        SVideoModel model = GsonUtil.fromJson(content, SVideoModel.class);
        if (model.getCode() == 200) {
            if (pageNum == 1) {
                videos.clear();
                mSwipeRefresh.finishRefresh(1000);
            } else {
                if (!model.getData().getVideoList().getHasNextPage()) {
                    mSwipeRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    mSwipeRefresh.finishLoadMore(1000);
                }
            }
            // Read after the clear, so for page 1 it is 0. For example, with 6 rows shown and a
            // second page of 6, the new rows are inserted at positions 6 to 11.
            int oldCount = videos.size();
            int newCount = model.getData().getVideoList().getList().size();
            videos.addAll(model.getData().getVideoList().getList());
            if (pageNum == 1) {
                // Rows were removed by the clear, so the whole list has to be redrawn rather than
                // notified as an insertion.
                adapter.notifyDataSetChanged();
            } else {
                if (newCount > 0) {
                    adapter.notifyItemRangeInserted(oldCount, newCount);
                }
            }
        } else {
            // On a non-200 code the list is kept and the refresh or load-more indicator is not
            // finished here.
            ToastUtils.showShort("网络异常");
        }


    }

    /**
     * 自动播放可视区域视频
     */
    private void autoPlayVisibleVideo(RecyclerView mRecyclerView, int playerId, int first, int last) {
        // Child j of the RecyclerView is taken to be adapter position first + j. For example,
        // first 3 and last 5 check children 0 to 2 as positions 3, 4 and 5.
        for (int j = 0; j <= last - first; j++) {
            View itemView = mRecyclerView.getChildAt(j);
            if (itemView == null) {
                continue;
            }

            View videoView = itemView.findViewById(playerId);
            if (videoView == null || (!(videoView instanceof SvPlayer))) {
                continue;
            }

            SvPlayer videoPlayer = (SvPlayer) videoView;

            float visibility = ViewVisibilityUtil.getVisibleRatio(videoPlayer);

            // Only a player whose visible ratio is exactly 1.0 counts. The first such player ends
            // the loop, whether or not it had to be started.
            if (visibility == 1.0F) {
                //非播放状态自动开启播放
                if (playingPosition != first + j) {
                    // Playback is started by clicking the player's own start button. The position
                    // is then recorded and a play event is reported for that video.
                    videoPlayer.getStartButton().performClick();
                    playingPosition = first + j;
                    SVideoModel.SvContent.SvVideoContianer.ShortVideo item = videos.get(playingPosition);
                    SvStatistics.reportVideoEvent("" + item.getId(), item.getTitle(), true, getActivity());
                }

                return;
            }
        }
    }

    /**
     * The count is changed before the flag is flipped, so "T" still means the request was an
     * unfavorite. Removing goes down one but not below zero: 5 becomes 4, 1 becomes 0, and 0 stays
     * 0.
     */
    private void handleFavoriteResponse(String result, int position) {
        SendDataModel model = GsonUtil.fromJson(result, SendDataModel.class);
        if (model.getCode() == 200) {
            SVideoModel.SvContent.SvVideoContianer.ShortVideo item = videos.get(position);
            boolean isCanceled = "T".equals(item.getIsFavorited());
            boolean isAdd = !isCanceled;
            long count = item.getFavoriteCount();
            item.setFavoriteCount(isAdd ? count + 1 : (count > 1 ? item.getFavoriteCount() - 1 : 0));
            item.setIsFavorited("T".equals(item.getIsFavorited()) ? "F" : "T");
            adapter.notifyItemChanged(position, SvAdapter.REFRESH_PAYLOAD);
        } else {
            ToastUtils.showShort("操作失败");
        }
    }


    /**
     * The current flag chooses the endpoint: "T" sends an unfavorite, anything else a favorite.
     * The local item is changed only in handleFavoriteResponse after a 200 reply.
     */
    private void toggleFavorite(int position) {
        SVideoModel.SvContent.SvVideoContianer.ShortVideo item = videos.get(position);
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("videoId", "" + item.getId());
        HttpClientUtils.request("T".equals(item.getIsFavorited()) ? "/api/svvideo/v4.0/unfavorite" : "/api/svvideo/v4.0/favorite", params, this, new Callback() {

            private void handleResult(String body, int position) {
                handleFavoriteResponse(body, position);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread. The result is posted to the
                // handler so the list and adapter are touched on the handler's thread.
                String body = response.body().string();
                handler.post(() -> handleResult(body, position));

            }
        });
    }

    /**
     * Resets to page 1 so the response replaces the list and the handler starts playback after it
     * loads.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadVideos(refreshType);
    }

    /**
     * The page is raised before the request; if the request fails, loadVideos lowers it again so
     * the next load-more asks for the same page.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        loadVideos(loadMoreType);
    }

    @Override
    public void setupViews() {
        super.setupViews();

    }

    /**
     * The registration check keeps EventBus from registering this fragment twice. The adapter is
     * given the same videos list that the response handlers change, so those changes show after
     * each notify call.
     */
    @Override
    public void initData() {
        super.initData();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new SvAdapter(videos, getActivity());
        mRecyclerView.setAdapter(adapter);
        mSwipeRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSwipeRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSwipeRefresh.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mSwipeRefresh.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // The first load goes out with pageNum still 1, so the list is replaced, but because it is
        // sent as loadMoreType no playback starts afterwards.
        loadVideos(loadMoreType);

        adapter.setOnItemChildClickListener((quickAdapter, v, position) -> onItemChildClick(quickAdapter, v, position));
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Rows leaving the window release their player, but only a player that has a URL
                // set.
                SvPlayer player = view.findViewById(R.id.item_video);
                if (player != null && player.getCurrentUrl() != null) {
                    player.release();
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The visible-player check runs only after scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The first and last visible adapter positions come from the layout manager
                    // and are passed to autoPlayVisibleVideo along with the player view id.
                    autoPlayVisibleVideo(recyclerView, R.id.item_video, layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
    }

    /**
     * Unregisters from EventBus, matching the registration in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * On "commentAdd", the posted comment replaces the latest comment of the video at the event's
     * position, which is the position passed to the comment screen in onItemChildClick. The like
     * state is reset to "F" with a count of 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("commentAdd")) {
            //如果新增评论成功
            if (this.videos != null && this.videos.size() >= messageEvent.getPosition() + 1) {
                this.videos.get(messageEvent.getPosition()).getLatestComment().setHeadImgUrl(messageEvent.getData().getHeadImgUrl());
                this.videos.get(messageEvent.getPosition()).getLatestComment().setContent(messageEvent.getData().getContent());
                this.videos.get(messageEvent.getPosition()).getLatestComment().setId(messageEvent.getData().getId());
                this.videos.get(messageEvent.getPosition()).getLatestComment().setIsLiked("F");
                this.videos.get(messageEvent.getPosition()).getLatestComment().setNickname(messageEvent.getData().getNickname());
                this.videos.get(messageEvent.getPosition()).getLatestComment().setLikeCount(0);
                adapter.notifyItemChanged(messageEvent.getPosition(), SvAdapter.REFRESH_PAYLOAD);
            }
        }
    }

    /**
     * 加载列表
     */
    public void loadVideos(int what) {
        // The page size is fixed at 6. The what argument is returned as Message.what, so the
        // handler knows whether this was a refresh.
        Map<String, Object> loadParams = new ConcurrentHashMap<>();
        loadParams.put("pageNum", "" + pageNum);
        loadParams.put("pageSize", "6");
        // Sent as given; left out when newInstance was not used and it is null.
        if (categoryId != null) {
            loadParams.put("categoryId", categoryId);
        }
        HttpClientUtils.request("/api/svvideo/v4.0/channel", loadParams, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
                // Failures are handled on the handler thread. A failed refresh ends the refresh,
                // while a failed load-more lowers pageNum again, never below 1, before ending
                // load-more.
                handler.post(() -> {
                    if (what == refreshType) {
                        mSwipeRefresh.finishRefresh(false);
                    } else {
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mSwipeRefresh.finishLoadMore(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The raw body is handed over as the message object, and the handler callback
                // parses it.
                handler.obtainMessage(what, response.body().string()).sendToTarget();
            }
        });
    }

    /**
     * Pauses the shared GSYVideoManager player, unless the comment screen has been opened from
     * this list.
     */
    public void releaseVideo() {
        if (commentOpened) {
            return;
        }
        GSYVideoManager.onPause();
    }

    /**
     * The check only applies when the host is MainHomeActivity: there it acts only when the pager
     * is on item 3, and other hosts skip the check.
     */
    public void playCurrentVideo() {
        if (getActivity() instanceof MainHomeActivity) {
            MainHomeActivity activity = (MainHomeActivity) getActivity();
            if (activity.getViewPager().getCurrentItem() != 3) {
                return;
            }
        }
        // Returning from the comment screen clears the flag and leaves playback as it is.
        if (commentOpened) {
            commentOpened = false;
            return;
        }
        if (adapter != null) {
            // getViewByPosition finds the player only when the row at playingPosition is on
            // screen; otherwise nothing is started or reported.
            SvPlayer player = (SvPlayer) adapter.getViewByPosition(mRecyclerView, playingPosition, R.id.item_video);
            if (player != null) {
                player.getStartButton().performClick();
                SVideoModel.SvContent.SvVideoContianer.ShortVideo item = videos.get(playingPosition);
                SvStatistics.reportVideoEvent("" + item.getId(), item.getTitle(), true, getActivity());
            }
        }
    }

    /**
     * Dispatches row clicks by the id of the clicked view. Ids that are not handled fall through
     * to default and do nothing.
     */
    private void onItemChildClick(BaseQuickAdapter quickAdapter, View v, int position) {
        switch (v.getId()) {

            case R.id.tv_prise_comment:
                toggleCommentLike(position);
                break;
            case R.id.tv_prise:
                toggleLike(position);
                break;

            case R.id.layout_comment:
            case R.id.tv_comment:
                // The flag is set before the comment screen opens, so later releaseVideo and
                // playCurrentVideo calls leave playback alone. The position extra lets the comment
                // event find this row again.
                commentOpened = true;
                Intent intent = new Intent(getActivity(), SvCommentActivity.class);
                intent.putExtra("videoId", "" + videos.get(position).getId());
                intent.putExtra("position", position);
                startActivity(intent);

                break;

            case R.id.tv_collect:
                toggleFavorite(position);
                break;

            case R.id.tv_shopping_layout:
                //跳转商品链接
                SVideoModel.SvContent.SvVideoContianer.ShortVideo item = videos.get(position);
                // Passes the video id and title along with the link's type, its id narrowed to
                // int, and its title.
                JumpUtils.jumpFromVideo(getActivity(), "" + item.getId(), item.getTitle(), videos.get(position).getLinkObj().getType(), (int) (videos.get(position).getLinkObj().getId()), videos.get(position).getLinkObj().getTitle(), getActivity());

                break;

            case R.id.tv_share:
                showShareDialog(position);
                break;

            default:
                break;
        }
    }

    private void shareToWeixin(SVideoModel.SvContent.SvVideoContianer.ShortVideo item, ShareBottomSheetDialog mNormalDialog, int position, View e) {
        // No share listener is passed, so the share is reported as soon as this call returns,
        // without waiting for a share result.
        ShareUtils.shareWebPage(getActivity(), SHARE_MEDIA.WEIXIN, item.getShareUrl(), item.getShareImgUrl(), item.getShareTitle(), item.getShareDesc(), null);
        mNormalDialog.dismiss();
        reportShare(position);
    }

    private void shareToWeixinCircle(SVideoModel.SvContent.SvVideoContianer.ShortVideo item, ShareBottomSheetDialog mNormalDialog, int position, View e) {
        ShareUtils.shareWebPage(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, item.getShareUrl(), item.getShareImgUrl(), item.getShareTitle(), item.getShareDesc(), null);
        mNormalDialog.dismiss();
        reportShare(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shortvideo_sub;
    }

    /**
     * The category is written straight into the field rather than into fragment arguments.
     */
    public static SubShortVideoFragment newInstance(String categoryId) {
        SubShortVideoFragment fragment = new SubShortVideoFragment();
        fragment.categoryId = categoryId;
        return fragment;
    }

    /**
     * A comment flag of "F" sends a like and anything else sends an unlike. The comment id is put
     * into the map as returned, without string conversion.
     */
    private void toggleCommentLike(int position) {
        SVideoModel.SvContent.SvVideoContianer.ShortVideo item = videos.get(position);
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("commentId", item.getLatestComment().getId());
        HttpClientUtils.request(item.getLatestComment().getIsLiked().equals("F") ? "/api/svvideo/v4.0/comment/like" : "/api/svvideo/v4.0/comment/unlike", params, this, new Callback() {

            private void handleResult(String body, int position) {
                handleCommentLikeResponse(body, position);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                handler.post(() -> handleResult(body, position));

            }
        });
    }

    private void handleCommentLikeResponse(String result, int position) {
        SendDataModel model = GsonUtil.fromJson(result, SendDataModel.class);
        if (model.getCode() == 200) {
            SVideoModel.SvContent.SvVideoContianer.ShortVideo item = videos.get(position);
            // The count is computed before the flag flips, so "F" still means a like: the count
            // goes up by one, or for an unlike goes down one but not below zero (1 becomes 0).
            // Flipping the flag first would reverse the count change.
            item.getLatestComment().setLikeCount(item.getLatestComment().getIsLiked().equals("F") ? (item.getLatestComment().getLikeCount() + 1) : (item.getLatestComment().getLikeCount() > 1 ? (item.getLatestComment().getLikeCount() - 1) : 0));
            item.getLatestComment().setIsLiked(item.getLatestComment().getIsLiked().equals("F") ? "T" : "F");
            adapter.notifyItemChanged(position, SvAdapter.REFRESH_PAYLOAD);
        } else {
            ToastUtils.showShort("操作失败");
        }
    }

    /**
     * The count changes before the flag flips, so "T" means the request was an unlike: 3 becomes
     * 2, and 0 stays 0. Otherwise the count goes up by one.
     */
    private void handleLikeResponse(String result, int position) {
        SendDataModel model = GsonUtil.fromJson(result, SendDataModel.class);
        if (model.getCode() == 200) {
            SVideoModel.SvContent.SvVideoContianer.ShortVideo item = videos.get(position);
            item.setLikeCount("T".equals(item.getIsLiked()) ? (item.getLikeCount() > 1 ? (item.getLikeCount() - 1) : 0) : (item.getLikeCount() + 1));
            item.setIsLiked("T".equals(item.getIsLiked()) ? "F" : "T");
            adapter.notifyItemChanged(position, SvAdapter.REFRESH_PAYLOAD);
        } else {
            ToastUtils.showShort("操作失败");
        }
    }

    /**
     * "T" sends an unlike and anything else a like. The row changes only in handleLikeResponse
     * after a 200 reply.
     */
    private void toggleLike(int position) {
        SVideoModel.SvContent.SvVideoContianer.ShortVideo item = videos.get(position);
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("videoId", "" + item.getId());
        HttpClientUtils.request("T".equals(item.getIsLiked()) ? "/api/svvideo/v4.0/unlike" : "/api/svvideo/v4.0/like", params, this, new Callback() {

            private void handleResult(String body, int position) {
                handleLikeResponse(body, position);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                handler.post(() -> handleResult(body, position));

            }
        });
    }

    /**
     * Reports a share of the video at the given position. On a 200 reply the share count in that
     * row goes up by one.
     */
    private void reportShare(int position) {
        SVideoModel.SvContent.SvVideoContianer.ShortVideo item = videos.get(position);
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("videoId", "" + item.getId());
        HttpClientUtils.request("/api/svvideo/v4.0/share", params, this, new Callback() {

            private void handleResult(String body, int position) {
                handleShareResponse(body, position);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                handler.post(() -> handleResult(body, position));
            }
        });
    }
}
