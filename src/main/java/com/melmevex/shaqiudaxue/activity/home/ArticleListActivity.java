/*
 * Shows a paged article list with pull-to-refresh. onRefresh resets page to 1 and onMoreShow
 * increments it; both call requestArticles, which posts the page with a fixed size of 10. The
 * callback sends the body to messageHandler, tagged as either a refresh or a load-more. On the
 * main thread a refresh first empties the list, and both cases then append the parsed items to
 * articleList and to the adapter. The two must stay in step because a tap looks up the article id
 * in articleList by position. An empty page stops the load-more footer.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.home.ArticleModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.viewholder.home.ArticleListViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

/**
 * 创业资讯
 */
public class ArticleListActivity extends CompatStatusBarActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnMoreListener {

    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.toolbar_title)
    TextView mToolTitle;

    /**
     * Raw adapter type. The items it holds are ArticleModel.DataBean.ListBean, created in
     * initView.
     */
    private RecyclerArrayAdapter adapter;


    private static final int MSG_REFRESH = 1;
    private static final int MSG_LOAD_MORE = 2;
    private static final int MSG_ERROR = 3;

    /**
     * The Handler is bound to the main looper, and network callbacks post here so that the list
     * and adapter are touched only on the main thread.
     */
    private Handler messageHandler = new Handler(msg -> handleMessage(msg));

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REFRESH:
                // Refresh empties articleList along with the adapter so the two stay
                // index-aligned. onItemClick reads articleList by adapter position.
                articleList.clear();
                adapter.clear();
                showArticles((String) msg.obj);
                break;
            case MSG_LOAD_MORE:
                showArticles((String) msg.obj);
                break;
            case MSG_ERROR:
                ToastUtils.showShort("网络异常..");
                break;
        }
        return false;
    }

    /**
     * The page number starts at 1 on each refresh and is incremented each time the load-more
     * footer shows.
     */
    private int page;
    private int totalCount;

    private List<ArticleModel.DataBean.ListBean> articleList = new ArrayList<>();

    /**
     * msg is the what-code the reply is posted under, so it decides between clear-then-append and
     * append only.
     */
    private void requestArticles(int msg) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", 10);
        HttpClientUtils.post("/api/article/v3.0/list", params, this, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                messageHandler.obtainMessage(MSG_ERROR, e.toString()).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // The body is read to a String on the OkHttp thread, and only that String
                    // reaches the handler.
                    messageHandler.obtainMessage(msg, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }


    private void showArticles(String response) {

        LogUtils.e(response);
        // The loading footer is paused before parsing, so a reply with a non-200 code leaves the
        // footer paused and the loaded items in place.
        adapter.pauseMore();
        ArticleModel articleModel = GsonUtil.fromJson(response, ArticleModel.class);

        if (articleModel.getCode() != 200) return;

        mToolTitle.setText("创投资讯");

        List<ArticleModel.DataBean.ListBean> list = articleModel.getData().getList();
        // A null or empty list ends paging. For example, if page 3 returns no items, stopMore
        // shows the no-more layout and onMoreShow is not called again.
        if (list == null || list.isEmpty()) {
            adapter.pauseMore();
            adapter.stopMore();
            return;
        }

        // Items go to both collections in the same order, which keeps adapter positions valid as
        // indexes into articleList.
        articleList.addAll(list);
        adapter.addAll(list);
    }

    @Override
    public void onMoreShow() {
        // After a refresh sets page to 1, the first time the footer shows it requests page 2, then
        // page 3, and so on.
        page++;
        requestArticles(MSG_LOAD_MORE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_list);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new RecyclerArrayAdapter<ArticleModel.DataBean.ListBean>(this) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ArticleListViewHolder(parent, R.layout.item_article_list);
            }
        };
        // setMore registers this activity as the OnMoreListener. The no-more layout appears once
        // stopMore is called.
        adapter.setMore(R.layout.view_more, this);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRefreshListener(this);
        // The spinner is turned on here, and onRefresh is called directly to fetch page 1.
        mRecyclerView.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestArticles(MSG_REFRESH);
    }

    @Override
    public void onMoreClick() {

    }

    @Override
    public void onItemClick(int position) {
        // position is used as an index into articleList, which matches the adapter's order.
        ArticleDetailActivity.start(this, articleList.get(position).getId());
    }

    @OnClick(R.id.back)
    void onViewClicked(View v) {
        onBackPressed();
    }
}
