/*
 * Builds the course list query of a government or college column and sends it through ListRequest,
 * which posts the parsed page or a failure to the main thread. Results check the view field, which
 * detachView clears after it cancels the tagged request.
 */
package com.melmevex.shaqiudaxue.activity.subject.presenter;

import com.melmevex.shaqiudaxue.activity.subject.contract.GovernmentContract;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the course list of a government or college column, a page at a time.
 */
public class GovernmentPresenter implements GovernmentContract.Presenter {
    private GovernmentContract.View view;

    @Override
    public void attachView(GovernmentContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        HttpClientUtils.cancelByTag(this);
        view = null;
    }

    @Override
    public void loadCourseList(int page, int rows, int id, int specialColumnClassifyId, String keyword, int type, int sort, boolean isLoadMore) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", rows);
        params.put("id", id);
        params.put("specialColumnClassifyId", specialColumnClassifyId);
        params.put("keyword", keyword);
        params.put("type", type);
        params.put("sort", sort);
        ListRequest.post(ListRequest.COURSE_LIST, params, this, model -> {
            if (view == null) return;
            // A load-more page is appended; any other page replaces the rows shown through
            // setInitData.
            if (isLoadMore) view.setOnLoadMore(model);
            else view.setInitData(model);
        }, () -> {
            // ListRequest calls this for a transport failure that was not a cancel, for a non-200
            // reply, or for a body that parsed to null.
            if (view != null) view.onError();
        });
    }
}
