/*
 * Shows a column's average rating and a paged list of its comments, with reply, like and
 * write-comment actions. setupViews reads the column id and grade from the arguments and reads the
 * user id; initData then builds the adapter, shows the grade and asks for the first page. Each
 * list request hands its body to the handler, whose message code tells handleCommentList whether
 * to replace the rows or append to them. page is shared by all of these: onLoadMoreRequested
 * raises it before a request, a failed next page lowers it again, and a sent comment resets it to
 * 1. Actions that need a user go through onLoginRequired, which asks the host activity to log in.
 */
package com.melmevex.shaqiudaxue.fragment.column;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.CommentActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.adapter.details.CommentAdapters;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.model.details.CommentListDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 专栏评论列表
 */
public class SpecialColumnCommentFragment extends LazyLoadFragment implements
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Bundle keys written by newInstance and read back in setupViews, so both sides always use the
     * same names.
     */
    public static final String SPECIAL_COLUMN_ID_KEY = "special_column_id";
    public static final String COLUMN_GRADE_KEY = "column_grade";
    /**
     * These codes are also the what passed to loadComments: MSG_REFRESH replaces the rows and
     * MSG_LOAD_MORE appends to them.
     */
    private static final int MSG_REFRESH = 2, MSG_LOAD_MORE = 3, MSG_FIRST_PAGE = 1;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.rating_bar_)
    RatingBar mRatingBar;
    @BindView(R.id.tv_rating_)
    TextView tvRating;

    /**
     * Sent as "page" with pageSize as "rows"; handleCommentList also compares the row count with
     * pageSize to decide whether another page may follow.
     */
    private int page = 1;
    private int pageSize = 10;

    private CommentAdapters commentAdapter;
    private View emptyView;
    private int courseId;
    private int customerId;
    private float grade;

    /**
     * Bound to the looper of the thread that builds the fragment, so network callbacks post here
     * and adapter and page changes run on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REFRESH:
                    handleCommentList((String) msg.obj, true);
                    break;
                case MSG_LOAD_MORE:
                    handleCommentList((String) msg.obj, false);
                    break;
            }
            return false;
        }

    });


    public SpecialColumnCommentFragment() {
    }


    /**
     * 点赞评论
     */
    private void praiseComment(int position, int commentId) {
        // The row is marked liked before the request is sent, and neither callback below changes
        // it afterwards.
        commentAdapter.likeItem(position);
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("commentId", commentId);
        params.put("courseId", courseId);
        HttpClientUtils.request("/api/comment/v3.0/praise", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 网络访问失败，不处理
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 请求成功，不处理
                response.close();
            }
        });
    }


    private void initEmptyView() {
        // Inflated without a parent; the adapter shows it while it holds no rows.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        imageView.setImageResource(R.drawable.ic_comment_empty);

        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("暂无任何评论");
    }

    /**
     * 加载评论列表
     */
    private void loadComments(final int what) {
        // page and pageSize are read when the request is built, so callers must set page before
        // calling.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("courseId", courseId);
        params.put("page", page);
        params.put("rows", pageSize);
        params.put("customerId", customerId);
        params.put("courseType", 4);
        HttpClientUtils.request("/api/comment/v3.0/list", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed next page is asked for again: the page goes back and the footer offers
                // a retry. A failed first load leaves the list as it was.
                if (what == MSG_LOAD_MORE) {
                    // Posted to the handler so that page and the adapter change on the handler's
                    // thread, not on OkHttp's callback thread.
                    handler.post(() -> {
                        page--;
                        commentAdapter.loadMoreFail();
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // The body is read on the callback thread and only the string is handed over.
                    handler.obtainMessage(what, response.body().string()).sendToTarget();
                } else {
                    // A non-200 response fails like a lost connection.
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }
        });
    }

    /**
     * Arguments live in a Bundle so that they survive the fragment being recreated by the system.
     */
    public static SpecialColumnCommentFragment newInstance(int specialColumnId, float grade) {
        SpecialColumnCommentFragment fragment = new SpecialColumnCommentFragment();
        Bundle args = new Bundle();
        args.putInt(SPECIAL_COLUMN_ID_KEY, specialColumnId);
        args.putFloat(COLUMN_GRADE_KEY, grade);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_special_column_comment;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // With no arguments courseId stays 0 and grade stays 0, which initData shows as 5.0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            courseId = bundle.getInt(SPECIAL_COLUMN_ID_KEY);
            grade = bundle.getFloat(COLUMN_GRADE_KEY);
        }
        // Read once at setup; later requests from this fragment send this value.
        customerId = UserUtils.getUserId(context);

    }

    @SuppressLint("DefaultLocale")
    @Override
    public void initData() {
        super.initData();
        commentAdapter = new CommentAdapters(R.layout.item_comment_listview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        commentAdapter.setOnItemClickListener(this);
        commentAdapter.setOnItemChildClickListener(this);
        // Scrolling to the end of the list calls onLoadMoreRequested.
        commentAdapter.setOnLoadMoreListener(this, mRecyclerView);
        initEmptyView();
        commentAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(commentAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        // A grade of zero or less, including the value left by missing arguments, is shown as full
        // marks.
        if (grade <= 0) {
            grade = 5.0f;
        }
        // Formatted in the default locale: 4 shows as "4.0", and some locales use a comma instead
        // of the point.
        tvRating.setText(String.format("%.1f", grade));
        mRatingBar.setRating(grade);

        loadComments(MSG_REFRESH);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; onFailure lowers it again if this next page fails.
        page++;
        loadComments(MSG_LOAD_MORE);
    }

    /**
     * 处理评论列表数据
     */
    private void handleCommentList(String result, boolean isRefresh) {
        CommentListDataModel commentListDataModel = GsonUtil.fromJson(result, CommentListDataModel.class);
        // An answer with a code other than 200 or with no data is dropped, leaving the rows and
        // footer as they were.
        if (commentListDataModel.getCode() != 200 || commentListDataModel.getData() == null) {
            return;
        }
        List<CommentListDataModel.DataBean> dataList = commentListDataModel.getData();
        int count = dataList == null ? 0 : dataList.size();
        if (isRefresh) {
            // With no rows on a refresh, only the empty view is set again; rows already in the
            // adapter stay.
            if (count == 0) {
                commentAdapter.setEmptyView(emptyView);
            } else {
                commentAdapter.setNewData(dataList);
            }
        } else {
            if (count > 0) {
                commentAdapter.addData(dataList);
            }
        }
        // A short page ends paging: with pageSize 10, 7 rows call loadMoreEnd, while exactly 10
        // keep the footer ready for another page. On a refresh true is passed, which makes
        // BaseQuickAdapter hide the end footer.
        if (pageSize > count) {
            commentAdapter.loadMoreEnd(isRefresh);
        } else {
            commentAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 点击回复
        CommentListDataModel.DataBean item = commentAdapter.getItem(position);
        // The login check comes before the item is used, so a logged-out tap only asks for a
        // login.
        if (!UserUtils.isLoggedIn(context)) {
            onLoginRequired();
            return;
        }
        if (item != null) {
            CommentActivity.start((Activity) context, this, courseId, item.getId(), 1, 4, 1);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 点赞功能
        if (!UserUtils.isLoggedIn(context)) {
            onLoginRequired();
            return;
        }
        // The row's position and comment id go to praiseComment, which marks that row before the
        // request.
        praiseComment(position, commentAdapter.getItem(position).getId());
    }

    @OnClick({R.id.tv_comment})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comment:
                openComment();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with CommentActivity.RESULT_COMMENT_SENT reloads; page goes back to
        // 1 so the list restarts at the first page.
        if (requestCode == 1 && resultCode == CommentActivity.RESULT_COMMENT_SENT) {
            // 发表评论成功回调
            page = 1;
            loadComments(MSG_REFRESH);
        }

    }


    private void openComment() {
        if (UserUtils.isLoggedIn(context)) {
            CommentActivity.start((Activity) context, this, courseId, 0, 0, 4, 1);
        } else {
            onLoginRequired();
        }
    }

    /**
     * The host must be a SpecialColumnGovernmentActivity; any other host throws ClassCastException
     * here.
     */
    private void onLoginRequired() {
        ((SpecialColumnGovernmentActivity) context).ensureLogin();
    }

}
