package com.melmevex.shaqiudaxue.activity.subject.presenter;

import android.os.Handler;
import android.os.Looper;

import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

import java.io.IOException;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The request the list presenters share: posts the params and hands the parsed page, or the failure, to the
 * main thread. Requests are tagged with the presenter, so detaching it cancels them.
 */
final class ListRequest {
    static final String COURSE_LIST = "/api/subject/v3.0/courseList";
    static final String SUBJECT_LIST = "/api/subject/v3.0/subjectList";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ListRequest() {
    }

    static void post(String path, Map<String, Object> params, Object tag, Consumer<HomeAllDataModel> onData, Runnable onError) {
        HttpClientUtils.request(path, params, tag, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) MAIN.post(onError);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                HomeAllDataModel model = response.code() == 200 ? GsonUtil.fromJson(response.body().string(), HomeAllDataModel.class) : null;
                response.close();
                MAIN.post(model != null ? () -> onData.accept(model) : onError);
            }
        });
    }
}
