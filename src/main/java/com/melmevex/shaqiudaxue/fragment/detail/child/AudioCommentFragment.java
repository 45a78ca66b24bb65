/*
 * Shows a paged list of comments for one course, with a header that opens the comment composer.
 * loadComments posts the course id, page and page size to the comment list endpoint. The network
 * callback hands the JSON body to the handler, and its message code (refresh or load more) makes
 * renderComments either replace or append the adapter data. The page field is shared state:
 * setCourseId and a sent comment reset it to 1, onLoadMoreRequested increments it before
 * requesting, and a failed load more decrements it again. Posting, replying and liking all require
 * login, otherwise the one-click login flow starts.
 */
package com.melmevex.shaqiudaxue.fragment.detail.child;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.CommentActivity;
import com.melmevex.shaqiudaxue.adapter.details.CommentAdapters;
import com.melmevex.shaqiudaxue.base.BaseFragment;
import com.melmevex.shaqiudaxue.model.details.CommentListDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.ViewPagerForScrollView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * 课程评论
 */
public class AudioCommentFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Bundle key that newInstance writes and setupViews reads the course id from.
     */
    public static final String COURSE_ID_ARG = "course_id";
    /**
     * Both the header and item clicks pass this code to CommentActivity, so onActivityResult
     * reloads the list after either one. The two message codes that follow double as the action
     * passed to loadComments and as the Message.what the handler switches on.
     */
    private static final int REQUEST_CODE_COMMENT = 0b0001;
    /**
     * 刷新操作
     */
    private static final int MSG_REFRESH = 0b0010;
    /**
     * 加载更多
     */
    private static final int MSG_LOAD_MORE = 0b0011;

    /**
     * Must be set before initData runs; only then is this fragment's root view registered with the
     * pager under index 2.
     */
    private ViewPagerForScrollView viewPager;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    ConstraintLayout emptyView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private CommentAdapters adapter;
    /**
     * 当前页码
     */
    private int page = 1;

    /**
     * Rows requested per page; a page returning fewer rows than this ends paging in
     * renderComments.
     */
    private int pageSize = 10;

    private int courseId;
    /**
     * Read in setupViews, which requireLogin calls again after a successful login, so the id
     * follows the newly logged-in user.
     */
    private int customerId;

    /**
     * Handler(Callback) binds to the looper of the thread constructing the fragment; network
     * callbacks post here so renderComments and adapter updates run on that thread, with the raw
     * JSON carried in msg.obj.
     */
    private Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case MSG_REFRESH:
                renderComments((String) msg.obj, true);
                break;
            case MSG_LOAD_MORE:
                renderComments((String) msg.obj, false);
                break;
            default:
        }
        // Returning false lets Handler.handleMessage run as well, which does nothing in the base
        // class.
        return false;
    });

    private View headerView;

    /**
     * 获取布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audio_comment;
    }

    /**
     * 设置界面信息
     */
    @Override
    public void setupViews() {
        super.setupViews();
        // Without arguments courseId keeps its current value: 0 by default, or whatever
        // setCourseId stored.
        Bundle bundle = getArguments();
        if (bundle != null) {
            courseId = bundle.getInt(COURSE_ID_ARG);
        }
        customerId = UserUtils.getCustomerId(context);
    }


    /**
     * 初始界面数据
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void initData() {
        super.initData();
        if (null != viewPager) {
            viewPager.addPage(rootView, 2);
        }
        adapter = new CommentAdapters(R.layout.item_comment_listview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // The header is attached before the adapter is set on the RecyclerView, so the comment
        // rows always come after it.
        adapter.addHeaderView(createHeaderView());
        mRecyclerView.setAdapter(adapter);
        // The first load is sent as a refresh, so its result replaces the adapter data instead of
        // appending to it.
        loadComments(MSG_REFRESH);
        tvEmpty.setText("暂无任何评论");
        ivEmpty.setImageResource(R.drawable.ic_comment_empty);
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Switching course restarts paging at page 1 and sends a refresh request for the new id.
     */
    public void setCourseId(int courseId) {
        this.courseId = courseId;
        this.page = 1;
        loadComments(MSG_REFRESH);
    }

    // -------------------------------------------------------------------------------------------------------------

    /**
     * 创建头视图
     */
    private View createHeaderView() {
        // Inflated without a parent; only tv_audio_comment gets a click listener, and it leads to
        // openCommentPage.
        headerView = getLayoutInflater().inflate(R.layout.header_course_detail_comment, null);
        headerView.findViewById(R.id.tv_audio_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCommentPage();
            }
        });
        return headerView;
    }

    /**
     * 显示评论列表信息
     *
     * @param json 服务端返回json
     */
    private void renderComments(String json, boolean refresh) {
        // A response code other than 200 or a missing data list returns early, leaving the
        // adapter, the empty view and the load-more state as they were.
        CommentListDataModel model = GsonUtil.fromJson(json, CommentListDataModel.class);
        if (model.getCode() != 200 || null == model.getData()) {
            return;
        }
        List<CommentListDataModel.DataBean> list = model.getData();
        int size = 0;
        if (list != null) {
            size = list.size();
        }
        if (emptyView != null) {
            // The empty view reflects only this response: it shows for a page with no rows and
            // hides otherwise.
            emptyView.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        }
        // A refresh replaces the whole list: an empty result goes through replaceData, a non-empty
        // one through setNewData.
        if (refresh) {

            if (size ==0){
                adapter.replaceData(list);//刷新界面
                adapter.notifyItemRangeChanged(1,list.size());
            }else{
                adapter.setNewData(list);//刷新界面
            }
        } else {
            // A load more appends its rows; an empty page hides the empty view, so the rows
            // already shown stay visible.
            if (size > 0) {
                adapter.addData(list);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }

        // Example with pageSize 10: a page of 7 rows calls loadMoreEnd and paging stops, while a
        // full page of 10 calls loadMoreComplete so the adapter can request the next page.
        if (pageSize > list.size()) { // 加载完毕
            adapter.loadMoreEnd(refresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * 加载评论
     */
    private void loadComments(final int action) {
        // courseType is always 0 here, and the request is tagged with this fragment.
        Map<String, Object> params = new HashMap<>(16);
        params.put("courseId", courseId);
        params.put("page", page);
        params.put("rows", pageSize);
        params.put("customerId", customerId);
        params.put("courseType", 0);
        HttpClientUtils.sendRequest("/api/comment/v3.0/list", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only a load-more failure is rolled back. onLoadMoreRequested already incremented
                // page, so decrementing it restores it, and loadMoreFail lets the user retry; a
                // failed refresh changes nothing.
                if (action == MSG_LOAD_MORE) {
                    // OkHttp callbacks run on a background thread, so the rollback is posted to
                    // the handler's thread.
                    handler.post(() -> {
                        page--;
                        adapter.loadMoreFail();
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only an HTTP 200 body is forwarded. Other statuses and failures send no body,
                // so nothing is rendered.
                if (response.code() == 200) {
                    // string() reads the whole body and closes it; the message code is the action
                    // the request was started with.
                    handler.obtainMessage(action, response.body().string()).sendToTarget();
                } else {
                    // A non-200 response still holds the connection, so it is closed without being
                    // read.
                    response.close();
                }

            }
        });
    }

    public static AudioCommentFragment newInstance(int courseId) {
        AudioCommentFragment fragment = new AudioCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(COURSE_ID_ARG, courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 进入评论页面
     */
    private void openCommentPage() {
        if (UserUtils.isLogin(context)) {
            // The header opens the composer with comment id 0, where item clicks pass the tapped
            // comment's id and 1.
            CommentActivity.start((Activity) context, this, courseId, 0, 0, 0, REQUEST_CODE_COMMENT);
        } else {
            requireLogin();
        }
    }

    // 未登录时拉起登录，成功后重新读取用户信息
    private void requireLogin() {
        // On success only setupViews runs again, re-reading the arguments and customerId; the
        // comment list is not reloaded.
        OneClickLoginHelper.getInstance().startLogin(activity, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean success, String msg) {
                if (success) {
                    setupViews();
                }
            }
        }, 1);
    }

    /**
     * 点击评论
     *
     * @param adapter  适配器
     * @param view     视图
     * @param position 位置
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommentListDataModel.DataBean item = this.adapter.getItem(position);
        if (UserUtils.isLogin(context)) {
            // getItem may return null, so a click on a position without a data item opens nothing.
            if (null != item) {
                CommentActivity.start((Activity) context, this, courseId, item.getId(), 1, 0, REQUEST_CODE_COMMENT);
            }
        } else {
            requireLogin();
        }

    }

    /**
     * 点赞
     *
     * @param adapter  适配器
     * @param view     视图
     * @param position 位置
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (UserUtils.isLogin(context)) {
            praiseComment(position, this.adapter.getItem(position).getId());
        } else {
            requireLogin();
        }

    }

    /**
     * 点赞评论
     *
     * @param position  位置
     * @param commentId 评论id
     */
    private void praiseComment(int position, int commentId) {
        // The adapter marks the row as liked before the request is sent; the response is only
        // closed and a failure does nothing.
        adapter.likeItem(position);
        Map<String, Object> params = new HashMap<>(16);
        params.put("customerId", customerId);
        params.put("commentId", commentId);
        params.put("courseId", courseId);
        HttpClientUtils.sendRequest("/api/comment/v3.0/praise", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // page moves forward before the request, so loadComments sends the next page number;
        // onFailure undoes this for load more.
        page++;
        loadComments(MSG_LOAD_MORE);
    }

    /**
     * 打开或关闭页面后
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_COMMENT) {
            // Only the result that CommentActivity reports for a sent comment triggers a reload
            // from page 1.
            if (resultCode == CommentActivity.RESULT_COMMENT_SENT) {
                page = 1;
                loadComments(MSG_REFRESH);
            }
        }
    }

    /**
     * 构建空视图
     */
    private void buildEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        imageView.setImageResource(R.drawable.ic_comment_empty);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("暂无任何评论");
    }
}
