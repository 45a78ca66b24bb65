/*
 * Shows the user's certificate list fetched from the server and opens a detail screen for each
 * obtained one. requestCertificates posts the customer id over HTTP. The OkHttp callback runs off
 * the main thread, so the body is handed to handler as message 1 and parsed on the handler's
 * thread before the adapter is updated. Tapping an item opens the detail screen for a result, and
 * a refresh result triggers a new request.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.personal.CertificateListAdapter;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.personal.CertificateListModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CertificateActivity extends CompatStatusBarActivity implements BaseQuickAdapter.OnItemClickListener
{
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private static final int REQUEST_CODE_DETAIL = 1;
    private static final int RESULT_CODE_REFRESH = 1;
    private CertificateListAdapter certificateAdapter;
    private List<CertificateListModel.DataBean> certificates;
    private int customerId;
    /**
     * Created while the activity is constructed, so its messages, and with them parseCertificates
     * and the adapter update, run on that thread's looper.
     */
    private Handler handler = new Handler(msg->handleMessage(msg));

    private void loadCustomerId()
    {
        customerId = UserUtils.getUserId(this);
    }

    private boolean handleMessage(Message msg)
    {
        if (msg.what == 1)
        {
            parseCertificates((String) msg.obj);
        }
        // Returning false passes the message on to Handler's own handleMessage, which does nothing
        // by default.
        return false;
    }

    private void requestCertificates()
    {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("customerId",customerId);
        HttpClientUtils.post("/api/appExam/v3.0/getCredentialList", bodyMap,this, new Callback()
        {
            // A transport failure is ignored: no message is sent and the list keeps its previous
            // contents.
            @Override
            public void onFailure(Call call, IOException e)
            {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                // Only HTTP 200 reads the body, whose string() consumes and closes it; other codes
                // just close the response and show nothing.
                if (response.code() == 200)
                {
                    handler.obtainMessage(1,response.body().string()).sendToTarget();
                }
                else
                {
                    response.close();
                }
            }
        });
    }

    private void parseCertificates(String result)
    {
        CertificateListModel certificateListModel = null;
        try
        {
            certificateListModel = GsonUtil.fromJson(result, CertificateListModel.class);
        }
        catch (RuntimeException e)
        {
            // An unparsable body is treated like a failed response below.
        }
        // The payload's own code must also be 200; anything else, including a null model, shows
        // the network-error toast.
        if (certificateListModel != null && certificateListModel.getCode() == 200)
        {
            certificates = certificateListModel.getData();
            certificateAdapter.setNewData(certificates);
        }else{
            ToastUtils.showLong("网络异常");
        }
    }

    private void initView()
    {
        mToolbarTitle.setText("学位证书");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL ,false));
        certificateAdapter = new CertificateListAdapter(R.layout.item_certiticate_list);
        mRecyclerView.setAdapter(certificateAdapter);
        certificateAdapter.setOnItemClickListener(this);
        requestCertificates();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        CertificateListModel.DataBean dataBean = certificates.get(position);
        // Type 1 items are not yet obtained, so a toast is shown and no detail screen opens.
        if (dataBean.getType() == 1)
        {
            ToastUtils.showShort("未获取证书");
            return;
        }
        Intent intent = new Intent(this, CertificateDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("certificate_data",dataBean);
        intent.putExtras(bundle);
        // The detail screen may return RESULT_CODE_REFRESH, which reloads the list in
        // onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_DETAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Both constants are 1, so a detail result of 1 for this request refreshes the list; any
        // other result leaves it as it is.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_CODE_REFRESH)
        {
            requestCertificates();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate);
        // Binding must come before initView, which uses the bound title and list; loadCustomerId
        // must also come first because initView sends the request with customerId.
        ButterKnife.bind(this);
        loadCustomerId();
        initView();
    }

    @OnClick(R.id.back)
    void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.back:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
