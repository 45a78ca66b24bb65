/*
 * Shows the saved short-video search keys from the local table svSearchHistory as tags, with the
 * newest rows first. Tapping a tag hands its key to the hosting activity through
 * OnSearchKeyListener. The delete icon empties the table and the tag list. onCreateView calls
 * initViews before loadSearchHistory, because loading needs the inflater and the tag layout that
 * initViews sets. The list searchHistory and the tag adapter must stay in step, because a tag's
 * position indexes into that list.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.utils.LocalDbHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SvSearchNoDataFragment extends Fragment implements View.OnClickListener {
    private TagFlowLayout tagFlowLayout;
    /**
     * Null until loadSearchHistory runs. Each load replaces it with a new list.
     */
    private List<String> searchHistory = null;
    private LayoutInflater inflater;

    private void initViews(View view) {
        inflater = LayoutInflater.from(getContext());
        view.findViewById(R.id.iv_delete).setOnClickListener(this);
        tagFlowLayout = (TagFlowLayout) view.findViewById(R.id.tag_flow_layout);

        // At most one tag can be selected at a time.
        tagFlowLayout.setMaxSelectCount(1);
        /**
         * 设置标签的点击监听
         */
        tagFlowLayout.setOnTagClickListener((tagView, position, parent) -> onTagClick(tagView, position, parent));
    }

    /**
     * The tapped position is used as an index into searchHistory. If no listener is set, the tap
     * does nothing.
     */
    private boolean onTagClick(View view, int position, FlowLayout parent) {
        if (listener != null) {
            String key = searchHistory.get(position);
            listener.onSearchKeySelected(key);
        }
        return false;
    }

    /**
     * Each call rebuilds the list and sets a fresh adapter, so calling it again redisplays the
     * current table contents.
     */
    public void loadSearchHistory() {
        try {
            searchHistory = new ArrayList<>();
            // Rows come back in descending _id order. For example, rows with ids 1, 2 and 3
            // holding keys a, b and c show as the tags c, b, a.
            Cursor cursor = LocalDbHelper.getInstance(getContext()).rawQuery("select * from svSearchHistory order by _id desc", null);
            while (cursor.moveToNext()) {
                String key = cursor.getString(cursor.getColumnIndex("searchKey"));
                searchHistory.add(key);
            }
            tagFlowLayout.setAdapter(new TagAdapter<String>(searchHistory) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) inflater.inflate(R.layout.item_flow_sv,
                            parent, false);
                    tv.setText(s);
                    return tv;
                }
            });
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            // Any failure is only printed, so the fragment stays on screen with whatever tags it
            // already had.
            e.printStackTrace();
        }
    }

    private OnSearchKeyListener listener;

    @Override
    public void onAttach(Context context) {
        // The host context must implement OnSearchKeyListener, or this cast throws
        // ClassCastException during attach.
        listener = (OnSearchKeyListener) context;
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Implemented by the hosting activity to receive the key of a tapped history tag.
     */
    public interface OnSearchKeyListener {
        void onSearchKeySelected(String key);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_delete) {
            try {
                // The stored rows are deleted first. Then the in-memory list is emptied and a new
                // adapter is set, so the layout redraws with no tags.
                LocalDbHelper.getInstance(getContext()).clearTable("svSearchHistory");
                searchHistory.clear();
                tagFlowLayout.setAdapter(new TagAdapter<String>(searchHistory) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) inflater.inflate(R.layout.iten_flow_layout,
                                parent, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_result_sv, container, false);
        initViews(view);
        loadSearchHistory();
        return view;
    }

}
