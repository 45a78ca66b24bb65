/*
 * Lists the courses of one subject column, chosen by the id extra, with paging. It also has an
 * answer button that opens an exam page in H5Activity. onCreate binds the views, then initData
 * attaches the presenter and reads the extras, then initView builds the adapter and calls
 * onRefresh. Presenter results arrive in setInitData, which clears the rows first, or in
 * setOnLoadMore, which appends; both go through showCourses. beans holds the same items as the
 * adapter so that a clicked position maps to a course id. Opening a course needs a logged-in user.
 */
package com.melmevex.shaqiudaxue.activity.subject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.DetailActivity;
import com.melmevex.shaqiudaxue.activity.personal.H5Activity;
import com.melmevex.shaqiudaxue.activity.subject.contract.GovernmentContract;
import com.melmevex.shaqiudaxue.activity.subject.presenter.GovernmentPresenter;
import com.melmevex.shaqiudaxue.adapter.subject.SubjectCourseListAdapter;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GovernmentActivity extends CompatStatusBarActivity implements

        RecyclerArrayAdapter.OnLoadMoreListener,
        RecyclerArrayAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, GovernmentContract.View {

    private static final String TAG = "GovernmentActivity";
    /**
     * Starts at 1. onRefresh resets it, and onLoadMore() advances it before each further request.
     */
    private int page = 1;
    /**
     * Read from the "courseType" extra. start() puts no such extra, so launches through it leave
     * this at 0.
     */
    private int courseType;

    private String title;
    private int id;
    private GovernmentPresenter presenter;
    private SubjectCourseListAdapter adapter;
    @BindView(R.id.recylcereiw_subject)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_answer)
    TextView mTvAnswer;

    /**
     * Created in initData before any request is sent. It is kept in the same order as the adapter.
     */
    private List<HomeAllDataModel.DataBean.ListBean> beans = null;
    private String examTitle;
    private String examUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);
        ButterKnife.bind(this);

        initData();
        initView();
    }

    private void initData() {
        presenter = new GovernmentPresenter();
        presenter.attachView(this);
        this.beans = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        // Without extras every field keeps its default: id 0 and the strings null. The toolbar
        // then shows no title.
        if (extras != null) {
            courseType = extras.getInt("courseType", 0);
            id = extras.getInt("id", 0);
            title = extras.getString("title");
            examTitle = extras.getString("examTitle");
            examUrl = extras.getString("examUrl");
        }
        mToolbarTitle.setText(title);
    }

    private void requestCourses(boolean isLoadMore) {
        // Requests 10 rows of the given page. The column id goes in the third argument, and
        // isLoadMore passes through unchanged.
        presenter.loadCourseList(page, 10, id, 0, "", 0, 0, isLoadMore);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.detachView();
        }
    }

    private void showCourses(HomeAllDataModel model) {

        // Paging is paused after every response, so a new load-more needs the user to reach the
        // footer again.
        adapter.pauseMore();
        if (model.getCode() != 200) {
            return;
        }

        HomeAllDataModel.DataBean data = model.getData();
        List<HomeAllDataModel.DataBean.ListBean> list = data.getList();
        // A null or empty page ends paging through stopMore. For example, if page 3 returns no
        // rows, onLoadMore is not called for page 4.
        if (list != null && list.size() != 0) {

            // Runs on every non-empty page, before the rows are added, so the adapter has the
            // picture and id when it binds them.
            adapter.setSubjectInfo(data.getSmallPic(), id);
            beans.addAll(list);
            adapter.addAll(list);

        } else {
            adapter.pauseMore();
            adapter.stopMore();
        }
    }

    @Override
    public void onLoadMore() {
        page++;
        requestCourses(true);
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestCourses(false);

    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError() {
        // As for a page the server refused: the spinner stops and paging waits for a refresh.
        adapter.pauseMore();
    }


    @Override
    public void onEmpty() {

    }


    @Override
    public void onItemClick(int position) {
        // Login is checked on each click. A user who is not logged in gets the one-click login
        // flow, and the detail is not opened.
        if (UserUtils.isLoggedIn(this)) {
            openDetail(position);
        } else {
            OneClickLoginHelper.getInstance().startLogin(this, null, 0);
        }
    }

    /**
     * Puts id, title, examUrl and examTitle in the extras that initData reads.
     */
    public static void start(Activity activity, int id, String title, String examUrl, String examTitle) {
        Intent intent = new Intent(activity, GovernmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("title", title);
        bundle.putString("examUrl", examUrl);
        bundle.putString("examTitle", examTitle);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void openDetail(int position) {

        Intent intent = new Intent(this, DetailActivity.class);
        Bundle bundle = new Bundle();
        // Only the course id is passed, under "courseID". The position must index beans the same
        // way it indexes the adapter.
        bundle.putInt("courseID", beans.get(position).getId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void openExam() {
        Intent intent = new Intent(GovernmentActivity.this, H5Activity.class);
        intent.putExtra("title", examTitle);
        intent.putExtra("sendUrl", examUrl);
        // The exam page receives the same column id that the course list was loaded for.
        intent.putExtra("columnId", id);
        startActivity(intent);
    }

    private void initView() {
        // The answer button is always made visible on this screen.
        mTvAnswer.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new SubjectCourseListAdapter(this);
        adapter.setMore(R.layout.view_more, this);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRefreshListener(this);
        // Shows the refresh spinner before the first request, because the onRefresh call below
        // does not turn it on itself.
        mRecyclerView.setRefreshing(true);
        onRefresh();

    }

    @OnClick({R.id.back, R.id.tv_answer})
    public void onViewClick(View view) {
        // The binding class routes both the back and answer views to this handler, so the view id
        // selects the action.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_answer:
                openExam();
                break;
        }
    }



    @Override
    public void setOnLoadMore(@NotNull HomeAllDataModel model) {
        showCourses(model);
    }

    @Override
    public void setInitData(@NotNull HomeAllDataModel model) {
        // Clearing happens before showCourses, so a non-200 refresh leaves the list empty.
        beans.clear();
        adapter.clear();
        showCourses(model);
    }
}
