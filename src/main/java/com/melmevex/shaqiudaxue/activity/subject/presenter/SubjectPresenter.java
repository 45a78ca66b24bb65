/*
 * Requests a page of an album's courses through ListRequest and delivers it to the view as a first
 * or a further page. The view lives in BasePresenter, so detachView cancels the tagged request and
 * then lets the base class clear it.
 */
package com.melmevex.shaqiudaxue.activity.subject.presenter;

import com.melmevex.shaqiudaxue.activity.subject.contract.SubjectContract;
import com.melmevex.shaqiudaxue.base.BasePresenter;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the course list of an album, a page at a time.
 */
public class SubjectPresenter extends BasePresenter<SubjectContract.View> implements SubjectContract.Presenter {

    @Override
    public void loadCourseList(int page, int rows, int subjectId, int specialColumnClassifyId, String keyword, int type, int sort, boolean isLoadMore) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", rows);
        // The album id goes out under the key id, shared with the other course list requests.
        params.put("id", subjectId);
        params.put("specialColumnClassifyId", specialColumnClassifyId);
        params.put("keyword", keyword);
        params.put("type", type);
        params.put("sort", sort);
        ListRequest.post(ListRequest.COURSE_LIST, params, this, model -> {
            // A result can arrive after detach, because ListRequest posts it to the main thread
            // anyway; a null view ends it here.
            if (getView() == null) return;
            if (isLoadMore) getView().setOnLoadMore(model);
            else getView().setInitData(model);
        }, () -> {
            if (getView() != null) getView().showError();
        });
    }

    @Override
    public void detachView() {
        HttpClientUtils.cancelByTag(this);
        super.detachView();
    }
}
