/*
 * Shows the user's comment-reply notifications (message type 2) as a paged list built on
 * BaseRecyclerFragment. loadData posts each page body to the inherited handler, and onDataReceived
 * parses it, replaces or appends rows, and sets the load-more state. Tapping a row opens the
 * linked course or column and marks the row read once. The delete icon removes the row at once,
 * asks the server to delete it, and on success has MessageActivity refresh its notification state.
 * Network failures post code 3 with the error text, and a non-200 body code goes to handleError
 * with code 3.
 */
package com.melmevex.shaqiudaxue.fragment.personal.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentTwoActivity;
import com.melmevex.shaqiudaxue.activity.personal.MessageActivity;
import com.melmevex.shaqiudaxue.adapter.personal.MessageCommentAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.base.BaseRecyclerFragment;
import com.melmevex.shaqiudaxue.model.personal.CommentMsgModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class CommentMessageFragment extends BaseRecyclerFragment<MessageCommentAdapter> {
    /**
     * Read from UserUtils in setupViews and sent with every request.
     */
    private int customerId;
    /**
     * Notification type sent to the msg endpoint; setupViews sets it.
     */
    private int messageType;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the typed this.adapter field rather than the raw parameter, so the item comes back
        // as a CommentMsgModel.DataBean.
        CommentMsgModel.DataBean item = this.adapter.getItem(position);
        // Type strings other than the three listed open nothing, but the row is still marked read
        // below. Course items need the host to be a BaseMusicActivity.
        switch (item.getType()) {
            case "课程":
                ((BaseMusicActivity) context).openByType(item.getLinkId(), item.getContentType());
                break;
            case "专栏":
                SpecialColumnGovernmentActivity.launch((Activity) context, item.getLinkId());
                break;
            case "专栏分类":
                SpecialColumnGovernmentTwoActivity.launch((Activity) context, item.getLinkId());
                break;
        }
        // Rows that are already read send no request.
        if (item.getIsRead() == 1)
            return;

        markRead(item.getId());
        // The row is flagged read and redrawn right away, without waiting for readMsg to answer.
        item.setIsRead(1);
        this.adapter.setData(position, item);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Only the delete icon is handled.
        switch (view.getId()) {
            case R.id.iv_delete_msg:
                deleteMessage(position);
                break;
        }
    }

    /**
     * 删除通知
     */
    private void deleteMessage(final int position) {
        CommentMsgModel.DataBean item = this.adapter.getItem(position);
        // The id is taken before remove, because afterwards this position refers to the next row.
        final int id = item.getId();
        // The row goes before the server answers, and it is not put back if the request fails.
        adapter.remove(position);
        adapter.notifyItemChanged(position);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("customerId", customerId);
        paramsMap.put("notificationId", id);
        HttpClientUtils.request("/api/notification/v3.0/delMsg", paramsMap, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.obtainMessage(3, e.toString()).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response httpResponse) throws IOException {
                // Closing the body first does not affect code(), which comes from the status line
                // already received.
                httpResponse.close();
                if (httpResponse.code() == 200) {
                    // Only a 200 status triggers the refresh, and it is posted so the activity
                    // call runs on the handler's thread.
                    handler.post(() -> notifyActivityRefresh());
                }
            }

            // The host activity must be a MessageActivity, or this cast throws.
            private void notifyActivityRefresh() {
                ((MessageActivity) getActivity()).fetchNotificationState();
            }
        });
    }

    /**
     * Turns on the adapter's load-more without touching the current page.
     */
    public void enableLoadMore() {
        adapter.setEnableLoadMore(true);
    }

    /**
     * 用户点击消息，进行已读请求
     */
    private void markRead(int notificationId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("customerId", customerId);
        paramsMap.put("notificationId", notificationId);
        // 不处理data数据
        HttpClientUtils.request("/api/notification/v3.0/readMsg", paramsMap, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.obtainMessage(3, e.toString()).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response httpResponse) throws IOException {
                // The body is discarded and closing it releases the connection; the status is not
                // checked.
                httpResponse.close();
            }
        });
    }

    public static CommentMessageFragment newInstance() {
        // The bundle is empty and nothing reads it.
        CommentMessageFragment fragment = new CommentMessageFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        customerId = UserUtils.getUserId(context);
        // 2 selects comment replies; SystemMessageFragment sends 1.
        messageType = 2;
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        // On lazy init, shows the spinner and loads the first page through the inherited
        // onRefresh.
        mSwipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onInvisibleToUser() {
        super.onInvisibleToUser();
        // Ends the analytics page that onVisibleToUser started under the same name.
        AnalyticsReporter.onPageEnd(customerId,"消息中心 - 评论回复",0,0,"pagePath");
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        AnalyticsReporter.onPageStart(customerId,"消息中心 - 评论回复",0,0,"pagePath");
    }

    @Override
    protected View createEmptyView() {
        // Inflated with no parent; each call returns a new view.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        ImageView mIvEmpty = emptyView.findViewById(R.id.iv_empty);
        mIvEmpty.setImageResource(R.drawable.ic_comment_message_empty);
        TextView mTvEmpty = emptyView.findViewById(R.id.tv_empty);
        mTvEmpty.setText("您还没有任何评论回复");
        return emptyView;
    }

    @Override
    protected void loadData(int what) {
        // page and pageSize are inherited, and what is used as the message code for a successful
        // body.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("customerId", customerId);
        paramsMap.put("type", messageType);
        paramsMap.put("page", page);
        paramsMap.put("rows", pageSize);
        HttpClientUtils.request("/api/notification/v3.0/msg", paramsMap, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures post code 3 with the exception text.
                handler.obtainMessage(3, e.toString()).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response httpResponse) throws IOException {
                // Non-200 responses are reported the same way as a failed request.
                if (httpResponse.code() == 200) {
                    handler.obtainMessage(what, httpResponse.body().string()).sendToTarget();
                } else {
                    httpResponse.close();
                    handler.obtainMessage(3, "HTTP " + httpResponse.code()).sendToTarget();
                }
            }
        });
    }

    @Override
    protected void onDataReceived(String data, boolean refresh) {
        CommentMsgModel model = GsonUtil.fromJson(data, CommentMsgModel.class);
        if (model.getCode() != 200) {
            // Handled as a failed request; a load-more gives its page back.
            if (!refresh) {
                // Steps the page back by one, for example from 3 to 2.
                page--;
            }
            handleError(3, data);
            return;
        }

        List<CommentMsgModel.DataBean> dataArray = model.getData();
        // 0 for an empty list, otherwise its length.
        int size = dataArray.isEmpty() ? 0 : dataArray.size();
        if (refresh) {
            // Stops the refresh spinner, such as the one onLazyInit starts.
            mSwipeRefreshLayout.setRefreshing(false);
            // A refresh replaces the rows, also with none. createEmptyView here never returns
            // null, so an empty refresh always shows the empty view. Each call inflates a new view.
            adapter.setNewData(dataArray);
            if (size == 0 && createEmptyView() != null) {
                adapter.setEmptyView(createEmptyView());
            }
        } else {
            adapter.addData(dataArray);
        }

        // If pageSize is 10, a page of 10 rows keeps load-more open, while 7 rows ends it and
        // passes refresh to loadMoreEnd.
        if (size >= pageSize) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(refresh);
        }
    }

    @Override
    protected MessageCommentAdapter createAdapter() {
        // Each row is inflated from item_comment_msg.
        return new MessageCommentAdapter(R.layout.item_comment_msg);
    }
}
