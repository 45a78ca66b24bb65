/*
 * Shows a list of feedback entries and links to common questions and to a new feedback form. The
 * list is requested again in every onResume, so it is fetched on first open and again when the
 * user comes back from a detail or feedback screen. The reply is parsed on the thread that created
 * the activity, through handler, and fed to the adapter. Tapping a row opens
 * HelpBackDetailActivity with that row's id.
 */
package com.melmevex.shaqiudaxue.activity.helpback.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.helpback.adapter.HelpBackAdapter;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.helpback.HelpBackModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class HelpBackActivity extends CompatStatusBarActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.back)
    ImageView mBack;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.toolbar_tip)
    ImageView mToolbarTip;

    @BindView(R.id.toolbar_right_text)
    TextView mToolbarRightText;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.ll_common_ques)
    LinearLayout mLlCommonQues;

    @BindView(R.id.ll_back_ques)
    LinearLayout mLlBackQues;

    @BindView(R.id.help_back_rcv)
    RecyclerView mRecyclerView;

    private HelpBackAdapter adapter;

    /**
     * Posts network results to the thread that created the activity, where the adapter and views
     * can be changed.
     */
    private Handler handler = new Handler();


    private void loadHelpList() {
        HashMap<String, String> params = new HashMap<>();
        HttpClientUtils.post("/api/ideaNew/v3.0/list", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> ToastUtils.showShort("网络请求失败，请稍后重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A transport failure shows a toast, while a non-200 HTTP reply is closed with no
                // message.
                if (response.code() == 200) {
                    String body = response.body().string();
                    handler.post(() -> showHelpList(body));
                } else {
                    response.close();
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_back_help);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the screen returns to
        // the front.
        loadHelpList();
    }

    private void initView() {
        mToolbarTitle.setText("帮助与反馈");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        adapter = new HelpBackAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // Registers this activity as the item click listener. Taps arrive in onItemClick.
        adapter.setOnItemClickListener(this);
    }

    public void showHelpList(String body) {
        HelpBackModel helpBackModel = GsonUtil.fromJson(body, HelpBackModel.class);
        // The code inside the JSON body is checked separately from the HTTP status. A value other
        // than 200 shows the server's message and leaves the list unchanged.
        if (helpBackModel.getCode() != 200) {
            ToastUtils.showShort(helpBackModel.getMsg());
            return;
        }
        // A null or empty list sets the empty view instead of replacing the data.
        if (helpBackModel.getData() != null && helpBackModel.getData().size() > 0) {
            adapter.replaceData(helpBackModel.getData());
        } else {
            adapter.setEmptyView(R.layout.empty_view_help_back, mRecyclerView);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the adapter's current data. The numeric id is sent as a String extra
        // under "id".
        HelpBackModel.DataBean dataBean = adapter.getData().get(position);
        Intent intent = new Intent(HelpBackActivity.this, HelpBackDetailActivity.class);
        intent.putExtra("id", String.valueOf(dataBean.getId()));
        startActivity(intent);
    }

    /**
     * Back closes this screen. The other two open the common-questions list and a FeedBackActivity
     * with no "id" extra, which therefore runs in new-feedback mode.
     */
    @OnClick({R.id.back, R.id.ll_common_ques, R.id.ll_back_ques})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.ll_common_ques:
                startActivity(new Intent(HelpBackActivity.this, CommonQuesActivity.class));
                break;
            case R.id.ll_back_ques:
                startActivity(new Intent(HelpBackActivity.this, FeedBackActivity.class));
                break;
            default:
                break;
        }

    }
}
