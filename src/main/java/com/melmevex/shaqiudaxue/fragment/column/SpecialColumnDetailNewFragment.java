/*
 * Loads one column's detail and shows its template page in the fragment's WebView. setupViews
 * reads the column id and the user id; initData then sends a single request for the first page of
 * the course list with type 1. A 200 response goes to the handler, and handleTemplate loads the
 * returned templateUrl with auth headers. A failed request, a non-200 status or code, or an empty
 * URL leaves the WebView as it was.
 */
package com.melmevex.shaqiudaxue.fragment.column;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.StringUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewFragment;
import com.melmevex.shaqiudaxue.model.home.column.SpecialColumnDetailModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SpecialColumnDetailNewFragment extends BaseWebViewFragment {

    private static final int MSG_INIT = 1;
    private int specialColumnId;
    private int customerId;
    private int columnType = 1;

    /**
     * Handler messages are passed to handleMessage below, which acts only on MSG_INIT.
     */
    private Handler handler = new Handler(msg -> handleMessage(msg));

    private void initCustomerId() {
        customerId = UserUtils.getUserId(context);
    }

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INIT:
                // 初始化
                handleTemplate((String) msg.obj);
                break;
        }
        return false;
    }

    /**
     * Page, rows and sort are fixed, so only one request is ever made; what picks the handler
     * branch.
     */
    private void loadCourses(final int what) {
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("specialColumnId", specialColumnId);
        params.put("customerId", customerId);
        params.put("type", columnType);
        params.put("page", 1);
        params.put("rows", 10);
        params.put("sort", "asc");
        HttpClientUtils.request("/api/specialColumn/v3.0/specialColumnDetailCourseList", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // The body is read on the callback thread, and only the string goes to the
                    // handler's thread.
                    handler.obtainMessage(what, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // 忽略
            }
        });
    }

    public static SpecialColumnDetailNewFragment newInstance(int specialColumnId) {
        SpecialColumnDetailNewFragment fragment = new SpecialColumnDetailNewFragment();
        Bundle args = new Bundle();
        args.putInt("specialColumnId", specialColumnId);
        fragment.setArguments(args);
        return fragment;
    }

    private void handleTemplate(String result) {
        SpecialColumnDetailModel specialColumnDetailModel = GsonUtil.fromJson(result, SpecialColumnDetailModel.class);
        if (specialColumnDetailModel.getCode() == 200) {
            String templateUrl = specialColumnDetailModel.getData().getTemplateUrl();
            // StringUtils.isEmpty treats both null and "" as empty, so neither reaches the
            // WebView.
            if (StringUtils.isEmpty(templateUrl)) {
                return;
            }

            // WebView sends these extra headers only with this request, not with later navigations
            // inside the page.
            mWebView.loadUrl(templateUrl, WebAuthUtils.getAuthHeaders());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_special_column_detail_new;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        Bundle bundle = getArguments();
        if (bundle != null) {
            specialColumnId = bundle.getInt("specialColumnId", 0);
        }

        initCustomerId();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData() {
        super.initData();
        // Called after setupViews, so the column id and user id are already set.
        loadCourses(MSG_INIT);
    }

}
