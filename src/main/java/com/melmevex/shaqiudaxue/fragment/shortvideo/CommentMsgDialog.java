/*
 * Shows a short video's comments in a bottom sheet, loaded ten per page through infinite scroll,
 * and lets the user post, reply and like. Each network callback runs on an OkHttp thread and reads
 * the body there. It then posts the handling to `handler`, which touches the views and the
 * `comments` list. `comments` is the same list instance the adapter shows, so it is changed in
 * place and then notified. `pageNum` rises before a load-more request and is rolled back on
 * failure. A successful post resets paging and reloads from page 1.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.fragment.shortvideo.adapter.CommentAdapter;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.shortvideo.SVideoComment;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class CommentMsgDialog extends BottomSheetDialog {

    private RecyclerView commentList;
    CommentAdapter commentAdapter;
    SmartRefreshLayout refreshLayout;
    private EditText inputEdit;
    /**
     * Bound to the looper of the thread that constructs the dialog; all response handling is
     * posted here.
     */
    private Handler handler = new Handler();
    private TextView commentCountView;
    /**
     * One-based page number sent with each list request.
     */
    int pageNum = 1;
    String videoId;
    /**
     * Given to `CommentAdapter` in `initViews`; replacing this reference instead of mutating it
     * would detach it from the adapter.
     */
    List<SVideoComment.CommentContainer.Comment> comments = new ArrayList<>();
    /**
     * Holds the most recently opened reply sheet. `onReplySend` and `onSendResult` read it.
     */
    ShareBottomSheetDialog replyDialog;
    private Context context;

    public CommentMsgDialog(@NonNull Context context, String videoId) {
        super(context, R.style.CustomBottomSheetDialogTheme);
        View contentView = LayoutInflater.from(context).inflate(R.layout.activity_comment_sv, null, false);
        setContentView(contentView);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // After `setContentView`, the content's parent is the bottom sheet container, so this
        // lookup must come after that call.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        // Converts 420 dp to pixels. For example, a density of 2.0 gives a peek height of 840 px.
        final int peekHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 420, displayMetrics);
        bottomSheetBehavior.setPeekHeight(peekHeight);
        this.context = context;
        this.videoId = videoId;
        initViews();
    }


    /**
     * `commentId` is empty for a top-level comment and holds the parent comment's id for a reply.
     * Empty text or text longer than 200 characters is rejected with a toast before any request;
     * exactly 200 is accepted.
     */
    private void sendComment(String content, String commentId) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入评论内容");
            return;
        }
        if (content.length() > 200) {
            ToastUtils.showShort("评论内容长度不能超过200！");
            return;
        }
        Map<String, Object> param = new ConcurrentHashMap<>();
        param.put("videoId", videoId);
        param.put("commentId", commentId);
        param.put("content", content);
        HttpClientUtils.post("/api/svvideo/v4.0/comment/save", param, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                // The body is read on the network thread, and only the parsing and UI work is
                // posted to `handler`.
                handler.post(() -> dispatchSendResult(body));
            }

            private void dispatchSendResult(String body) {
                onSendResult(body);
            }
        });
    }

    /**
     * On success it clears the input, closes any open reply sheet, and reloads from page 1. The
     * list is cleared before loading because `onCommentsLoaded` appends, which would otherwise
     * duplicate rows.
     */
    private void onSendResult(String data) {
        SendDataModel dataModel = GsonUtil.fromJson(data, SendDataModel.class);
        if (dataModel.getCode() == 200) {
            inputEdit.setText("");
            if (replyDialog != null && replyDialog.isShowing()) {
                replyDialog.dismiss();
            }
            pageNum = 1;
            comments.clear();
            loadComments();
        } else {
            ToastUtils.showShort("操作失败");
        }
    }

    private void initViews() {
        inputEdit = findViewById(R.id.et_content);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        commentCountView = findViewById(R.id.tv_num_comment);
        refreshLayout = findViewById(R.id.refreshLayout);
        commentList = findViewById(R.id.recycler_comment);
        commentList.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter = new CommentAdapter(comments, context);
        commentList.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(this::onCommentItemClick);
        commentAdapter.setOnItemChildClickListener(this::onCommentChildClick);
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Pull-to-refresh is off; only the load-more footer triggers requests.
        refreshLayout.setEnableRefresh(false);
        loadComments();
        inputEdit.setOnKeyListener(this::onEditorKey);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {
        showReplyDialog(position);
    }

    private void onCommentChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_prise) {
            toggleLike(position);
        }
    }

    /**
     * Raises the page before requesting it. `onLoadFailed` lowers it again if that request fails.
     */
    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        pageNum++;
        loadComments();
    }

    private boolean onEditorKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down of Enter sends, so one press posts once. The key-up still returns
        // false.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
            sendComment(inputEdit.getText().toString(), "");
            return true;
        }
        return false;
    }

    private void onReplySend(SVideoComment.CommentContainer.Comment comment, View view) {
        EditText replyEdit = replyDialog.findViewById(R.id.et_content);
        // Turns the replied-to comment's id into a string for the `commentId` parameter.
        sendComment(replyEdit.getText().toString(), comment.getId() + "");
    }

    private void loadComments() {
        Map<String, Object> param = new ConcurrentHashMap<>();
        param.put("videoId", videoId);
        // Fixed page size of 10, matched by the `pageNum` stepping in `onLoadMore`.
        param.put("pageSize", 10);
        param.put("pageNum", pageNum);
        HttpClientUtils.post("/api/svvideo/v4.0/comment/list", param, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
                handler.post(() -> onLoadFailed());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                handler.post(() -> dispatchLoadResult(json));
            }

            private void dispatchLoadResult(String json) {
                onCommentsLoaded(json);
            }
        });
    }

    /**
     * Picks like or unlike from the comment's current flag, where "F" sends a like. The flag and
     * count change only after the server confirms, in `onLikeResult`.
     */
    private void toggleLike(int position) {
        SVideoComment.CommentContainer.Comment comment = comments.get(position);
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("commentId", comment.getId());
        String url = comment.getIsLiked().equals("F") ? "/api/svvideo/v4.0/comment/like" : "/api/svvideo/v4.0/comment/unlike";
        HttpClientUtils.post(url, params, CommentMsgDialog.this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                // The row is looked up again when the result arrives, since the list may have
                // been reloaded in between.
                handler.post(() -> {
                    int index = comments.indexOf(comment);
                    // If the comment is no longer in the list, the result is dropped.
                    if (index >= 0) {
                        dispatchLikeResult(json, index);
                    }
                });
            }
        });
    }

    /**
     * Expects `position` to be the comment's current index, recomputed in `toggleLike`'s posted
     * block.
     */
    private void onLikeResult(String json, int position) {
        SendDataModel sendDataModel = GsonUtil.fromJson(json, SendDataModel.class);
        if (sendDataModel.getCode() == 200) {
            SVideoComment.CommentContainer.Comment comment = comments.get(position);
            boolean noLiked = comment.getIsLiked().equals("F");
            long likeCount = comment.getLikeCount();
            // Keeps the count at zero or above. For example, unliked with 5 becomes 6, liked with
            // 5 becomes 4, and liked with 1 or 0 becomes 0.
            comment.setLikeCount(noLiked ? likeCount + 1 : likeCount > 1 ? comment.getLikeCount() - 1 : 0);
            comment.setIsLiked(comment.getIsLiked().equals("F") ? "T" : "F");
            // Passes a payload so the adapter can do a partial rebind of that row.
            commentAdapter.notifyItemChanged(position, "REFRESH_ACTION_ONLY");
        } else {
            ToastUtils.showShort("操作失败");
        }
    }

    /**
     * Builds a fresh reply sheet on each tap and overwrites `replyDialog`. The send button's
     * lambda captures the tapped comment, so the reply targets it even if the list changes later.
     */
    private void showReplyDialog(int position) {
        SVideoComment.CommentContainer.Comment comment = comments.get(position);
        replyDialog = new ShareBottomSheetDialog(context);
        replyDialog.setContentView(R.layout.dialog_input_sv);
        EditText et = replyDialog.findViewById(R.id.et_content);
        View tvSend = replyDialog.findViewById(R.id.tv_send);
        tvSend.setOnClickListener(v -> onReplySend(comment, v));
        replyDialog.show();
        // Focus is requested after `show`, once the sheet's views are attached.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
    }

    private void dispatchLikeResult(String json, int position) {
        onLikeResult(json, position);
    }

    /**
     * Appends the page to `comments` and refreshes the whole adapter. If `hasNextPage` is false,
     * the footer switches to its no-more-data state. A non-200 code takes the failure path
     * instead.
     */
    private void onCommentsLoaded(String json) {
        SVideoComment comment = GsonUtil.fromJson(json, SVideoComment.class);
        if (comment.getCode() != 200) {
            ToastUtils.showShort("网络异常");
            onLoadFailed();
            return;
        }
        if (!comment.getData().getHasNextPage()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        comments.addAll(comment.getData().getList());
        commentCountView.setText(comment.getData().getTotal() + "条评论");
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Undoes the increment from `onLoadMore` without going below 1. For example, a failed page 3
     * sets `pageNum` back to 2, so the next load-more asks for page 3 again.
     */
    private void onLoadFailed() {
        if (pageNum > 1) {
            pageNum--;
        }
        refreshLayout.finishLoadMore(false);
    }

}
