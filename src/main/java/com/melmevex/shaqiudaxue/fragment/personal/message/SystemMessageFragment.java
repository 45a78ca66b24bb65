/*
 * Shows the user's system notifications (message type 1) as a paged list built on
 * BaseRecyclerFragment. loadData posts each page body to the inherited handler, and onDataReceived
 * replaces or appends rows and sets the load-more state. A tap copies the notification's link,
 * share and redeem-code fields into JumpUtils.JumpParams, lets JumpUtils navigate from the host
 * activity cached as musicActivity, and marks the row read once. Deletion removes the row at once
 * and, on a 200 status, has the host as MessageActivity refresh its notification state. Network
 * failures post code 3 with the error text.
 */
package com.melmevex.shaqiudaxue.fragment.personal.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.personal.MessageActivity;
import com.melmevex.shaqiudaxue.adapter.personal.MessageSystemAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.base.BaseRecyclerFragment;
import com.melmevex.shaqiudaxue.model.personal.SystemMsgModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class SystemMessageFragment extends BaseRecyclerFragment<MessageSystemAdapter> {
    /**
     * Read from UserUtils in setupViews and sent with every request.
     */
    private int customerId;
    /**
     * Notification type sent to the msg endpoint; setupViews sets it.
     */
    private int messageType;
    /**
     * Host activity, cast once in setupViews. It must be a BaseMusicActivity, and also a
     * MessageActivity for the refresh after deletion.
     */
    private BaseMusicActivity musicActivity;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Cast from the raw adapter parameter to the system message bean.
        SystemMsgModel.DataBean item = (SystemMsgModel.DataBean) adapter.getItem(position);
        JumpUtils.JumpParams jumpParams = new JumpUtils.JumpParams();
        jumpParams.type = item.getType(); // 跳转类型
        jumpParams.id = item.getLinkId(); // 跳转id
        jumpParams.subId = item.getContentType(); // 课程类型
        jumpParams.subjectTitle = item.getSubjectName();
        jumpParams.h5Title = item.getTitle();
        jumpParams.sendUrl = item.getSendUrl();
        jumpParams.extraId = item.getListShowType();
        // 分享参数
        jumpParams.shareTitle = item.getShareTitle();
        jumpParams.shareContent = item.getShareContent();
        jumpParams.sharePic = item.getSharePic();
        // 兑换码
        jumpParams.cdkCode = item.getCdkeyCode();

        // 分享模块数据
        jumpParams.extraOne = item.getShareType();
        jumpParams.extraTwo = item.getSharePicUrl();
        // Navigation runs before the read check, so rows that are already read still open their
        // target.
        JumpUtils.jumpToParams(this.musicActivity, jumpParams);

        // Rows that are already read send no request. Otherwise the row is flagged read and
        // redrawn before readMsg answers.
        if (item.getIsRead() == 1)
            return;
        markRead(item.getId());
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
        SystemMsgModel.DataBean item = this.adapter.getItem(position);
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
                // Network failures post code 3 with the exception text.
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

            // Uses the cached host activity cast to MessageActivity, so the host must be one or
            // the cast throws.
            private void notifyActivityRefresh() {
                ((MessageActivity) musicActivity).fetchNotificationState();
            }
        });
    }

    public void enableLoadMore() {
        // Turns on the adapter's load-more without touching the current page.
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

    public static SystemMessageFragment newInstance() {
        // The bundle is empty and nothing reads it.
        SystemMessageFragment fragment = new SystemMessageFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Cached here so onItemClick and deleteMessage can use it.
        musicActivity = (BaseMusicActivity) context;
        customerId = UserUtils.getUserId(context);
        // 1 selects system notifications; CommentMessageFragment sends 2.
        messageType = 1;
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
        AnalyticsReporter.onPageEnd(customerId,"消息中心 - 系统消息",0,0,"pagePath");
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        AnalyticsReporter.onPageStart(customerId,"消息中心 - 系统消息",0,0,"pagePath");
    }

    @Override
    protected View createEmptyView() {
        // Inflated with no parent; each call returns a new view.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        ImageView mIvEmpty = emptyView.findViewById(R.id.iv_empty);
        mIvEmpty.setImageResource(R.drawable.ic_system_message_empty);
        TextView mTvEmpty = emptyView.findViewById(R.id.tv_empty);
        mTvEmpty.setText("您还没有任何系统通知");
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
        SystemMsgModel model = GsonUtil.fromJson(data, SystemMsgModel.class);

        if (model.getCode() != 200) {
            // Handled as a failed request; a load-more gives its page back.
            if (!refresh) {
                // Steps the page back by one, for example from 3 to 2.
                page--;
            }
            handleError(3, data);
            return;
        }

        List<SystemMsgModel.DataBean> dataArray = model.getData();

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
    protected MessageSystemAdapter createAdapter() {
        // Each row is inflated from item_system_message.
        return new MessageSystemAdapter(R.layout.item_system_message);
    }
}
