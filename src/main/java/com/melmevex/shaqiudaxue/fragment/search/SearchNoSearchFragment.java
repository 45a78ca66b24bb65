/*
 * Shows the screen a user sees before searching. It has a tag cloud of popular search words
 * fetched from the server, plus the local search history and recently studied courses read from
 * the local database. The network callback hands the hot-word JSON to `handler` as an
 * `MSG_HOT_WORDS` message, so parsing and view updates run on the handler's thread. `handler` is
 * nulled in `onDestroyView` and recreated in `onCreateView`, which drops late responses. Keyword
 * clicks, from tags or history rows, go to the host's `SearchKeywordListener`; course clicks open
 * `DetailActivity`.
 */
package com.melmevex.shaqiudaxue.fragment.search;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.DetailActivity;
import com.melmevex.shaqiudaxue.adapter.details.SearchRecordAdapter;
import com.melmevex.shaqiudaxue.adapter.search.WatchRecordAdapter;
import com.melmevex.shaqiudaxue.model.search.PopularSearchModel;
import com.melmevex.shaqiudaxue.model.search.WatchRecordModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.LocalDbHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class SearchNoSearchFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    private static final String WATCH_HISTORY_TABLE = "watchHistory";
    /**
     * The same table is read by `loadLocalData` and emptied by the delete button in `onClick`.
     */
    private static final String SEARCH_HISTORY_TABLE = "searchHistory";

    private ListView latelyStudyList;
    private ListView searchRecordList;
    private TextView hintView;
    private SearchRecordAdapter searchHistoryAdapter;
    private WatchRecordAdapter watchRecordAdapter;
    /**
     * Stays null until `loadLocalData` runs, which is why `onItemClick` checks for null before
     * indexing.
     */
    private List<String> searchHistory = null;
    /**
     * Holds rows in the same order as `watchRecordAdapter`, so a list position minus the header
     * maps straight into this list.
     */
    private List<WatchRecordModel> watchRecords = null;
    private TagFlowLayout hotWordsLayout;
    private LayoutInflater inflater;
    private List<PopularSearchModel.DataBean> hotWords;
    /**
     * Tags the only message kind `handleMessage` acts on; other `what` values are ignored.
     */
    private static final int MSG_HOT_WORDS = 818;
    private SearchKeywordListener keywordListener;

    /**
     * Must run before `loadLocalData`, which pushes rows into the adapters created here. Each list
     * gets one header view, so header rows sit at position 0 and data rows start at 1.
     */
    private void initViews(View root) {
        inflater = LayoutInflater.from(getContext());
        hotWordsLayout = root.findViewById(R.id.tag_flow_layout);
        // Allows at most one tag to be selected at a time.
        hotWordsLayout.setMaxSelectCount(1);
        hotWordsLayout.setOnTagClickListener(this::onTagClick);
        latelyStudyList = (ListView) root.findViewById(R.id.listView_latelyStudy);
        searchRecordList = root.findViewById(R.id.listView_search_record);
        watchRecordAdapter = new WatchRecordAdapter(getActivity());
        searchHistoryAdapter = new SearchRecordAdapter(getActivity());
        View headerHotSearch = LayoutInflater.from(getActivity()).inflate(R.layout.header_search_zuijixuexi, null);
        View headerSearchReord = LayoutInflater.from(getActivity()).inflate(R.layout.header_search_record, null);
        headerSearchReord.findViewById(R.id.iv_delete_record).setOnClickListener(this);
        latelyStudyList.addHeaderView(headerHotSearch);
        searchRecordList.addHeaderView(headerSearchReord);

        latelyStudyList.setAdapter(watchRecordAdapter);
        searchRecordList.setAdapter(searchHistoryAdapter);
        latelyStudyList.setOnItemClickListener(this);
        searchRecordList.setOnItemClickListener(this);
    }

    /**
     * `i` indexes `hotWords`, the same list given to the `TagAdapter` in `parseHotWords`, so tag
     * positions and list entries line up. Clicks do nothing if no listener is attached.
     */
    private boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        if (keywordListener != null) {
            String keyword = hotWords.get(i).getName();
            keywordListener.onKeywordSelected(keyword);
        }
        return false;
    }


    /**
     * Created without an explicit `Looper`, so it is bound to the looper of the thread that builds
     * the fragment. The callback returns false, so `Handler.handleMessage` is also called
     * afterwards.
     */
    private Handler handler = new Handler(this::handleMessage);

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_HOT_WORDS:
                parseHotWords((String) msg.obj);
                break;

            default:
                break;
        }
        return false;
    }

    /**
     * Sends an empty parameter map. On success, the raw body is delivered to `parseHotWords`
     * through `handler`.
     */
    private void requestHotWords() {
        Map<String, Object> param = new HashMap<>();
        HttpClientUtils.post("/api/searchhotwords/v3.0/list", param,
                this, new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.code() == 200) {
                            // Reading the body as a string consumes it. Only non-200 responses
                            // take the explicit `close` branch.
                            String jsonStr = response.body().string();
                            // Copies the field so the null check and the send use the same object,
                            // since `onDestroyView` may null the field at any time.
                            Handler h = handler;
                            if (h != null) {
                                h.obtainMessage(MSG_HOT_WORDS, jsonStr).sendToTarget();
                            }
                        } else {
                            response.close();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * If the response code is not 200, or the word list is null or empty, the tag layout keeps
     * whatever adapter it had before.
     */
    private void parseHotWords(String jsonStr) {
        PopularSearchModel popularSearchModel = GsonUtil.fromJson(jsonStr, PopularSearchModel.class);
        if (popularSearchModel.getCode() != 200) {
            return;
        }
        hotWords = popularSearchModel.getData();
        if (hotWords != null && !hotWords.isEmpty()) {
            hotWordsLayout.setAdapter(new TagAdapter<PopularSearchModel.DataBean>(hotWords) {
                @Override
                public View getView(FlowLayout parent, int position, PopularSearchModel.DataBean bean) {
                    TextView tagView = (TextView) inflater.inflate(R.layout.iten_flow_layout, parent, false);
                    tagView.setText(bean.getName());
                    return tagView;
                }
            });
        }
    }


    /**
     * Rebuilds both lists from scratch on each call, newest row first because of the `_id desc`
     * ordering. Any exception is printed and swallowed, which can leave a list partly filled. In
     * that case the cursors after the failing step are not closed.
     */
    public void loadLocalData() {
        try {
            searchHistory = new ArrayList<>();
            watchRecords = new ArrayList<>();
            Cursor cursor = LocalDbHelper.getInstance(getContext()).rawQuery("select * from " + SEARCH_HISTORY_TABLE + " order by " + "_id desc", null);
            while (cursor.moveToNext()) {
                String key = cursor.getString(cursor.getColumnIndex("searchKey"));
                searchHistory.add(key);
            }
            searchHistoryAdapter.setSearchRecords(searchHistory);
            // Reads from the `latelyStudy` table named directly in the SQL.
            Cursor studyCursor = LocalDbHelper.getInstance(getContext()).rawQuery("select  * from latelyStudy order by _id desc", null);
            while (studyCursor.moveToNext()) {
                WatchRecordModel record = new WatchRecordModel();
                record.setCourseID(studyCursor.getInt(studyCursor.getColumnIndex("courseID")));
                record.setCourseName(studyCursor.getString(studyCursor.getColumnIndex("courseName")));
                record.setCourseContent(studyCursor.getString(studyCursor.getColumnIndex("courseContent")));
                record.setSpeaker(studyCursor.getString(studyCursor.getColumnIndex("Speaker")));
                record.setCourseEpisode(studyCursor.getInt(studyCursor.getColumnIndex("courseEpisode")));
                record.setWatchEpisode(studyCursor.getInt(studyCursor.getColumnIndex("watchEpisode")));
                record.setWatchTime(studyCursor.getInt(studyCursor.getColumnIndex("watchTime")));
                watchRecords.add(record);
            }
            watchRecordAdapter.setRecords(watchRecords);
            if (cursor != null)
                cursor.close();
            if (studyCursor != null)
                studyCursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onAttach(Context context) {
        // The host context must implement `SearchKeywordListener`; otherwise this cast throws
        // `ClassCastException`.
        keywordListener = (SearchKeywordListener) context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_result, container, false);
        initViews(view);
        loadLocalData();
        // Needed because `onDestroyView` sets `handler` to null, and the same fragment instance
        // can create its view again.
        if (handler == null) {
            handler = new Handler(this::handleMessage);
        }
        requestHotWords();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes any queued hot-word message so `parseHotWords` does not touch a tag layout whose
        // view has been destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView == latelyStudyList) {
            if (watchRecords == null) {
                return;
            }
            // Position 0 is the header view. For example, a tap on position 1 reads
            // `watchRecords.get(0)`, the newest record.
            if (i == 0) {
                return;
            }
            WatchRecordModel record = watchRecords.get(i - 1);
            DetailActivity.launch(getActivity(), record.getCourseID());
        } else if (adapterView == searchRecordList) {
            if (searchHistory == null) {
                return;
            }
            // Skips the header row that holds the delete button. Other positions map to
            // `searchHistory.get(i - 1)`.
            if (i == 0) {
                return;
            }
            String key = searchHistory.get(i - 1);
            keywordListener.onKeywordSelected(key);
        }

    }

    @Override
    public void onClick(View view) {
        // Clears the database table first, then the in-memory list, then refreshes the adapter. If
        // the database call throws, the list and adapter stay unchanged.
        if (view.getId() == R.id.iv_delete_record) {
            try {
                LocalDbHelper.getInstance(getContext()).clearTable(SEARCH_HISTORY_TABLE);
                searchHistory.clear();
                searchHistoryAdapter.setSearchRecords(searchHistory);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by the host context and reached through the cast in `onAttach`.
     */
    public interface SearchKeywordListener {
        void onKeywordSelected(String key);
    }
}
