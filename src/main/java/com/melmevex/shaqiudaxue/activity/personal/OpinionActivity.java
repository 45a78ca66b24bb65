/*
 * Feedback form that sends the user's text, and an optional phone number, to the server under the
 * stored customer id. Typing updates a character counter and enables the submit button while the
 * text is non-empty. Submitting shows a loading indicator and sends the request. The network
 * callback posts a success or failure message to a Handler, which shows a toast, hides the
 * indicator and closes the screen on success. Resume and pause report page start and end to
 * analytics under the same customer id.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ToastUtil;
import com.melmevex.shaqiudaxue.utils.LoadingHud;
import com.melmevex.shaqiudaxue.utils.UserDataStore;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OpinionActivity extends CompatStatusBarActivity {

    /**
     * Message codes the network callback posts to the handler.
     */
    private static final int MSG_SUCCESS = 0;
    private static final int MSG_FAILURE = 1;

    @BindView(R.id.fanhui_opinion)
    ImageView mFinish;
    @BindView(R.id.editText_opinion)
    EditText mEditText;
    @BindView(R.id.shurutishi_opinion)
    TextView mTiShi;
    @BindView(R.id.edittext_phone_opinion)
    EditText mPhoneEdit;
    @BindView(R.id.submit_opinion)
    Button mSubnit;

    private static final String TAG = "OpinionActivity";
    private UserDataModel userInfo;
    private UserDataModel.DataBean userData;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        userInfo = UserDataStore.getUserData(this);
        // The user data loaded here is read later by submitOpinion, onResume and onPause.
        userData = userInfo.getData();
        // 多行显示，文本自动换行
        mEditText.setSingleLine(false);
        mEditText.setHorizontallyScrolling(false);
    }

    @OnClick({R.id.fanhui_opinion, R.id.submit_opinion})
    public void onViewClick( View view) {
        switch (view.getId()) {
            case R.id.fanhui_opinion:
                finish();
                break;

            case R.id.submit_opinion:
                // The text is checked again at submit time; the loading indicator appears only
                // when a request is actually sent.
                if (!TextUtils.isEmpty(mEditText.getText())) {
                    LoadingHud.showDataLoading(this);
                    submitOpinion();
                }else {
                    ToastUtil.showShort(this, "内容不可为空");
                }
                break;
        }
    }

    @OnTextChanged(value = R.id.editText_opinion, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(
             CharSequence s, int start, int before, int count
    ) {
        // Runs on each text change. For example, 37 characters enable the button and show
        // "37/500".
        if (mEditText.getText().length() > 0) {
            mSubnit.setEnabled(true);
        } else {
            mSubnit.setEnabled(false);
        }
        mTiShi.setText(mEditText.getText().length() + "/500");
    }




    @OnTextChanged(value = R.id.editText_opinion, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    public void beforeTextChanged(
             CharSequence s, int start, int count, int after
    ) {

    }

    @OnTextChanged(value = R.id.editText_opinion, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {

    }


    /**
     * Created while the activity is being constructed, on the main thread, so the toast and
     * finish() calls below run there even though the network callback posts from another thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage( Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SUCCESS:
                    ToastUtil.showShort(OpinionActivity.this, "反馈成功");
                    LoadingHud.dismissLoading(OpinionActivity.this);
                    finish();

                    break;
                case MSG_FAILURE:
                    ToastUtil.showShort(OpinionActivity.this, "反馈失败");
                    LoadingHud.dismissLoading(OpinionActivity.this);
                    break;
                default:
                    break;
            }
        }
    };

    private void submitOpinion() {

        // The phone key is added only when a number was typed; customerId and idea are always
        // sent.
        Map<String, Object> map = new HashMap<>();
        String phoneNum = mPhoneEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(phoneNum)) {
            map.put("phone", phoneNum);
        }
        map.put("customerId", userData.getId());
        map.put("idea", mEditText.getText());

        HttpClientUtils.request("/api/idea/v3.0/insert", map, this, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_FAILURE);
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // Success is judged from HTTP 200 alone; the body string goes along as the
                    // message object. Both branches lead to a message that hides the loading
                    // indicator.
                    handler.obtainMessage(MSG_SUCCESS, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.sendEmptyMessage(MSG_FAILURE);
                }
            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with pageStart in onResume, so each visible period of the screen is reported
        // under the same page name and customer id.
        AnalyticsReporter.pageEnd(userData.getId(), "意见反馈", 0, 0, "pagePath");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsReporter.pageStart(userData.getId(), "意见反馈", 0, 0, "pagePath");
    }
}
