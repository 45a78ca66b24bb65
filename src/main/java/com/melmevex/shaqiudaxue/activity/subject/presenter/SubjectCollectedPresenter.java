/*
 * Requests a page of albums for one collection through ListRequest's subject list path, with the
 * presenter as the request tag. The page goes to the view as a first or a further page, and
 * failures go to showError from BaseView.
 */
package com.melmevex.shaqiudaxue.activity.subject.presenter;

import com.melmevex.shaqiudaxue.activity.subject.contract.SubjectCollectedContract;
import com.melmevex.shaqiudaxue.base.BasePresenter;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the albums of a topic collection, a page at a time.
 */
public class SubjectCollectedPresenter extends BasePresenter<SubjectCollectedContract.View> implements SubjectCollectedContract.Presenter {

    @Override
    public void loadSubjectList(int page, int rows, int type, int mainInfoId, boolean isLoadMore) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", rows);
        params.put("type", type);
        // type and mainInfoId select the collection and pass to the server unchanged.
        params.put("mainInfoId", mainInfoId);
        ListRequest.post(ListRequest.SUBJECT_LIST, params, this, model -> {
            if (getView() == null) return;
            if (isLoadMore) getView().setOnLoadMore(model);
            else getView().setInitData(model);
        }, () -> {
            if (getView() != null) getView().showError();
        });
    }

    @Override
    public void detachView() {
        // Ends the tagged request here; super then cancels the held jobs and drops the view.
        HttpClientUtils.cancelByTag(this);
        super.detachView();
    }
}
