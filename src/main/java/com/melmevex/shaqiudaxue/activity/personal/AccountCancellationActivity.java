/*
 * Shows the cancellation notice for the account and a button to confirm cancelling it. The
 * caller's tips string is split into list rows under a header. The button opens a dialog, and
 * confirming it sends the logout request. On an HTTP 200 reply, the handler cancels a repeating
 * alarm, clears the user data store, opens the home screen and finishes. A LogoutPresenter is
 * attached while extras are read and detached in onDestroy. Its replies arrive through
 * onUserLogOut, which either opens the result screen and leaves, or shows the server message.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.activity.personal.exchangecontract.AccountCancellationContract;
import com.melmevex.shaqiudaxue.activity.personal.presenter.LogoutPresenter;
import com.melmevex.shaqiudaxue.adapter.personal.LogoutAdapter;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.utils.AlarmUtils;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.LogOffDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class AccountCancellationActivity extends BaseActivity implements AccountCancellationContract.LogoutView {
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    
    private static final int MSG_LOGOUT_SUCCESS = 1;
    /**
     * Key shared by startForResult and initIntentData for the tips text.
     */
    private static final String EXTRA_LOG_OUT_TIPS = "log_out_tips";
    
    private LogoutAdapter adapter;
    private int customerId;
    private String tips;
    private LogoutPresenter presenter;
    
    /**
     * 显示确认注销的弹框
     */
    private void showCancelDialog() {
        // Cancel only closes the dialog. Confirm sends the request and closes at once, without
        // waiting for the reply.
        LogOffDialog dialog = new LogOffDialog(this);
        dialog.setCancelButton("我再想想", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setConfirmButton("注销", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestLogout();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    
    /**
     * Created on the main thread, so the success steps below run where the screen can start
     * activities and finish.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case MSG_LOGOUT_SUCCESS:
                    ToastUtils.showShort("注销成功");
                    // Cancels the repeating broadcast alarm registered under this action before
                    // the user data is cleared.
                    AlarmUtils.cancelBroadcastAlarm(AccountCancellationActivity.this, "com.melmevex.shaqiudaxue.TIMER_ACTION_REPEATING");
                    // The posted body is not read. Reaching this case means the reply had HTTP
                    // code 200.
                    UserDataStore.clear();
                    
                    // 退出登录 返回首页
                    AccountCancellationActivity.this.startActivity(new Intent(AccountCancellationActivity.this, MainHomeActivity.class));
                    finish();
                    break;
            }
            return false;
        }
    });
    
    /**
     * Splits on the full-width comma only. For example, "a，b，c" gives three rows, text without
     * that comma gives one row, and null gives an empty list. Arrays.asList returns a fixed-size
     * list backed by the split array.
     */
    private List<String> splitTips() {
        if (tips == null) {
            return new ArrayList<>();
        }
        return Arrays.asList(tips.split("，"));
    }
    
    private void initIntentData() {
        customerId = UserUtils.getUserId(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tips = extras.getString(EXTRA_LOG_OUT_TIPS);
        }
        
        // Attached here and detached in onDestroy, so the presenter reports to this view only
        // while it exists.
        presenter = new LogoutPresenter();
        presenter.attachView(this);
    }
    
    private View createHeaderView() {
        return LayoutInflater.from(this).inflate(R.layout.header_log_out, null);
    }
    
    public static void startForResult(Activity activity, String tips, int requestCode) {
        Intent intent = new Intent(activity, AccountCancellationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_LOG_OUT_TIPS, tips);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
    
    private void initView() {
        toolBarTitle.setText("注销账号");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogoutAdapter(R.layout.item_log_out_tips, splitTips());
        // The header is added before the adapter is set, so it is in place for the first layout.
        adapter.addHeaderView(createHeaderView());
        mRecyclerView.setAdapter(adapter);
    }
    
    public void requestLogout() {
        // No parameters are sent.
        Map<String, Object> params = new HashMap<>();
        HttpClientUtils.request("/api/loginCenter/v3.0/customerLogoutNew", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            
            }
            
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is posted only when code() returns 200. Otherwise, and in onFailure, no
                // message is sent and the screen stays as it is.
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_LOGOUT_SUCCESS, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }
    
    /**
     * These LogoutView callbacks are left empty, so presenter calls to them change nothing on
     * screen.
     */
    @Override
    public void showLoading() {
    
    }
    
    @Override
    public void hideLoading() {
    
    }
    
    @Override
    public void showError() {
    
    }
    
    @Override
    public void onUserLogOut(@org.jetbrains.annotations.Nullable SendDataModel<?> model) {
        // On code 200, opens the result screen with request code 0 and then leaves this screen.
        // Any other code shows the server message.
        if (model.getCode() == 200) {
            AccoutCancellationResultActivity.startForResult(this, 0);
            onBackPressed();
        } else {
            ToastUtils.showShort(model.getMsg());
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation_account);
        ButterKnife.bind(this);
        initIntentData();
        initView();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detached so that the presenter stops calling this view once it is destroyed.
            presenter.detachView();
        }
    }
    
    @OnClick({R.id.back, R.id.btn_cancellation_account})
    void onViewClick(View view) {
        // Both bound views route here, and the id selects the action.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_cancellation_account:
                showCancelDialog();
                break;
        }
    }
}
