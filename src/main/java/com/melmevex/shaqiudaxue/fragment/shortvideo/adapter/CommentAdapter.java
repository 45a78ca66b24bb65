/*
 * Renders top-level short-video comments. Each comment row holds its own RecyclerView that shows
 * the comment's replies through a SubCommentAdapter. Tapping like on a reply posts a like or
 * unlike request, depending on the reply's current state. The response is posted back through the
 * handler, and on success the reply's count and flag are flipped and the visible row is updated in
 * place. Only clicks on reply likes are handled here. The top-level like view is only registered,
 * so its clicks reach whatever item child click listener is set on this adapter.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.shortvideo.SVideoComment;
import com.melmevex.shaqiudaxue.utils.DateUtils3;
import com.melmevex.shaqiudaxue.utils.DrawableHelper;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CommentAdapter extends BaseQuickAdapter<SVideoComment.CommentContainer.Comment, BaseViewHolder> {

    public CommentAdapter(@Nullable List<SVideoComment.CommentContainer.Comment> data, Context context) {
        super(R.layout.item_comment_sv, data);
        this.context = context;
    }

    /**
     * Used for Glide image loads and drawable changes in every row, including those that the
     * nested adapters bind.
     */
    Context context;

    @Override
    protected void convert(BaseViewHolder helper, SVideoComment.CommentContainer.Comment item) {

        helper.addOnClickListener(R.id.tv_prise);
        Glide.with(context)
                .load(item.getHeadImgUrl())
                .into((CircleImageView) helper.getView(R.id.iv_head));

        // The count is concatenated with an empty string because setText with a bare int would be
        // read as a string resource id.
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, DateUtils3.formatMonthDay(item.getCreateTimeUtc()))
                .setText(R.id.tv_prise, item.getLikeCount() + "");
        // Only the exact value "T" counts as liked. Any other value, including null, shows the
        // unliked icon.
        if ("T".equals(item.getIsLiked())) {
            DrawableHelper.setDrawable(context, R.mipmap.icon_sv_prise_comment, ((TextView) helper.getView(R.id.tv_prise)));
        } else {
            DrawableHelper.setDrawable(context, R.mipmap.icon_sv_unprise_comment, ((TextView) helper.getView(R.id.tv_prise)));
        }

        // Each bind builds a new nested adapter and layout manager, so a recycled row drops the
        // previous comment's replies and click listener.
        SubCommentAdapter adapter = new SubCommentAdapter(item.getReplyList(), context);
        RecyclerView recyclerView = helper.getView(R.id.recycler_sub);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The lambda captures this row's comment, adapter and RecyclerView, so a tap updates the
        // reply list it came from.
        adapter.setOnItemChildClickListener((clickedAdapter, view, position) -> {
            onSubItemChildClick(item, adapter, recyclerView, clickedAdapter, view, position);
        });
    }

    private void onSubItemChildClick(SVideoComment.CommentContainer.Comment item, SubCommentAdapter adapter, RecyclerView recyclerView, BaseQuickAdapter clickedAdapter, View view, int position) {
        if (view.getId() == R.id.tv_prise) {
            toggleLike(position, item, adapter, recyclerView);
        }

    }

    private void toggleLike(int position, SVideoComment.CommentContainer.Comment data, SubCommentAdapter adapter, RecyclerView recyclerView) {
        Map<String, Object> params = new ConcurrentHashMap<>();

        // The position is within the nested list, so it indexes this comment's reply list.
        SVideoComment.CommentContainer.Comment.SubComment item = data.getReplyList().get(position);
        params.put("commentId", item.getId());

        // The state before the request picks the endpoint: a reply already marked "T" is sent to
        // unlike, and any other reply is sent to like.
        HttpClientUtils.post("T".equals(item.getIsLiked())?"/api/svvideo/v4.0/comment/unlike":"/api/svvideo/v4.0/comment/like",
                params, this, new Callback() {
            private void dispatchLikeResult(String msg, int position, SubCommentAdapter adapter, SVideoComment.CommentContainer.Comment data, RecyclerView recyclerView) {
                applyLikeResult(msg, position, adapter, data, recyclerView);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String msg = response.body().string();
                // OkHttp calls onResponse on a background thread. The body is read there, and the
                // view update is posted to the handler's thread.
                handler.post(() -> dispatchLikeResult(msg, position, adapter, data, recyclerView));
            }
        });
    }

    private void applyLikeResult(String msg, int position, SubCommentAdapter adapter, SVideoComment.CommentContainer.Comment data, RecyclerView recyclerView) {
        // Success is judged only by a code of 200 in the parsed response. Any other code leaves
        // the reply unchanged and shows a failure toast.
        SendDataModel sendDataModel = GsonUtil.fromJson(msg, SendDataModel.class);
        if (sendDataModel.getCode() == 200) {

            SVideoComment.CommentContainer.Comment.SubComment item = data.getReplyList().get(position);
            boolean isLiked = "T".equals(item.getIsLiked());
            long likeCount = item.getLikeCount();
            // The count is never allowed below zero. For example, a liked reply with 5 likes
            // becomes 4, and a liked reply with 1 or 0 likes becomes 0. An unliked reply with 5
            // likes becomes 6.
            item.setLikeCount(isLiked ? likeCount > 1 ? item.getLikeCount() - 1 : 0 : likeCount + 1);
            // The flag is flipped after the count, because the count step reads the old state.
            item.setIsLiked("T".equals(item.getIsLiked()) ? "F" : "T");

            // The visible reply row is changed directly instead of being rebound, so the icon and
            // count update without redrawing the list.
            TextView textView = ((TextView) adapter.getViewByPosition(recyclerView, position, R.id.tv_prise));
            if ("T".equals(item.getIsLiked())) {
                DrawableHelper.setDrawable(context, R.mipmap.icon_sv_prise_comment, textView);
            } else {
                DrawableHelper.setDrawable(context, R.mipmap.icon_sv_unprise_comment, textView);
            }
            textView.setText(item.getLikeCount() + "");

        } else {
            ToastUtils.showShort("操作失败");
        }
    }

    /**
     * Handler() binds to the Looper of the thread that constructs the adapter, so posted updates
     * run on that thread. Constructing the adapter on the main thread makes the view changes run
     * there.
     */
    private Handler handler = new Handler();
}
