/*
 * Shows a video's comments in a paged list, and lets the user post a comment, reply to one, or
 * like and unlike it. Refresh and load-more gestures change pageNum and call loadComments.
 * Submitting and liking go through HttpClientUtils callbacks, and each response is posted to
 * mainHandler before any view is touched. comments is the same list the adapter holds, so changing
 * it and then notifying the adapter updates the screen. showInput sets replyCommentId,
 * submitComment reads it, and the two layouts are swapped between the input view and the list
 * view.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.personal.bean.MessageEvent;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.fragment.shortvideo.adapter.CommentAdapter;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.shortvideo.CommentResponse;
import com.melmevex.shaqiudaxue.model.shortvideo.SVideoComment;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.KeyboardAdjust;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.DrawableHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class SvCommentActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText contentEt;
    @BindView(R.id.et_content_fake)
    EditText contentEtFake;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerView;
    @BindView(R.id.tv_num_comment)
    TextView tvCommentCount;
    /**
     * Length cap of 200 characters, enforced twice: the text watcher truncates typed text and
     * submitComment rejects longer content.
     */
    private final int maxLength = 200;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.comment_ll_list)
    LinearLayout commentListLayout;
    @BindView(R.id.comment_ll_input)
    LinearLayout commentInputLayout;

    private View emptyView;
    CommentAdapter adapter;
    String videoId;
    int position;//新增评论时随事件回传的位置
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page number sent to the list endpoint; page 1 replaces the list and any higher
     * page appends to it.
     */
    int pageNum = 1;
    /**
     * Null means a top-level comment; otherwise it holds the id of the comment being replied to,
     * which is sent as commentId.
     */
    String replyCommentId = null;
    /**
     * The adapter is built on this same instance, so clear and addAll followed by
     * notifyDataSetChanged update the rows.
     */
    List<SVideoComment.CommentContainer.Comment> comments = new ArrayList<>();

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // Falls back to 0 when the intent has no position extra.
        position = getIntent().getIntExtra("position", 0);
        videoId = getIntent().getStringExtra("videoId");

        recyclerView = findViewById(R.id.recycler_comment);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentAdapter(comments, this);
        recyclerView.setAdapter(adapter);

        // Tapping a row opens the input as a reply to that row's comment.
        adapter.setOnItemClickListener((adapter, view, position) -> onReplyClick(adapter, view, position));

        // Every child click arrives here, but onPraiseClick acts only on the praise view.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onPraiseClick(adapter, view, position));

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));

        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            onRefresh(refreshLayout);
        });
        smartRefreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            onLoadMore(refreshLayout);
        });

        // The fake field only captures focus; gaining it opens the real input with no reply
        // target.
        contentEtFake.setOnFocusChangeListener((v, hasFocus) -> {
            onInputFocusChange(v, hasFocus);
        });

        contentEt.setOnKeyListener((v, keyCode, event) -> onEnterKey(v, keyCode, event));
        tvSend.setOnClickListener(v -> {
            onSendClick(v);
        });

        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button stays disabled while the field is empty, so clicking it cannot
                // submit blank text.
                if (contentEt.getText().length() == 0) {
                    tvSend.setEnabled(false);
                    tvSend.setTextColor(getResources().getColor(R.color.tv_gray_999, null));
                } else {
                    tvSend.setEnabled(true);
                    tvSend.setTextColor(getResources().getColor(R.color.tv_orange_ff, null));
                }
                // Pasting 250 characters keeps the first 200; setText fires this watcher again,
                // and at 200 characters no further cut happens.
                if (contentEt.getText().length() > maxLength) {
                    contentEt.setText(contentEt.getText().subSequence(0, maxLength));
                }
            }
        });

        loadComments();
    }

    /**
     * Rejects empty text or text over maxLength, hides the keyboard, then posts the videoId, the
     * optional commentId and the content.
     */
    private void submitComment(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入评论内容");
            return;
        }
        if (content.length() > maxLength) {
            ToastUtils.showShort("评论内容长度不能超过200！");
            return;
        }
        InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (manager.isActive()) {
            manager.hideSoftInputFromWindow(contentEt.getApplicationWindowToken(), 0);
        }
        //确定请求parameter
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("videoId", videoId);
        if (replyCommentId != null) {
            params.put("commentId", replyCommentId);
        }

        params.put("content", content);

        HttpClientUtils.request("/api/svvideo/v4.0/comment/save", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, and only the parsed handling is moved
                // to the main thread, since it changes views.
                String result = response.body().string();
                mainHandler.post(() -> handleResult(result));
            }

            private void handleResult(String result) {
                handleSubmitResult(result);
            }
        });
    }

    /**
     * On code 200 it clears the input, returns to the list and reloads from page 1. Any other code
     * only shows a failure toast.
     */
    private void handleSubmitResult(String result) {
        CommentResponse commentResponse = GsonUtil.fromJson(result, CommentResponse.class);
        if (commentResponse.getCode() == 200) {
            contentEt.setText("");
            commentInputLayout.setVisibility(View.GONE);
            commentListLayout.setVisibility(View.VISIBLE);
            pageNum = 1;
            comments.clear();
            loadComments();
            ToastUtils.showShort("评论发送成功");
            // Only top-level comments post the commentAdd event, carrying the position received in
            // the intent and the response data; replies post nothing.
            if (TextUtils.isEmpty(replyCommentId)) {
                EventBus.getDefault().post(new MessageEvent("commentAdd", position, commentResponse.getData()));
            }
        } else {
            ToastUtils.showShort("操作失败");
        }
    }

    /**
     * Inflated once on first use and then reused for every later empty list.
     */
    private View getEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_comment_sv, null);
        }
        return emptyView;
    }

    private void onReplyClick(BaseQuickAdapter adapter, View view, int position) {
        showInput(position);
    }

    private void onPraiseClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_prise) {
            togglePraise(position);
        }
    }

    /**
     * Resets to page 1 so handleCommentList replaces the list instead of appending to it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadComments();
    }

    /**
     * Advances the page before the request; finishLoadFailed steps it back if the request fails.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        loadComments();
    }

    private void onInputFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            showInput(-1);
        }
    }

    /**
     * Consumes only the ENTER key-down, so one press submits once; all other keys and actions fall
     * through to normal handling.
     */
    private boolean onEnterKey(View v, int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            submitComment(contentEt.getText().toString());
            return true;
        }
        return false;
    }

    private void onSendClick(View v) {
        submitComment(contentEt.getText().toString());
    }

    /**
     * Requests pages of 10. A network failure goes through finishLoadFailed on the main thread so
     * the refresh indicator is closed.
     */
    private void loadComments() {
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("videoId", videoId);
        params.put("pageSize", 10);
        params.put("pageNum", pageNum);

        HttpClientUtils.request("/api/svvideo/v4.0/comment/list", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
                mainHandler.post(() -> finishLoadFailed());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                mainHandler.post(() -> handleResult(result));
            }

            private void handleResult(String result) {
                handleCommentList(result);
            }
        });
    }

    /**
     * Captures the comment object itself rather than its index. An isLiked of "F" calls the like
     * endpoint, and any other value calls unlike.
     */
    private void togglePraise(int position) {
        SVideoComment.CommentContainer.Comment current = comments.get(position);
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("commentId", current.getId());
        HttpClientUtils.request(current.getIsLiked().equals("F") ? "/api/svvideo/v4.0/comment/like" : "/api/svvideo/v4.0/comment/unlike", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                // The row is looked up again when the result arrives, since the list may have been
                // reloaded in between; -1 means the comment is no longer in the list.
                mainHandler.post(() -> handleResult(result, comments.indexOf(current)));
            }

            private void handleResult(String result, int position) {
                handlePraiseResult(result, position);
            }
        });
    }

    /**
     * On success with a valid position, flips the like state locally and updates the visible row.
     * A position of -1 is dropped silently.
     */
    private void handlePraiseResult(String result, int position) {
        SendDataModel model = GsonUtil.fromJson(result, SendDataModel.class);
        if (model.getCode() == 200) {
            if (position < 0) {
                return;
            }
            SVideoComment.CommentContainer.Comment current = comments.get(position);
            // True means the comment is becoming liked.
            boolean nextState = current.getIsLiked().equals("F");
            long count = current.getLikeCount();
            // Liking adds 1; unliking subtracts 1 but never goes below 0. Examples: 5 becomes 4, 1
            // becomes 0, and 0 stays 0.
            current.setLikeCount(nextState ? count + 1 : count > 1 ? current.getLikeCount() - 1 : 0);
            current.setIsLiked(current.getIsLiked().equals("F") ? "T" : "F");

            // Null when the adapter finds no view for that row; the view update is then skipped,
            // but the model change above is kept.
            TextView praiseTv = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.tv_prise);
            if (praiseTv == null) {
                return;
            }
            if ("T".equals(current.getIsLiked())) {
                DrawableHelper.setDrawable(this, R.mipmap.icon_sv_prise_comment, praiseTv);
            } else {
                DrawableHelper.setDrawable(this, R.mipmap.icon_sv_unprise_comment, praiseTv);
            }
            praiseTv.setText(current.getLikeCount() + "");
        } else {
            ToastUtils.showShort("操作失败");
        }
    }

    /**
     * A position of 0 or more sets up a reply to that comment, and -1 sets up a top-level comment.
     * Either way the input layout replaces the list and the keyboard is shown.
     */
    private void showInput(int position) {
        if (position >= 0) {
            SVideoComment.CommentContainer.Comment comment = comments.get(position);
            contentEt.setHint("回复:" + comment.getNickname());
            // Concatenation turns the id into a string, so the reply target is always non-null
            // here.
            replyCommentId = comment.getId() + "";
        } else {
            contentEt.setHint("说说你的看法");
            replyCommentId = null;
        }
        commentInputLayout.setVisibility(View.VISIBLE);
        commentListLayout.setVisibility(View.GONE);
        contentEt.requestFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        manager.showSoftInput(contentEt, 0);
    }

    /**
     * Created with the constructing thread's Looper, which for an activity is the main thread, so
     * runnables posted here can touch views.
     */
    private final Handler mainHandler = new Handler();

    /**
     * On page 1 it only closes the refresh. On later pages it also rolls pageNum back: if page 3
     * fails, pageNum returns to 2 and the next load-more asks for 3 again.
     */
    private void finishLoadFailed() {
        if (pageNum == 1) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            pageNum--;
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * A code other than 200 counts as a failure. Page 1 clears the list, and later pages use
     * hasNextPage to decide whether load-more stays enabled.
     */
    private void handleCommentList(String result) {
        SVideoComment svVideoComment = GsonUtil.fromJson(result, SVideoComment.class);
        if (svVideoComment.getCode() != 200) {
            ToastUtils.showShort("网络异常");
            finishLoadFailed();
            return;
        }
        if (pageNum == 1) {
            comments.clear();
            // Page 1 never checks hasNextPage; it only closes the refresh, with a 1000 ms delay.
            smartRefreshLayout.finishRefresh(1000);
        } else {
            if (!svVideoComment.getData().getHasNextPage()) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore(1000);
            }
        }
        comments.addAll(svVideoComment.getData().getList());
        // The empty view is attached only when no comments exist after the merge.
        if (comments.size() == 0) {
            adapter.setEmptyView(getEmptyView());
        }
        // The header shows the server's total, not the number of rows loaded so far.
        tvCommentCount.setText(svVideoComment.getData().getTotal() + "条评论");
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must exist before binding, and binding must come before initView, which
        // uses the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_sv);
        ButterKnife.bind(this);
        initView();
        KeyboardAdjust.assistActivity(this);
    }

    /**
     * Tapping the blank area or the close icon both close the screen.
     */
    @OnClick({R.id.comment_blank, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_blank:
            case R.id.iv_close:
                finish();
                break;

        }
    }
}
