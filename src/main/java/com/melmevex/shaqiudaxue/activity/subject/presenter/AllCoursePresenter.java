/*
 * Builds the course list query of a home section and sends it through ListRequest, which delivers
 * the parsed page or a failure on the main thread. The view field is the only state, and
 * detachView clears it, so late results are dropped.
 */
package com.melmevex.shaqiudaxue.activity.subject.presenter;

import com.melmevex.shaqiudaxue.activity.subject.contract.AllCourseContract;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads all courses of a home section, a page at a time.
 */
public class AllCoursePresenter implements AllCourseContract.Presenter {
    private AllCourseContract.View view;

    @Override
    public void attachView(AllCourseContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        HttpClientUtils.cancelByTag(this);
        view = null;
    }

    @Override
    public void loadCourseList(int page, int rows, int linkId, int specialColumnClassifyId, String keyword, int type, int sort, boolean isLoadMore) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", rows);
        // The section's linkId is sent under the key id, as the other course list requests send
        // theirs.
        params.put("id", linkId);
        params.put("specialColumnClassifyId", specialColumnClassifyId);
        params.put("keyword", keyword);
        params.put("type", type);
        params.put("sort", sort);
        ListRequest.post(ListRequest.COURSE_LIST, params, this, model -> {
            if (view == null) return;
            // isLoadMore picks where the page goes: setOnLoadMore appends it, and
            // setRecyclerViewData replaces the rows shown.
            if (isLoadMore) view.setOnLoadMore(model);
            else view.setRecyclerViewData(model);
        }, () -> {
            if (view != null) view.onError();
        });
    }
}
