/*
 * Shows the subject collections under one mainInfoId as a paged list, and opens SubjectActivity
 * for the tapped entry. onCreate reads the title and id extras, attaches a
 * SubjectCollectedPresenter and starts the first refresh. A refresh reloads page 1. Reaching the
 * footer requests the next page of 10. The presenter answers through setInitData, which clears the
 * list first, or setOnLoadMore. Both go through handleSubjectData, which appends to mSubjectList
 * and the adapter together.
 */
package com.melmevex.shaqiudaxue.activity.subject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.subject.contract.SubjectCollectedContract;
import com.melmevex.shaqiudaxue.activity.subject.presenter.SubjectCollectedPresenter;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;
import com.melmevex.shaqiudaxue.viewholder.subject.SubjectCollectHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Purpose:专题合集
 */
public class SubjectCollectedActivity extends CompatStatusBarActivity implements RecyclerArrayAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnMoreListener, SubjectCollectedContract.View {

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.easyrecyclerview)
  EasyRecyclerView mRecyclerView;

  private SubjectCollectedPresenter mPresenter;

  /**
   * Created with the field, so it exists before any callback clears or reads it.
   */
  private List<HomeAllDataModel.DataBean.SubjectListBean> mSubjectList = new ArrayList<>();

  private RecyclerArrayAdapter mAdapter;//适配器
  /**
   * The page is 1-based: it is reset on refresh and increased before each load-more request.
   */
  private int mPage = 1;//请求页码
  private int mMainInfoId;
  private String mTitle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_subject_collected);
    ButterKnife.bind(this);

    // initIntentData creates the presenter, so it must run before initRecyclerView, whose
    // onRefresh calls it.
    initIntentData();
    initRecyclerView();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mPresenter != null) mPresenter.detachView();
  }

  private void initIntentData() {
    mTitle = getIntent().getStringExtra("title");
    mMainInfoId = getIntent().getIntExtra("mainInfoId", 0);

    // An empty or missing title leaves whatever text the layout gives tvTitle.
    if (!StringUtils.isEmpty(mTitle)) {
      tvTitle.setText(mTitle);
    }

    mPresenter = new SubjectCollectedPresenter();
    mPresenter.attachView(this);
  }

  /**
   * 初始化 recyclerView 界面
   */
  private void initRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    //适配器
    mAdapter = new RecyclerArrayAdapter<HomeAllDataModel.DataBean.SubjectListBean>(this) {
      @Override
      public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder and layout, whatever the view type.
        return new SubjectCollectHolder(parent, R.layout.item_subject);
      }
    };
    //item点击
    mAdapter.setOnItemClickListener(this);
    //加载更多布局
    mAdapter.setMore(R.layout.view_more, this);
    mAdapter.setNoMore(R.layout.view_nomore);

    mRecyclerView.setLayoutManager(linearLayoutManager);
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setRefreshListener(this);
    mRecyclerView.setRefreshing(true);
    // The spinner is shown by hand because this first onRefresh call does not come from a swipe.
    onRefresh();
  }


  @Override
  public void onRefresh() {
    // Going back to page 1 makes the presenter answer with setInitData, which drops the rows
    // already shown.
    mPage = 1;
    requestSubjects(false);
  }

  @Override
  public void onMoreShow() {
    // For example, after page 2 is shown, the footer asks for page 3.
    mPage++;
    requestSubjects(true);
  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showError() {
    // As for a page the server refused: the spinner stops and paging waits for a refresh.
    mAdapter.pauseMore();
  }

  @Override
  public void onMoreClick() {

  }

  @Override
  public void showLoading() {
  }

  /**
   * 模块派发列表点击
   *
   * @param position
   */
  @Override
  public void onItemClick(int position) {

    // Only the title and id are put in the intent, so SubjectActivity reads showType and
    // specialColumnClassifyId as 0: the default course layout and column type 0.
    Intent intent = new Intent(this, SubjectActivity.class);
    intent.putExtra("title", mSubjectList.get(position).getColumnName());
    intent.putExtra("id", mSubjectList.get(position).getId());

    startActivity(intent);
  }

  /**
   * The title and mainInfoId become the extras that initIntentData reads; a mainInfoId of 0 is
   * also what a missing extra gives.
   */
  public static void start(Activity activity,String title , int mainInfoId){
    Intent intent = new Intent(activity, SubjectCollectedActivity.class);
    intent.putExtra("title",title);
    intent.putExtra("mainInfoId",mainInfoId);
    activity.startActivity(intent);
  }

  @Override
  public void setOnLoadMore(@NotNull HomeAllDataModel data) {
    handleSubjectData(data);
  }

  @Override
  public void setInitData(@NotNull HomeAllDataModel data) {
    // Both lists are cleared together so that positions stay aligned for onItemClick.
    mSubjectList.clear();
    mAdapter.clear();
    handleSubjectData(data);

  }

  /**
   * 返回
   */
  @OnClick({R.id.iv_finish})
  void onViewClicked(View view) {
    switch (view.getId()){
      case R.id.iv_finish:
        finish();
    }
  }

  /**
   * 请求专题
   * @param isLoadMore
   */
  private void requestSubjects(boolean isLoadMore){
    // Asks for pages of 10 under mMainInfoId; the flag tells the presenter which of the two data
    // callbacks to use.
    mPresenter.loadSubjectList(mPage,10,0,mMainInfoId,isLoadMore);

  }

  /**
   * 处理 专题合集 数据
   * @param data
   */
  private void handleSubjectData(HomeAllDataModel data){
    // Hides the loading footer for every response; a non-200 code adds nothing and leaves paging
    // waiting.
    mAdapter.pauseMore();
    int code = data.getCode();
    if (code == 200) {
      HomeAllDataModel.DataBean dataBean = data.getData();
      List<HomeAllDataModel.DataBean.SubjectListBean> list = dataBean.getSubjectList();

      // An empty or missing page calls stopMore, which shows the no-more footer and ends further
      // onMoreShow calls.
      if (list == null || list.size() == 0) {
        mAdapter.pauseMore();
        mAdapter.stopMore();
        return;
      }
      // The same list goes into mSubjectList and the adapter, keeping positions aligned for onItemClick.
      mSubjectList.addAll(list);
      mAdapter.addAll(list);
    }

  }

}
