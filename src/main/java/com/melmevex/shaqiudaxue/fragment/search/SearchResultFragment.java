/*
 * Hosts the search result list: a vertical `RecyclerView` backed by `SearchResultAdapter`, built
 * when the fragment creates its view. A small item decoration adds a top gap above every row.
 */
package com.melmevex.shaqiudaxue.fragment.search;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.search.SearchResultAdapter;

import java.util.List;
import java.util.Map;

public class SearchResultFragment extends Fragment {

    private RecyclerView resultList;
    private SearchResultAdapter resultAdapter;

    @SuppressLint("WrongConstant")
    private void initRecyclerView(View view) {
        resultList = view.findViewById(R.id.recyclerView_search_result);
        resultList.setNestedScrollingEnabled(false);
        // Tells the `RecyclerView` that its own size does not depend on adapter contents, so it
        // can skip relayout when items change.
        resultList.setHasFixedSize(true);
        resultList.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        resultAdapter = new SearchResultAdapter(getActivity());
        resultList.setLayoutManager(layoutManager);
        resultList.setAdapter(resultAdapter);
        // Gives every row, including the first, a top offset.
        resultList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // The value is in raw pixels, not dp, so the visible gap shrinks on denser
                // screens.
                outRect.top = 3;
            }
        });
    }

    public void updateResults(List<Map<String, Object>> results) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);
        initRecyclerView(view);
        return view;
    }

}
