/*
 * Each request posts its parameters through HttpClientUtils, with the presenter as tag. The body
 * is parsed with GsonUtil on OkHttp's callback thread, and the result reaches the view in a
 * runnable on the UI thread. Each runnable checks getView first, because the view may have
 * detached while the call was in flight. detachView cancels by the same tag.
 */
package com.melmevex.shaqiudaxue.activity.details.presenter;

import com.blankj.utilcode.util.ThreadUtils;
import com.melmevex.shaqiudaxue.activity.ApiPathsMain;
import com.melmevex.shaqiudaxue.activity.details.contract.CommentContract;
import com.melmevex.shaqiudaxue.base.BasePresenter;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Sends a course comment and loads the system config with the course team's WeChat.
 * Replies reach the view on the main thread.
 */
public class CommentPresenter extends BasePresenter<CommentContract.View> implements CommentContract.Presenter {

    @Override
    public void setComment(String comment, int courseId, int customerId, int parentId, float grade, int type) {
        // Keys are sent as named here; grade stays a float and parentId is passed as given.
        Map<String, Object> params = new HashMap<>();
        params.put("comment", comment);
        params.put("courseId", courseId);
        params.put("customerId", customerId);
        params.put("parentId", parentId);
        params.put("grade", grade);
        params.put("type", type);
        HttpClientUtils.post(ApiPathsMain.ADD_COMMENT, params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadUtils.runOnUiThread(() -> {
                    // A transport failure and an unparsable reply both end in
                    // onCommentSubmitFailed.
                    if (getView() != null) getView().onCommentSubmitFailed();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the main thread, so the runnable captures only the
                // parsed model.
                SendDataModel<?> model = GsonUtil.fromJson(response.body().string(), SendDataModel.class);
                ThreadUtils.runOnUiThread(() -> {
                    if (getView() == null) return;
                    if (model == null) getView().onCommentSubmitFailed();
                    else getView().addCommentReturnedMessages(model);
                });
            }
        });
    }

    @Override
    public void loadSystemConfig(int customerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        HttpClientUtils.post("/api/sysConfig/v3.0/sysConfig", params, this, new Callback() {
            // A failed config request is dropped without telling the view.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                VipPriceTime model = GsonUtil.fromJson(response.body().string(), VipPriceTime.class);
                ThreadUtils.runOnUiThread(() -> {
                    // The view is updated only when it is still attached and the reply parsed.
                    if (getView() != null && model != null) getView().updateWeChatInfoBySystemConfig(model);
                });
            }
        });
    }

    @Override
    public void detachView() {
        // Pending calls are cancelled before super.detachView runs; a runnable already queued
        // still checks getView before using it.
        HttpClientUtils.cancelByTag(this);
        super.detachView();
    }
}
