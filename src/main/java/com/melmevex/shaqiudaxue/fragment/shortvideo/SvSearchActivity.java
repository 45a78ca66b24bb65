/*
 * Runs the short-video search screen: the user types a keyword or picks one from the pre-search
 * fragment, search() sends a paged request, and the reply reaches handleSearchResult through
 * messageHandler, which fills the videos list shown by SvSearchAdapter. onCreate adds two
 * fragments, and the result fragment's RecyclerView is looked up and wired to the adapter in the
 * first onStart, so the adapter exists only from then on. Like, favorite, comment-like and share
 * requests hand their replies to the main thread through handler before they change one entry of
 * videos and refresh that row. When scrolling stops, the first fully visible player starts, and a
 * row that leaves the window releases its player.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.SearchActivity;
import com.melmevex.shaqiudaxue.activity.personal.bean.MessageEvent;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.fragment.shortvideo.adapter.SvAdapter;
import com.melmevex.shaqiudaxue.fragment.shortvideo.adapter.SvSearchAdapter;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.shortvideo.SvSearchModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.LocalDbHelper;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.ViewVisibilityUtil;
import com.melmevex.shaqiudaxue.widget.player.SvPlayer;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * TextWatcher's three methods are also bound to the search box through ButterKnife's
 * OnTextChanged; onSearchKeySelected is the OnSearchKeyListener callback of
 * SvSearchNoDataFragment.
 */
public class SvSearchActivity extends BaseMusicActivity implements TextWatcher, SvSearchNoDataFragment.OnSearchKeyListener {

    @BindView(R.id.iv_delete_search_text)
    ImageView mDeleteSearch;
    @BindView(R.id.et_search)
    EditText mSearchEditText;
    @BindView(R.id.tv_cancel_search)
    TextView mCancel;
    @BindView(R.id.layout_no_search)
    FrameLayout mNoSearchLayout;
    @BindView(R.id.layout_search_result)
    FrameLayout mSearchLayout;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSwipeRefresh;
    /**
     * Stays null until the first onStart finds it inside the result fragment's view; onStart
     * treats a non-null value as a sign that the list is already set up.
     */
    RecyclerView recyclerView;
    // 搜索结果适配器
    SvSearchAdapter searchAdapter;

    /**
     * Set from the trimmed edit text in editorAction or from onSearchKeySelected; refresh and load
     * more reuse it, and search() sends nothing while it is empty.
     */
    private String keyword;//搜索关键词
    /**
     * Table read and written by saveSearchHistory through its searchKey column.
     */
    private String historyTableName = "svSearchHistory";  //搜索历史表格名
    /**
     * Index in videos of the player last started; autoPlayVisibleVideo compares against it so a
     * player already running is not started again, and a first page resets it to 0.
     */
    public int currentPosition = 0;//自动播放使用变量
    /**
     * 1-based page sent with each request; new searches and refresh set it to 1, load more adds
     * one, and a failure steps it back, e.g. a failed page 3 leaves 2 so the next load more asks
     * for 3 again.
     */
    private int pageNum = 1;//搜索时页数


    private FragmentManager fragmentManager;
    /**
     * Created with the activity on the main thread; the network callbacks post their replies
     * through it so the list and adapter are changed only on that thread.
     */
    Handler handler = new Handler();
    //检索出的视频集合
    private List<SvSearchModel.SvContent.ShortVideo> videos = new ArrayList<>();
    Boolean hasSearched = false;


    int lastScrollIndex = 0;

    /**
     * 跳转至搜索页面。
     *
     * @param context   上下文对象。
     * @param searchHit 搜索提示词。
     */
    public static void start(Activity context, String searchHit) {
        Intent intent = new Intent(context, SvSearchActivity.class);
        intent.putExtra("search_word", searchHit);
        context.startActivity(intent);
    }

    /**
     * 处理网络返回数据。
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: // 搜索 结果
                    handleSearchResult((String) msg.obj);
                    break;
                case 1: // 网络异常
                    Toast.makeText(SvSearchActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    // Both header and footer are finished as failed, because the failed request
                    // may have come from either a refresh or a load more.
                    mSwipeRefresh.finishRefresh(false);
                    mSwipeRefresh.finishLoadMore(false);
                    // Rolls back the increment from onLoadMore but never goes below the first
                    // page.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_sv);
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        initView();
        // commit() does not run at once, so the result fragment's view is read later, in onStart,
        // rather than here.
        initFragments();
    }



    /**
     * 初始化界面。
     */
    private void initView() {

        //设置字体颜色
        mSearchEditText.setTextColor(getResources().getColor(R.color.tv_gray_333));


        // 展示关键字或提示语。
        String searchHit = getIntent().getStringExtra("search_word");
        // A hint other than null or empty is shown and also opens the keyboard at once; otherwise
        // a fixed prompt is used and the keyboard stays closed.
        if (searchHit != null && !"".equals(searchHit)) {
            mSearchEditText.setHint(searchHit);
            // 打开搜索页面后，立即显示输入框键盘。
            showKeyboard(mSearchEditText);
        } else {
            mSearchEditText.setHint("搜索视频名称、视频标签");
        }

        // 界面控件显示。
        mNoSearchLayout.setVisibility(View.VISIBLE);
        mSearchLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * 初始化搜索前的 fragment
     */
    private void initFragments() {
        fragmentManager = getSupportFragmentManager();

        SvSearchNoDataFragment svSearchNoDataFragment = new SvSearchNoDataFragment();
        SvSearchResultFragment resultFragment = new SvSearchResultFragment();
        // 添加搜索结果 fragment
        fragmentManager.beginTransaction().add(R.id.layout_search_result, resultFragment).commit();
        // 添加搜索之前 fragment
        fragmentManager.beginTransaction().add(R.id.layout_no_search, svSearchNoDataFragment).commit();
    }

    /**
     * 处理网络请求返回的 检索结果
     */
    private void handleSearchResult(String message) {

        SvSearchModel searchModel = GsonUtil.fromJson(message, SvSearchModel.class);
        // A non-200 code is handled as a failed request. The list is left as it was.
        if (searchModel.getCode() != 200) { //返回失败
            messageHandler.sendEmptyMessage(1);
            return;
        }

        // A first page replaces the list and resets the playback index; later pages append, and
        // when hasNextPage is false the footer is switched to its no-more-data state.
        if (pageNum == 1) {   //判断是否刚开始搜索
            videos.clear();
            currentPosition = 0;
            //刷新加载动画
            mSwipeRefresh.finishRefresh(1000);
        } else {
            //判断加载还有无数据
            if (!searchModel.getData().getHasNextPage()) {
                mSwipeRefresh.finishLoadMoreWithNoMoreData(); //将不会再次被加载
            } else {
                //完成刷新
                mSwipeRefresh.finishLoadMore(1000);
            }
        }
        // The first page is appended without checking hasNextPage, so the footer is only told
        // about the end from the second page on.
        videos.addAll(searchModel.getData().getList());
        searchAdapter.notifyDataSetChanged();
        // The one-second delay lets rows be laid out before playFirstVideo looks up the player; if
        // that row is still missing, nothing plays.
        if (pageNum == 1 && videos.size() > 0 && searchAdapter != null) {
            //自动播放视频
            new Handler().postDelayed(this::playFirstVideo, 1000);
        }
    }

    /**
     * 搜索执行
     */
    private void search() {
        //隐藏键盘
        KeyboardUtils.hideSoftInput(this);
        // An empty keyword returns before the request, the layout swap and the history save, but
        // the keyboard is already hidden.
        if (TextUtils.isEmpty(keyword)) { //判断输入是否为空
            return;
        }
        //建立请求
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("pageNum", pageNum);
        // Page size is fixed at 6 results per request.
        map.put("pageSize", 6);

        // The request runs asynchronously; the layout swap and history save below happen right
        // after sending, so a keyword is stored even when the request later fails.
        HttpClientUtils.request("/api/svvideo/v4.0/search", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                messageHandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A status other than 200 closes the response and posts the failure message.
                if (response.code() == 200) {
                    // The body is read on the callback thread and only the string crosses to the
                    // main thread as the Message object.
                    messageHandler.obtainMessage(0, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    messageHandler.sendEmptyMessage(1);
                }
            }
        });

        // GONE here, unlike the INVISIBLE used in initView, so the history layout takes no space
        // while results show.
        mNoSearchLayout.setVisibility(View.GONE);
        mSearchLayout.setVisibility(View.VISIBLE);
        saveSearchHistory(keyword);
    }

    /**
     * 搜索成功，保存关键字
     *
     * @param keyword 搜索关键字。
     */
    private void saveSearchHistory(String keyword) {
        try {
            // Exact match on the keyword; a row is inserted only when none matches, so each
            // keyword is stored at most once.
            Cursor cursor = LocalDbHelper.getInstance(this).query(historyTableName, null,
                    "searchKey=?", new String[]{keyword}, null, null, null);
            // 本地数据库中是否已存在
            if (!cursor.moveToNext()) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("searchKey", keyword);
                LocalDbHelper.getInstance(this).insert(historyTableName, contentValues);
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            // Any database error is printed and swallowed, so the search itself is not affected.
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded to match the guarded register in onStart, since unregistering a subscriber that
        // is not registered is avoided here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run many times, so registration is checked before registering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Everything below runs once: later onStart calls return here after the EventBus check.
        if (recyclerView != null) {
            return;
        }

        mSwipeRefresh.setRefreshHeader(new ClassicsHeader(this));
        //设置加载底部
        mSwipeRefresh.setRefreshFooter(new ClassicsFooter(this));

        // Refresh restarts at page 1 and load more asks for the next page; both reuse the current
        // keyword.
        mSwipeRefresh.setOnRefreshListener(this::onRefresh);
        // 上拉加载
        mSwipeRefresh.setOnLoadMoreListener(this::onLoadMore);
        // The adapter is first created here, so editorAction, onSearchKeySelected and
        // handleSearchResult all rely on onStart having run.
        searchAdapter = new SvSearchAdapter(videos, SvSearchActivity.this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(SvSearchActivity.this);
        // The result fragment is found by the container it was added to, and its view must exist
        // by now for the lookup to succeed.
        recyclerView = (RecyclerView) fragmentManager.findFragmentById(R.id.layout_search_result).
                getView().findViewById(R.id.recyclerView_search_result);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(searchAdapter);
        // 点击事件
        searchAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            /**
             * 视频滑出列表时释放播放器
             * @param view
             */
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Only a player that has a current URL is released, so rows that never loaded a
                // video are left alone.
                SvPlayer player = view.findViewById(R.id.item_video_search);
                if (player != null && player.getCurrentUrl() != null) {
                    player.release();
                }
            }
        });
        //滚动视频播放代码
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only a stopped list checks for a player to start, so no player is started
                // mid-fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //play visible video
                    autoPlayVisibleVideo(recyclerView, R.id.item_video_search, layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
                }
            }
        });
    }

    // 搜索之前
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text, whether typed away or cleared by the delete button, reloads the history and
        // returns to the pre-search layout; a new search starts only on an editor action.
        if (s.length() == 0) {
            // 重新显示历史记录
            ((SvSearchNoDataFragment) fragmentManager.findFragmentById(R.id.layout_no_search)).loadSearchHistory();
            mNoSearchLayout.setVisibility(View.VISIBLE);
            mSearchLayout.setVisibility(View.GONE);
            // 隐藏“清除”按钮
            mDeleteSearch.setVisibility(View.INVISIBLE);
        } else {
            mDeleteSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {

    }

    @OnClick({R.id.iv_delete_search_text, R.id.tv_cancel_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_search_text:
                // Playback is paused before the text is cleared; clearing then fires onTextChanged
                // with empty text.
                GSYVideoManager.onPause();
                mSearchEditText.setText("");
                break;
            case R.id.tv_cancel_search:
                //暂停
                GSYVideoManager.onPause();
                // The list is emptied just before the screen closes.
                videos.clear();
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * 搜索 EditText
     *
     * @param v
     * @param actionId 搜索类型
     * @param event
     * @return
     */
    @OnEditorAction(R.id.et_search)
    boolean editorAction(TextView v, int actionId, KeyEvent event) {
        // Any editor action starts a new search from page 1; text of only spaces trims to empty,
        // so the list is cleared but search() sends nothing.
        keyword = mSearchEditText.getText().toString().trim();
        pageNum = 1;
        videos.clear();
        searchAdapter.notifyDataSetChanged();
        search();
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    //播放当前位置的视频
    private void playFirstVideo() {

        // getViewByPosition gives null when the row at currentPosition is not laid out; then
        // nothing plays and no event is reported.
        GSYVideoControlView player = (SvPlayer) searchAdapter.getViewByPosition(recyclerView, currentPosition, R.id.item_video_search);

        if (player != null) {
            // Playback is started by clicking the player's start button rather than by a direct
            // call.
            player.getStartButton().performClick();
            SvSearchModel.SvContent.ShortVideo entity = videos.get(currentPosition);
            SvStatistics.reportVideoEvent(entity.getId() + "", entity.getTitle(), true, this);

        }
    }

    /**
     * 视频 点赞 或 取消点赞。
     *
     * @param position 视频位置。
     */
    private void toggleLike(final int position) {
        SvSearchModel.SvContent.ShortVideo video = videos.get(position);
        Map<String, Object> map = new ConcurrentHashMap<>();
        map.put("videoId", video.getId() + "");
        String url = "/api/svvideo/v4.0/like";
        // isLiked equal to F means not liked; any other value is treated as liked and sends the
        // unlike request.
        if (!video.getIsLiked().equals("F")) {
            url = "/api/svvideo/v4.0/unlike";
        }

        HttpClientUtils.request(url, map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String respose = response.body().string();
                // The reply is handed to the main thread because handleLikeResult changes the list
                // and the adapter. The position is looked up again there; -1 means the video is
                // no longer in the list.
                handler.post(() -> postResult(respose, videos.indexOf(video)));
            }

            private void postResult(String response, int position) {
                handleLikeResult(response, position);
            }
        });
    }

    private void handleLikeResult(String response, int position) {
        SendDataModel model = GsonUtil.fromJson(response, SendDataModel.class);
        if (model.getCode() == 200) {
            // A successful reply for a video no longer in the list is dropped without a message.
            if (position < 0) {
                return;
            }
            SvSearchModel.SvContent.ShortVideo entity = videos.get(position);
            // A not-liked video adds one, e.g. 5 becomes 6; a liked one subtracts one but stops at
            // 0, so 1 and 0 both become 0.
            entity.setLikeCount(entity.getIsLiked().equals("F") ? entity.getLikeCount() + 1 : entity.getLikeCount() > 1 ? entity.getLikeCount() - 1 : 0);
            entity.setIsLiked(entity.getIsLiked().equals("F") ? "T" : "F");
            // The payload asks the adapter for a partial refresh of this row rather than a full
            // rebind.
            searchAdapter.notifyItemChanged(position, SvAdapter.REFRESH_PAYLOAD);
        } else {
            ToastUtils.showShort("操作失败");
        }
    }

    /**
     * 视频 收藏 或 不收藏。
     *
     * @param position 视频位置。
     */
    private void toggleFavorite(final int position) {
        SvSearchModel.SvContent.ShortVideo video = videos.get(position);
        Map<String, Object> map = new ConcurrentHashMap<>();
        map.put("videoId", video.getId() + "");
        String url = "/api/svvideo/v4.0/favorite";
        // Same flag rule as likes: F sends favorite, any other value sends unfavorite.
        if (!video.getIsFavorited().equals("F")) {
            url = "/api/svvideo/v4.0/unfavorite";
        }

        HttpClientUtils.request(url, map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String respose = response.body().string();
                // The tap-time position is passed as is; handleFavoriteResult reads videos at that
                // index.
                handler.post(() -> postResult(respose, position));
            }

            private void postResult(String response, int position) {
                handleFavoriteResult(response, position);
            }
        });
    }

    private void handleFavoriteResult(String response, int position) {
        SendDataModel model = GsonUtil.fromJson(response, SendDataModel.class);
        if (model.getCode() == 200) {
            SvSearchModel.SvContent.ShortVideo entity = videos.get(position);
            // isFavorited is true when the flag equals F, and that case adds one, e.g. F with 3
            // becomes T with 4; otherwise the count drops by one and stops at 0.
            boolean isFavorited = entity.getIsFavorited().equals("F");
            long favoriteCount = entity.getFavoriteCount();
            entity.setFavoriteCount(isFavorited ? (favoriteCount + 1) : (favoriteCount > 1 ? (entity.getFavoriteCount() - 1) : 0));
            entity.setIsFavorited(entity.getIsFavorited().equals("F") ? "T" : "F");
            searchAdapter.notifyItemChanged(position, SvAdapter.REFRESH_PAYLOAD);
        } else {
            ToastUtils.showShort("操作失败");
        }
    }

    /**
     * 评论 点赞 或 取消点赞。
     *
     * @param position 视频位置。
     */
    private void toggleCommentLike(final int position) {
        SvSearchModel.SvContent.ShortVideo video = videos.get(position);
        Map<String, Object> map = new ConcurrentHashMap<>();
        // The request targets the video's latest comment, the one whose id and like flag the row
        // shows.
        map.put("commentId", video.getLatestComment().getId());
        String url = "/api/svvideo/v4.0/comment/like";
        if (!video.getLatestComment().getIsLiked().equals("F")) {
            url = "/api/svvideo/v4.0/comment/unlike";
        }

        HttpClientUtils.request(url, map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String respose = response.body().string();
                handler.post(() -> postResult(respose, position));
            }

            private void postResult(String response, int position) {
                handleCommentLikeResult(response, position);
            }
        });
    }

    private void handleCommentLikeResult(String response, int position) {
        SendDataModel model = GsonUtil.fromJson(response, SendDataModel.class);
        if (model.getCode() == 200) {
            SvSearchModel.SvContent.ShortVideo entity = videos.get(position);
            // Same rule as video likes: F adds one, any other flag subtracts one with a floor of
            // 0, then the flag is flipped.
            entity.getLatestComment()
                    .setLikeCount(entity.getLatestComment().getIsLiked().equals("F")
                            ? (entity.getLatestComment().getLikeCount() + 1)
                            : (entity.getLatestComment().getLikeCount() > 1 ? (entity.getLatestComment().getLikeCount() - 1) : 0));
            entity.getLatestComment().setIsLiked(entity.getLatestComment().getIsLiked().equals("F") ? "T" : "F");
            searchAdapter.notifyItemChanged(position, SvAdapter.REFRESH_PAYLOAD);
        } else {
            ToastUtils.showShort("操作失败");
        }
    }

    /**
     * 视频 分享 到 微信。
     *
     * @param video    视频信息。
     * @param dialog   分享的弹框。
     * @param position 评论点击的位置。
     * @param view     微信。
     */
    private void shareToWeChat(SvSearchModel.SvContent.ShortVideo video, ShareBottomSheetDialog dialog, int position, View view) {
        // The dialog closes and recordShare runs right after shareWebPage returns, without waiting
        // here for any share result.
        ShareUtils.shareWebPage(this, SHARE_MEDIA.WEIXIN, video.getShareUrl(),
                video.getShareImgUrl(), video.getShareTitle(), video.getShareDesc(), null);
        dialog.dismiss();
        //记录后台当前分享
        recordShare(position);
    }

    /**
     * 视频 分享 到 朋友圈。
     *
     * @param video    视频信息。
     * @param dialog   分享的弹框。
     * @param position 评论点击的位置。
     * @param view     朋友圈。
     */
    private void shareToWeChatCircle(SvSearchModel.SvContent.ShortVideo video, ShareBottomSheetDialog dialog, int position, View view) {
        // Same flow as shareToWeChat, only the target platform differs.
        ShareUtils.shareWebPage(this, SHARE_MEDIA.WEIXIN_CIRCLE, video.getShareUrl(),
                video.getShareImgUrl(), video.getShareTitle(), video.getShareDesc(), null);
        dialog.dismiss();
        //记录后台当前分享
        recordShare(position);
    }

    /**
     * On a 200 reply, handleShareResult adds one to the share count of the video at this position.
     */
    private void recordShare(int position) {
        SvSearchModel.SvContent.ShortVideo video = videos.get(position);
        Map<String, Object> map = new ConcurrentHashMap<>();
        map.put("videoId", video.getId() + "");
        HttpClientUtils.request("/api/svvideo/v4.0/share", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String respose = response.body().string();
                handler.post(() -> postResult(respose, position));
            }

            private void postResult(String response, int position) {
                handleShareResult(response, position);
            }
        });


    }

    private void handleShareResult(String response, int position) {
        SendDataModel model = GsonUtil.fromJson(response, SendDataModel.class);
        if (model.getCode() == 200) {
            SvSearchModel.SvContent.ShortVideo entity = videos.get(position);
            entity.setShareCount(entity.getShareCount() + 1);
            searchAdapter.notifyItemChanged(position, SvAdapter.REFRESH_PAYLOAD);
        } else {
            ToastUtils.showShort("操作失败");
        }
    }

    //子条目点击

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.layout_comment:
            case R.id.tv_comment:
                //评论列表界面
                Intent intent = new Intent(this, SvCommentActivity.class);
                // onMoonEvent updates videos at the position carried by a commentAdd event.
                intent.putExtra("videoId", videos.get(position).getId() + "");
                intent.putExtra("position", position);
                startActivity(intent);
                break;
            case R.id.tv_prise_comment:
                //赞评论
                toggleCommentLike(position);
                break;
            case R.id.tv_prise:
                //点赞
                toggleLike(position);
                break;
            case R.id.tv_collect:
                //收藏
                toggleFavorite(position);
                break;
            case R.id.tv_share:
                //打开分享弹框
                showShareDialog(position);
                break;
            case R.id.tv_shopping_layout:
                SvSearchModel.SvContent.ShortVideo shortVideo = videos.get(position);
                // The link object's id is narrowed to int for jumpFromVideo.
                JumpUtils.jumpFromVideo(this, shortVideo.getId() + "", shortVideo.getTitle(),
                        videos.get(position).getLinkObj().getType(),
                        (int) videos.get(position).getLinkObj().getId(),
                        videos.get(position).getLinkObj().getTitle(), this);
                break;
            default:
                break;
        }
    }

    /**
     * 视频分享
     *
     * @param position 视频在列表中的位置
     */
    private void showShareDialog(int position) {
        // The video and position are captured when the dialog opens and reused by both share
        // buttons.
        SvSearchModel.SvContent.ShortVideo video = videos.get(position);
        ShareBottomSheetDialog dialog = new ShareBottomSheetDialog(SvSearchActivity.this);
        dialog.setContentView(R.layout.dialog_share_shortvideo);
        //关闭按钮
        dialog.findViewById(R.id.share_btn_dismiss).setOnClickListener(v -> dialog.dismiss());
        //分享到微信好友
        dialog.findViewById(R.id.tv_share_wx).setOnClickListener(v -> shareToWeChat(video, dialog, position, v));
        //分享到微信朋友圈
        dialog.findViewById(R.id.tv_share_wx_cricle).setOnClickListener(v -> shareToWeChatCircle(video, dialog, position, v));
        dialog.show();
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Resets to the first page so handleSearchResult replaces the list instead of appending.
        pageNum = 1;
        search();
    }

    /**
     * 上拉加载
     * @param refreshLayout
     */
    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Incremented before the request; a failure makes messageHandler step it back.
        pageNum++;
        search();
    }




    @Override
    public void onSearchKeySelected(String key) {
        // setText fires onTextChanged, which shows the delete button for non-empty text.
        mSearchEditText.setText(key);
        keyword = key;
        // Unlike editorAction, pageNum is not reset here, and the key is used without trimming.
        videos.clear();
        searchAdapter.notifyDataSetChanged();
        search();
    }



    // 展示键盘
    private void showKeyboard(EditText editText) {
        // Focus must be allowed and taken before showSoftInput has a view to attach the keyboard
        // to.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * 新增评论后，更新对应视频的最新评论
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Only commentAdd events are handled; any other message is ignored.
        if (messageEvent.getMessage().equals("commentAdd")) {
            //新增的评论
            if (videos == null || videos.size() < messageEvent.getPosition() + 1) {
                return;
            }
            videos.get(messageEvent.getPosition()).getLatestComment().setHeadImgUrl(messageEvent.getData().getHeadImgUrl());
            videos.get(messageEvent.getPosition()).getLatestComment().setContent(messageEvent.getData().getContent());
            videos.get(messageEvent.getPosition()).getLatestComment().setId(messageEvent.getData().getId());
            // The new comment replaces the row's latest comment, starting as not liked with zero
            // likes.
            videos.get(messageEvent.getPosition()).getLatestComment().setIsLiked("F");
            videos.get(messageEvent.getPosition()).getLatestComment().setNickname(messageEvent.getData().getNickname());
            videos.get(messageEvent.getPosition()).getLatestComment().setLikeCount(0);
            searchAdapter.notifyItemChanged(messageEvent.getPosition(), SvAdapter.REFRESH_PAYLOAD);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Player pausing and resuming happen only when a search has loaded at least one video.
        if (videos != null && videos.size() > 0) {
            GSYVideoManager.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videos != null && videos.size() > 0) {
            GSYVideoManager.onResume();
        }
    }

    /**
     * 检测是否存在可见的视频
     *
     * @param recyclerView recyclerView
     * @param playerId     播放器控件 id
     * @param firstVisible 第一个可见视图索引
     * @param lastVisible  最后一个可见视图索引
     */
    private void autoPlayVisibleVideo(RecyclerView recyclerView, int playerId, int firstVisible, int lastVisible) {
        // Child i maps to adapter position firstVisible + i, e.g. first 3 and last 5 check
        // children 0 to 2 as positions 3 to 5.
        for (int i = 0; i <= lastVisible - firstVisible; i++) {
            View v = recyclerView.getChildAt(i).findViewById(playerId);
            // Only a player whose visible ratio is exactly 1.0 qualifies; the first one found ends
            // the loop even when it is already playing.
            if (v != null && v instanceof SvPlayer && ViewVisibilityUtil.getVisibleRatio(v) == 1.0f) {
                SvPlayer player = (SvPlayer) v;
                // A player already at currentPosition is not clicked again, which would otherwise
                // toggle its playback.
                if (currentPosition != firstVisible + i) {
                    player.getStartButton().performClick();
                    currentPosition = firstVisible + i;
                    // Guards against a negative first position so videos.get gets a valid index.
                    if (currentPosition < 0) {
                        currentPosition = 0;
                    }
                    SvSearchModel.SvContent.ShortVideo entity = videos.get(currentPosition);
                    SvStatistics.reportVideoEvent(entity.getId() + "", entity.getTitle(), true, this);

                }
                return;
            }
        }
    }
}
