/*
 * Shows a paged course list fetched through AllCoursePresenter for the linkId and title passed in
 * the intent. onCreate reads the extras, attaches the presenter and calls setupViews, which
 * configures the list and starts the first refresh. onRefresh resets page to 1 and onLoadMore
 * increments it; both go through requestCourses. The presenter answers through
 * setRecyclerViewData, which replaces the rows, or setOnLoadMore, which appends them. The beans
 * list holds the same items as the adapter so that a clicked position can be looked up. onDestroy
 * detaches the presenter.
 */
package com.melmevex.shaqiudaxue.activity.subject;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.subject.contract.AllCourseContract;
import com.melmevex.shaqiudaxue.activity.subject.presenter.AllCoursePresenter;
import com.melmevex.shaqiudaxue.adapter.subject.AllCourseAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;
import com.melmevex.shaqiudaxue.utils.DensityUtils;
import com.melmevex.shaqiudaxue.utils.LoadingHud;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 查看全部课程
 */
public class AllCourseActivity extends BaseMusicActivity implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, AllCourseContract.View {

    private static final String TAG = "AllCourseActivity";

    private static final String ALL_LABEL = "全部";

    @BindView(R.id.title_all_course)
    TextView mTitle;
    @BindView(R.id.finish_all_activity)
    ImageView mFinish;
    @BindView(R.id.layout_title_all_activity)
    RelativeLayout mTitleLayout;
    @BindView(R.id.easyrecyclerview_all_activity)
    EasyRecyclerView mRecyclerView;


    private AllCourseAdapter adapter;
    private int page;

    private int linkId;

    private String title;
    private String type;

    private AllCoursePresenter presenter;
    private List<HomeAllDataModel.DataBean.ListBean> beans = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_course);
        ButterKnife.bind(this);

        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        // Defaults to 0 when the extra is absent. The same value picks the title background in
        // setupViews and is passed to every course request.
        linkId = getIntent().getIntExtra("linkId", 0);

        // the presenter must exist before setupViews() triggers the first refresh
        presenter = new AllCoursePresenter();
        presenter.attachView(this);

        setupViews();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.detachView();
        }
    }

    private void setupViews() {
        mTitle.setText(title);
        // A linkId of 4 gives the title bar a drawable background. Any other value, including the
        // default 0, gives plain white.
        if (this.linkId == 4){
            mTitleLayout.setBackground(getResources().getDrawable(R.mipmap.icon_vip_backgound));
        }else {
            mTitleLayout.setBackgroundColor(Color.WHITE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The divider is 0.5dp high in colour 0xFFF2F4F6, with 15dp insets on both sides. No
        // divider is drawn after the last item.
        DividerDecoration divider = new DividerDecoration(0xFFF2F4F6, DensityUtils.dp2px(this, 0.5f), DensityUtils.dp2px(this, 15), DensityUtils.dp2px(this, 15));
        divider.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(divider);

        adapter = new AllCourseAdapter(this);
        mRecyclerView.setAdapterWithProgress(adapter);
        mRecyclerView.setRefreshListener(this);
        adapter.setMore(R.layout.view_more, this);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_nomore);
        adapter.setOnItemClickListener(position -> {
            openDetail(position);
        });

        // The overlay is dismissed only in setRecyclerViewData, so it stays up until the first
        // refresh response reaches the view.
        LoadingHud.showDataLoading(this);
        onRefresh();
    }

    private void openDetail(int position) {
        // This relies on beans holding the same items in the same order as the adapter. Both data
        // callbacks keep that true by adding each list to both.
        HomeAllDataModel.DataBean.ListBean listBean = beans.get(position);
        openByType(listBean.getId(), listBean.getContentType());
    }

    private void requestCourses(boolean isLoadMore) {
        // Page size is fixed at 10, and linkId goes in the third argument. isLoadMore is false
        // from onRefresh and true from onLoadMore.
        this.presenter.loadCourseList(page, 10, linkId, 0, "", 0, 0, isLoadMore);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setRecyclerViewData(@NotNull HomeAllDataModel model) {
        // Both lists are cleared before the status check. A non-200 refresh therefore leaves the
        // list empty instead of showing the old rows.
        adapter.clear();
        beans.clear();

        LoadingHud.dismissLoading(AllCourseActivity.this);
        adapter.pauseMore();
        // On code 200 getData() is dereferenced without a null check. A null list simply adds
        // nothing.
        if (model.getCode() != 200) {
            return;
        }
        List<HomeAllDataModel.DataBean.ListBean> list = model.getData().getList();
        if (list != null) {
            beans.addAll(list);
            adapter.addAll(list);
        }
    }

    @Override
    public void setOnLoadMore(@NotNull HomeAllDataModel model) {

        // Nothing is cleared here, so each page is appended to beans and the adapter in the same
        // order. A non-200 reply keeps the rows already shown.
        adapter.pauseMore();
        if (model.getCode() != 200) {
            return;
        }
        List<HomeAllDataModel.DataBean.ListBean> list = model.getData().getList();
        if (list != null) {
            beans.addAll(list);
            adapter.addAll(list);
        }
    }

    @Override
    public void onError() {
    }


    @Override
    public void onLoadMore() {
        // After a refresh page is 1, so the first scroll to the end requests page 2 with 10 rows.
        page++;
        requestCourses(true);
    }


    @Override
    public void onRefresh() {
        // Resets paging so that the next onLoadMore asks for page 2 again.
        page = 1;
        requestCourses(false);
    }


    @OnClick(R.id.finish_all_activity)
    public void onViewClicked() {
        finish();
    }
}
