/*
 * Shows one album's courses as a paged vertical list and opens a tapped course through openByType.
 * onCreate reads the intent extras, attaches a SubjectPresenter and builds the adapter, then
 * starts the first refresh. A refresh resets the page to 1. Reaching the footer advances the page.
 * Both ask the presenter for 10 items. The presenter answers through setInitData, which clears the
 * list first, or setOnLoadMore. Both go through handleCourseData, which appends each page to
 * mDataList and to the adapter in the same order, so an adapter position also indexes mDataList.
 */
package com.melmevex.shaqiudaxue.activity.subject;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.personal.H5Activity;
import com.melmevex.shaqiudaxue.activity.subject.contract.SubjectContract;
import com.melmevex.shaqiudaxue.activity.subject.presenter.SubjectPresenter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel.DataBean.ListBean;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.viewholder.subject.chil.AllCourseViewHolder;
import com.melmevex.shaqiudaxue.viewholder.subject.chil.SubjectCourseListViewHolder;
import com.melmevex.shaqiudaxue.viewholder.subject.chil.VIPAndRecommendViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * @Purpose:专辑界面
 */
public class SubjectActivity extends BaseMusicActivity implements RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnMoreListener, SwipeRefreshLayout.OnRefreshListener, SubjectContract.View {

  private final static String TAG = SubjectActivity.class.getName();

  @BindView(R.id.recylcereiw_subject)
  EasyRecyclerView mRecyclerView;
  @BindView(R.id.toolbar_title)
  TextView mToolBarTitle;

  /**
   * Holds the same items, in the same order, as mDataList; its footer drives paging through
   * onMoreShow.
   */
  private RecyclerArrayAdapter mAdapter;
  private SubjectPresenter mPresenter;
  /**
   * Created in initIntentData, so that must run before any presenter callback or click reads it.
   */
  private List<ListBean> mDataList = null;
  private int mId;//专辑id
  private int mShowType;//界面样式
  /**
   * The page is 1-based: refresh sets it back to 1 and each load-more adds one before requesting.
   */
  private int mPage = 1;
  private int mUnused;
  private int mSpecialColumnClassifyId;//专栏类型id
  private String mTitle;
  /**
   * Taken from the latest successful response and passed to every SubjectCourseListViewHolder
   * bound after it.
   */
  private String mSmallPic;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_subject);
    ButterKnife.bind(this);
    // initIntentData must come after binding, because it writes to mToolBarTitle. It must also
    // come before initView, whose onRefresh uses mPresenter, mId and mSpecialColumnClassifyId.
    initIntentData();
    initView();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Detaching here keeps the presenter from delivering results to this destroyed view; the null
    // check covers onCreate having failed before the presenter was made.
    if (mPresenter != null) mPresenter.detachView();
  }

  private void initIntentData() {
    mDataList = new ArrayList<>();
    mPresenter = new SubjectPresenter();
    mPresenter.attachView(this);
    Intent intent = getIntent();
    // Each missing int extra reads as 0; a showType of 0 falls to the default layout in
    // createViewHolder.
    mId = intent.getIntExtra("id", 0);
    mShowType = intent.getIntExtra("showType", 0);
    mSpecialColumnClassifyId = intent.getIntExtra("specialColumnClassifyId", 0);//专栏类型id
    mTitle = intent.getStringExtra("title");
    mToolBarTitle.setText(mTitle);
  }

  /**
   * recyclerView 界面初始化
   */
  private void initView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    //适配器
    mAdapter = new RecyclerArrayAdapter<ListBean>(this) {
      @Override
      public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used: the holder class comes from mShowType alone, so every row in one
        // screen shares one layout.
        return SubjectActivity.this.createViewHolder(parent, viewType);
      }

      @Override
      public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // After the base binding, only the two holder types that need the album id (and, for the
        // list style, the small picture) get it; VIPAndRecommendViewHolder gets nothing extra.
        super.OnBindViewHolder(holder, position);
        if (holder instanceof AllCourseViewHolder) {
          AllCourseViewHolder ViewHolder = (AllCourseViewHolder) holder;
          ViewHolder.bindCourse(getItem(position), mId);
        }
        if (holder instanceof SubjectCourseListViewHolder) {
          SubjectCourseListViewHolder ViewHolder = (SubjectCourseListViewHolder) holder;
          ViewHolder.bindCourse(getItem(position), mSmallPic, mId);
        }
      }
    };
    //item点击
    mAdapter.setOnItemClickListener(this);
    //加载更多布局
    mAdapter.setMore(R.layout.view_more, this);
    // setMore calls onMoreShow when the footer appears; the no-more layout replaces it once
    // stopMore is called.
    mAdapter.setNoMore(R.layout.view_nomore);

    mRecyclerView.setLayoutManager(linearLayoutManager);
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setRefreshListener(this);
    // The spinner is switched on by hand because the first load calls onRefresh directly rather
    // than through a swipe.
    mRecyclerView.setRefreshing(true);
    onRefresh();
  }

  @Override
  public void onRefresh() {
    // For example, after pages 1 to 3 have loaded, a swipe asks for page 1 again, and setInitData
    // clears the old rows before adding it.
    mPage = 1;
    requestCourses(false);
  }

  /**
   * 模块派发列表点击
   *
   * @param position
   */
  @Override
  public void onItemClick(int position) {
    openCourseDetail(position);
  }

  @Override
  public void onMoreShow() {
    mPage++;
    requestCourses(true);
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
   * 打开单课详情
   *
   * @param position
   */
  private void openCourseDetail(int position) {
    // Reads mDataList rather than the adapter; both were filled in the same order, so the position
    // matches.
    openByType(mDataList.get(position).getId(), mDataList.get(position).getContentType());
  }

  private void startOneClickLogin() {
    OneClickLoginHelper.getInstance().startLogin(this, new OneClickLoginHelper.LoginCallback() {
      @Override
      public void onResult(boolean success, String code) {
      }
    }, 0);
  }

  /**
   * 跳转页面，专栏类型id默认为 0
   */
  public static void start(Activity activity, int subjectId, String title, int showType) {
    // Passes 0 as the column type id, the same value SubjectActivity reads when that extra is
    // absent.
    startWithClassify(activity, subjectId, title, showType, 0);
  }

  /**
   * 跳转页面,额外带上专栏类型id
   */
  public static void startWithClassify(Activity activity, int subjectId, String title, int showType, int specialColumnTypeId) {
    Intent intent = new Intent(activity, SubjectActivity.class);
    intent.putExtra("id", subjectId);
    intent.putExtra("showType", showType);
    intent.putExtra("specialColumnClassifyId", specialColumnTypeId);
    intent.putExtra("title", title);
    activity.startActivity(intent);
  }

  /**
   * 点击事件统一处理
   * @param view
   */
  @OnClick({R.id.back})
  public void onViewClick(View view) {
    int id = view.getId();
    switch (id) {
      case R.id.back:
        onBackPressed();
        break;
    }
  }


  @Override
  public void setOnLoadMore(@NotNull HomeAllDataModel data) {
    handleCourseData(data);
  }

  @Override
  public void setInitData(@NotNull HomeAllDataModel data) {
    mDataList.clear();
    mAdapter.clear();
    handleCourseData(data);
  }

  private BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
    // For example, showType 2 gives the subject list row, 3 gives the choice row, and 1, 0 or any
    // other value gives the all-course row.
    switch (mShowType) {
      case 1:
        return new AllCourseViewHolder(parent, R.layout.item_all_course);
      case 2:
        return new SubjectCourseListViewHolder(parent, R.layout.item_recyclerview_subject);
      case 3:
        return new VIPAndRecommendViewHolder(parent, R.layout.item_recyclerview_choice);
      default:
        return new AllCourseViewHolder(parent, R.layout.item_all_course);
    }
  }

  /**
   * 处理数据
   *
   * @param data
   */
  private void handleCourseData(HomeAllDataModel data) {
    // Hides the loading footer on every response. A non-200 code adds nothing, and paging waits,
    // as in showError.
    mAdapter.pauseMore();
    int code = data.getCode();
    if (code == 200) {
      HomeAllDataModel.DataBean dataBean = data.getData();
      mSmallPic = dataBean.getSmallPic();
      List<ListBean> list = dataBean.getList();
      // An empty or missing page calls stopMore, which shows the no-more footer so onMoreShow
      // stops firing.
      if (list == null || list.size() == 0) {
        mAdapter.pauseMore();
        mAdapter.stopMore();
        return;
      }
      mDataList.addAll(list);
      mAdapter.addAll(list);
    }
  }

  private void requestCourses(boolean isLoadmore) {
    // Requests pages of 10 for this album and column type; the flag tells the presenter whether to
    // answer through setOnLoadMore or setInitData.
    mPresenter.loadCourseList(mPage, 10, mId, mSpecialColumnClassifyId, "", 0, 0, isLoadmore);
  }


  private void showCollegeDialog(){
    AlertDialog.Builder alertDialogB = new AlertDialog.Builder(this,R.style.mDialog);
    View mView = LayoutInflater.from(SubjectActivity.this).inflate(R.layout.dialog_college_course, null);
    TextView tvDialog = mView.findViewById(R.id.tv_college_dialog);
    Button btnCollegeDia = mView.findViewById(R.id.btn_college_dialog);
    tvDialog.setText("仅对"+mTitle+"学员开放");
    btnCollegeDia.setOnClickListener(this::openCollegeH5);

    AlertDialog alertDialog = alertDialogB.setView(mView).create();
    alertDialog.show();

  }

  private void openCollegeH5(View view){
    Intent intent = new Intent(SubjectActivity.this, H5Activity.class);
    intent.putExtra("sendUrl","http://college.example");
    intent.putExtra("title","示例学堂");
    startActivity(intent);
  }

}
