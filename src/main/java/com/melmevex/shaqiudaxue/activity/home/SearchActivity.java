/*
 * Searches home content by keyword and shows either the matches or recommended courses, switching
 * between a history panel and a result panel. A keyword comes from the text field, from its hint,
 * or from one chosen in the history fragment. search posts the query over HTTP and records the
 * keyword in a local table. The network callback hands the raw reply to messageHandler, so
 * showSearchResult can parse it and fill the result fragment's views on the main thread. Clearing
 * the field reloads the local history and brings the history panel back.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.KeyboardUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentTwoActivity;
import com.melmevex.shaqiudaxue.adapter.search.SearchNoResultAdapter;
import com.melmevex.shaqiudaxue.adapter.search.SearchResultAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.contract.OnItemClickListener;
import com.melmevex.shaqiudaxue.fragment.search.SearchNoSearchFragment;
import com.melmevex.shaqiudaxue.fragment.search.SearchResultFragment;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel.DataBean.HotListBean;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel.DataBean.ListBean;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.LocalDbHelper;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 搜索Activity
 */
public class SearchActivity extends BaseMusicActivity implements
        TextWatcher, SearchNoSearchFragment.SearchKeywordListener {

  private static final String TAG = "SearchActivity";
  @BindView(R.id.layout_no_search)
  FrameLayout mNoSearchLayout;
  @BindView(R.id.layout_search_result)
  FrameLayout mSearchLayout;
  @BindView(R.id.et_search)
  EditText mSearchEditText;
  @BindView(R.id.tv_cancel_search)
  TextView mCancel;
  @BindView(R.id.iv_delete_search_text)
  ImageView mDeleteSearch;

  /**
   * Table in the local database that keeps one row per distinct keyword, in the column searchKey.
   */
  private String historyTableName = "searchHistory";
  private HomeAllDataModel searchData;
  private FragmentManager fragmentManager;
  /**
   * Page number sent with every request; it stays 1 in this class, so each search asks for the
   * first page of 10 rows.
   */
  private int page = 1;
  /**
   * new Handler() 这种方式在android中编译会警告内存泄露问题
   */
  @SuppressLint("HandlerLeak")
  private Handler messageHandler = new Handler() {

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // what 0 carries the reply body as a String in obj and shows it; what 1 means the request
      // failed, and only a toast is shown.
      switch (msg.what) {
        case 0:
          showSearchResult((String) msg.obj);
          break;
        case 1:
          Toast.makeText(SearchActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
          break;
      }
    }
  };

  /**
   * 连接frameLayout显示Fragment
   */
  private void initFragments() {
    fragmentManager = getSupportFragmentManager();
    SearchResultFragment mResultFragment = new SearchResultFragment();
    SearchNoSearchFragment noSearchFragment = new SearchNoSearchFragment();
    // The two fragments are added in separate transactions. Their views are read later by
    // container id through findFragmentById, in showSearchResult and in onTextChanged.
    fragmentManager.beginTransaction().add(R.id.layout_search_result, mResultFragment).commit();
    fragmentManager.beginTransaction().add(R.id.layout_no_search, noSearchFragment).commit();

  }

  /**
   * 搜索结果item点击事件
   */
  private void onResultItemClick(List<ListBean> mSearchResult, View view, int position) {
     // Opens a result according to its type text. A course goes to openByType with its id and
     // content type, and a column category or a column opens the matching column activity; any
     // other type does nothing.
     ListBean menuItems = mSearchResult.get(position);
     String type=menuItems.getType();
     switch (type){
          case "课程":
              openByType(menuItems.getId(),menuItems.getContentType());
             break;
          case "专栏分类":
              SpecialColumnGovernmentTwoActivity.launch(this,menuItems.getId());
              break;
          case "专栏":
            SpecialColumnGovernmentActivity.launch(this,menuItems.getId());
          break;
      }
  }

  /**
   * 保存本地数据
   */
  private void saveSearchHistory(String key) {
    // Inserts the keyword only when no row with the same searchKey exists, so repeated searches
    // keep a single entry. Any database error is printed and ignored.
    try {
      //查看数据库是否存在
      Cursor cursor = LocalDbHelper.getInstance(this).query(historyTableName, null,
          "searchKey=?", new String[]{key}, null, null, null);

      //没有则存入
      if (!cursor.moveToNext()) {
        ContentValues values = new ContentValues();
        values.put("searchKey", key);
        LocalDbHelper.getInstance(this).insert(historyTableName, values);
      }

      if (cursor != null) {
        cursor.close();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 搜索
   *
   * @param key 关键字
   */
  private void search(String key) {
    // The keyboard is hidden even when the key is empty, in which case only the empty-input toast
    // follows.
    KeyboardUtils.hideSoftInput(this);
    if (!TextUtils.isEmpty(key)) {
      Map<String, Object> params = new HashMap<>();
      params.put("keyWords", key);
      // Fixed filters of 0 for column category, column, main info and separate type, plus 10 rows
      // per page, are sent alongside the keyword and the user id.
      params.put("customerId", UserUtils.getUserId(this));
      params.put("specialColumnClassifyId",0);
      params.put("page",page);
      params.put("rows",10);
      params.put("columnId",0);
      params.put("mainInfoId",0);
      params.put("separateType",0);

      // The callbacks only post messages to messageHandler, so all view work happens on the thread
      // that owns the handler.
      HttpClientUtils.request("/api/home/v3.0/list", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
              SearchActivity.this.messageHandler.sendEmptyMessage(1);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
              // Only a 200 reply is read and passed on. Any other status closes the response and
              // shows nothing, not even the network toast.
              if (response.code() == 200) {
                SearchActivity.this.messageHandler
                    .obtainMessage(0, response.body().string()).sendToTarget();
              } else {
                response.close();
              }
            }
          });
      // History is saved as soon as the request is sent, whether or not the request later
      // succeeds.
      saveSearchHistory(key);
    } else {
      Toast.makeText(this, "搜索内容为空", Toast.LENGTH_SHORT).show();
    }
  }

  @SuppressLint("SetTextI18n")
  private void showSearchResult(String result) {
    // An empty body leaves both panels as they are.
    if (TextUtils.isEmpty(result)) {
      return;
    }
    searchData = GsonUtil.fromJson(result, HomeAllDataModel.class);
    final List<ListBean> listBeans = searchData.getData().getList();
    final List<HotListBean> hotList = searchData.getData().getHotList();
    List<ListBean> mSearchResult = new ArrayList<>();

    Fragment searchResult = fragmentManager.findFragmentById
        (R.id.layout_search_result);
    //无匹配结果布局
    RelativeLayout mNoResult = searchResult.getView().findViewById(R.id.layout_search_no_result);
    //显示搜索结果标题
    TextView mSearchResultTitle = searchResult.getView().findViewById(R.id.textView_search_result);
    //显示搜索结果RecyclerView
    RecyclerView mSearchResultRecycler = searchResult.getView().findViewById
        (R.id.recyclerView_search_result);

    //点击搜索有匹配结果
    if (listBeans != null && listBeans.size() != 0) {
      // With matches, the title counts them (three items give 共找到3结果:) and the list uses
      // SearchResultAdapter. A tap on an item is resolved through onResultItemClick against the
      // same listBeans.
      mSearchResult = listBeans;
      mNoResult.setVisibility(View.GONE);
      //显示共找到？个结果
      mSearchResultTitle.setText("共找到" + mSearchResult.size() + "结果:");

      final SearchResultAdapter mSearchResultApdater = new SearchResultAdapter(this);
      mSearchResultRecycler.setAdapter(mSearchResultApdater);
      mSearchResultApdater.setList(mSearchResult);
      mSearchResultApdater.setOnItemClickListener(
          (mView, mPosition) -> onResultItemClick(listBeans, mView, mPosition)
      );
    } else {
      //点击搜索无结果
      if (hotList == null) {
        // No matches and no hot list: this returns before the panel switch below, so whichever
        // panel was showing stays as it was.
        return;
      }
      mNoResult.setVisibility(View.VISIBLE);
      //显示推荐课程标题
      mSearchResultTitle.setText("为您推荐一下课程:");
      SearchNoResultAdapter mSearchNoResultApdater = new SearchNoResultAdapter(this);
      mSearchResultRecycler.setAdapter(mSearchNoResultApdater);
      mSearchNoResultApdater.setHotList(hotList);
      mSearchNoResultApdater.setOnItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick2(View view, int position) {
          HotListBean hot = hotList.get(position);
          // Recommended items open directly by their id and content type.
          openByType(hot.getId(),hot.getContentType());
        }
      });
    }
    // Reached only when results or recommendations were filled in; the history panel is then
    // hidden and the result panel shown.
    mNoSearchLayout.setVisibility(View.GONE);
    mSearchLayout.setVisibility(View.VISIBLE);
  }

  /**
   * 键盘弹出和自动弹出
   */
  private void showSoftInput2(EditText mContentView) {
    //设置可获得焦点
    mContentView.setFocusable(true);
    mContentView.setFocusableInTouchMode(true);
    //请求获得焦点
    mContentView.requestFocus();
    //调用系统输入法
    InputMethodManager inputManager = (InputMethodManager) mContentView.getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    // The field was made focusable and given focus first, because the input method shows the
    // keyboard for the focused view.
    inputManager.showSoftInput(mContentView, 0);
  }

  /**
   * 跳转到当前activity
   */
  public static void start(Activity activity, String key) {
    // The keyword travels as the extra search_word and is read back in initView as the field's
    // hint.
    Intent intent = new Intent(activity, SearchActivity.class);
    intent.putExtra("search_word", key);
    activity.startActivity(intent);
  }

  private void initView() {
    String mSearchWord = getIntent().getStringExtra("search_word");
    // Any value other than an empty string becomes the hint and raises the keyboard. In every case
    // the history panel starts visible and the result panel invisible.
    if (!"".equals(mSearchWord)) {
      mSearchEditText.setHint(mSearchWord);
      showSoftInput2(mSearchEditText);
    }
    mNoSearchLayout.setVisibility(View.VISIBLE);
    mSearchLayout.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onKeywordSelected(String key) {
    // Setting the text fires onTextChanged, which for a non-empty keyword only shows the delete
    // icon; the keyword is then searched directly.
    mSearchEditText.setText(key);
    search(key);
  }


  @OnEditorAction(R.id.et_search)
  boolean editorAction(TextView v, int actionId, KeyEvent event) {
    // An empty field falls back to the hint, so a screen opened with start(activity, "math")
    // searches math when the editor action is pressed without typing.
    String input = mSearchEditText.getText().toString().trim();
    //如果editText的值是空，使用hintText的值
    if ("".equals(input)) {
      input = mSearchEditText.getHint() == null ? "" : mSearchEditText.getHint().toString();
    }

    search(input);
    // Returning false leaves the action unconsumed, so the default handling of the editor action
    // still runs.
    return false;
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search);
    ButterKnife.bind(this);
    // initView runs before initFragments and only sets the hint, which fires no text-change
    // callback that would need fragmentManager.
    initView();
    initFragments();
  }

  @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    // Emptying the field, by typing or through the delete icon, reloads the saved history into the
    // history fragment and swaps back to the history panel.
    if (sequence.length() == 0) {
      SearchNoSearchFragment searchNoSearchFragment = (SearchNoSearchFragment) fragmentManager
          .findFragmentById(R.id.layout_no_search);
      searchNoSearchFragment.loadLocalData();
      mNoSearchLayout.setVisibility(View.VISIBLE);
      mSearchLayout.setVisibility(View.GONE);
      mDeleteSearch.setVisibility(View.INVISIBLE);
    } else {
      mDeleteSearch.setVisibility(View.VISIBLE);
    }
  }

  @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void afterTextChanged(Editable editable) {
  }

  @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }


  @OnClick({R.id.tv_cancel_search, R.id.iv_delete_search_text})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel_search:
        onBackPressed();
        break;
      case R.id.iv_delete_search_text:
        // Clearing the text goes through onTextChanged, which restores the history panel and hides
        // this icon.
        mSearchEditText.setText("");
        break;
    }
  }

}
