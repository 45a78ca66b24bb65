/*
 * Lists the user's shipping addresses from the server and lets the user set a default, edit one or
 * add one. Depending on the launch extras, tapping a row can also return the picked address or
 * confirm it for a points reward. Each network callback runs off the main thread and reports back
 * by posting a message code to the handler, which updates the list, stops the refresh spinner or
 * finishes the screen. onRefresh is the only load path. It runs at start, on pull-to-refresh,
 * after a refused default change and after an edit screen reports a change.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.personal.AddressAdapter;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.personal.AddressModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Serves as its own listener for pull-to-refresh, row taps, taps on a row's buttons and load-more
 * requests, all registered in initView.
 */
public class AddressActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener
       ,BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar_title)
    TextView mToolBarTitle;
    @BindView(R.id.toolbar_edit)
    TextView         mToolBarEdit;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Holds the rows on screen; it is given the addresses list through setNewData, so an adapter
     * position indexes straight into addresses.
     */
    private AddressAdapter adapter;
    private View emptyView;
    /**
     * Starts as an empty list and is replaced by every successful load; it can become null when
     * the server sends no data.
     */
    private List<AddressModel.DataBean> addresses;
    /**
     * Shared by the add and edit screens, so onActivityResult treats a result from either one the
     * same way.
     */
    public static final int REQUEST_CODE_ADD_ADDRESS                             = 101;
    /**
     * Zero means no points-reward confirmation flow; any other value makes a row tap ask for
     * confirmation.
     */
    private             int integralRightsDetailId;
    private             int customerId;
    private             boolean returnResult;
    public              static final String EXTRA_RETURN_RESULT                 = "return_result";
    public static final String EXTRA_INTEGRAL_RIGHTS_DETAIL_ID = "integral_rights_detail_id";
    /**
     * Sent with a "data" intent when an address is picked, and without one when a points address
     * is confirmed.
     */
    public static final int RESULT_ADDRESS_SELECTED                   = 111;
    private static final int MSG_NETWORK_ERROR = 0;
    private static final int MSG_RESPONSE      = 1;
    private static final int MSG_ADDRESS_AFFIRMED = 2;
    private static final int MSG_DEFAULT_REFUSED = 3;
    /**
     * Built when the activity is constructed, so it uses the main thread's looper and its cases
     * can touch views.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RESPONSE:
                    handleListResponse((String) msg.obj);
                    break;
                case MSG_NETWORK_ERROR:
                    mSwipRefresh.setRefreshing(false);
                    ToastUtils.showShort("网络异常");
                    // Shown only if the adapter has no rows, so rows from an earlier load stay
                    // visible.
                    adapter.setEmptyView(emptyView);
                    break;
                case MSG_ADDRESS_AFFIRMED:
                    setResult(RESULT_ADDRESS_SELECTED);
                    finish();
                    break;
                case MSG_DEFAULT_REFUSED:
                    // Shows the spinner first because onRefresh only starts the request;
                    // handleListResponse or the error case hides it again.
                    mSwipRefresh.setRefreshing(true);
                    onRefresh();
                    break;
            }
            // Returning false also runs the Handler's own handleMessage, which the plain Handler
            // leaves empty.
            return false;
        }
    });

    /**
     * Never returns an address object. When integralRightsDetailId is non-zero, it only sets
     * RESULT_ADDRESS_SELECTED after the user confirms and the server accepts the address.
     */
    public static void launch(Activity activity,Fragment fragment,int integralRightsDetailId, int requestCode) {
        // Passes returnResult false, so the integralRightsDetailId decides what a row tap does.
        AddressActivity.launchActivity(activity, fragment, false,integralRightsDetailId, requestCode);
    }

    /**
     * Passes detail id 0, so onItemClick never takes the confirm path from here.
     */
    public static void launchWithResult(Activity activity,Fragment fragment, boolean returnResult, int requestCode) {
        AddressActivity.launchActivity(activity,fragment, returnResult, 0,requestCode);
    }

    /**
     * Prefers the fragment when one is given, so the result reaches the fragment's
     * onActivityResult instead of the activity's.
     */
    public static void launchActivity(Activity activity,Fragment fragment, boolean returnResult,int integralRightsDetailId, int requestCode) {
        Intent intent = new Intent(activity, AddressActivity.class);
        intent.putExtra(EXTRA_RETURN_RESULT, returnResult);
        intent.putExtra(EXTRA_INTEGRAL_RIGHTS_DETAIL_ID, integralRightsDetailId);
        if (fragment != null) {
            fragment.startActivityForResult(intent,requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, int position) {
        // returnResult is checked first, so if both extras are set the address comes back at once
        // with no confirmation.
        if (returnResult) {
            Intent intent = new Intent();
            intent.putExtra("data", addresses.get(position));
            setResult(RESULT_ADDRESS_SELECTED, intent);
            finish();
        } else if (integralRightsDetailId != 0) {
            // With neither extra set, a row tap does nothing.
            confirmAddressSelection(position);
        }
    }

    private void confirmAddressSelection(final int position) {
        new AlertDialog.Builder(this)
                .setMessage("是否选择该地址.")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The screen stays until the server accepts the address (MSG_ADDRESS_AFFIRMED).
                        affirmAddress(addresses.get(position).getId());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onLoadMoreRequested() {
        // The server returns the whole list in one request, so any load-more request is ended at
        // once.
        adapter.loadMoreEnd(false);
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter , final View view, final int position) {
        switch (view.getId()) {
            // Taps on these two row views come here instead of onItemClick.
            case R.id.tv_default_address:
                setDefaultAddress(position);
                break;
            case R.id.tv_edit_address:
                editAddress(addresses.get(position));
                break;
        }

    }

    /**
     * 设置默认地址
     */
    private void setDefaultAddress(final int position) {
        // The adapter changes first; a failed or refused request reloads the list, so the
        // server's default shows again.
        adapter.setDefaultAddress(position);
        //请求服务器设置当前地址为默认收货地址
        Map<String,Object> params = new HashMap<>();
        // The position comes from the adapter and indexes the same list the adapter was given.
        params.put("addressId",addresses.get(position).getId());
        params.put("customerId",customerId);
        HttpClientUtils.post("/api/address/v3.0/setDefault", params, this, new Callback() {

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // Only an HTTP 200 body is parsed; any other status leaves model null and takes
                // the failure path below.
                SendDataModel model = response.code() == 200 ? GsonUtil.fromJson(response.body().string(), SendDataModel.class) : null;
                // Closed after the body is read, and also when the body was never read.
                response.close();
                if (model == null || model.getCode() != 200) {
                    ToastUtils.showShort(model != null ? model.getMsg() : "网络异常");
                    // On success nothing more happens and the adapter's local change stands;
                    // otherwise the reload restores the server's default.
                    handler.sendEmptyMessage(MSG_DEFAULT_REFUSED);
                }
            }

            @Override
            public void onFailure(final Call call, final IOException e) {
                ToastUtils.showShort("网络异常");
                handler.sendEmptyMessage(MSG_DEFAULT_REFUSED);
            }
        });
    }

    /**
     * 选择积分 确认收货地址
     *
     */
    private void affirmAddress(int addressId) {
        Map<String,Object> map = new HashMap<>();
        map.put("customerId",customerId);
        // The server expects the key customerAddressId here, while setDefault uses addressId.
        map.put("customerAddressId",addressId);
        map.put("integralRightsDetailId",integralRightsDetailId);
        HttpClientUtils.post("/api/signIntegral/v2.5/affirmAddress",map,this,new Callback(){
            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // Only an accepted address is returned; no data intent, so the caller only learns
                // that some address was confirmed.
                SendDataModel model = response.code() == 200 ? GsonUtil.fromJson(response.body().string(), SendDataModel.class) : null;
                response.close();
                if (model != null && model.getCode() == 200) {
                    handler.sendEmptyMessage(MSG_ADDRESS_AFFIRMED);
                } else {
                    ToastUtils.showShort(model != null ? model.getMsg() : "网络异常");
                }
            }

            @Override
            public void onFailure(final Call call, final IOException e) {
                ToastUtils.showShort("网络异常");
            }
        });
    }

    /**
     * 编辑当前地址
     */
    private void editAddress(AddressModel.DataBean dataBean) {
        // Edit passes the existing bean and add passes null, both with the same request code.
        AddAddressActivity.startForResult(this,dataBean, REQUEST_CODE_ADD_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_ADDRESS_CHANGED from AddAddressActivity reloads the list; any other result
        // leaves it as it is.
        if (requestCode == REQUEST_CODE_ADD_ADDRESS) {
            if (resultCode == AddAddressActivity.RESULT_ADDRESS_CHANGED) {
                // Sets the spinner by hand, because onRefresh called directly does not show it.
                mSwipRefresh.setRefreshing(true);
                onRefresh();
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        // Must run before initView, because initView's onRefresh sends customerId and handler
        // paths read the list.
        readIntentExtras();
        initView();
    }

    private void readIntentExtras() {
        customerId = UserUtils.getUserId(this);
        // Starts empty so that adding is allowed before the first load returns.
        addresses = new ArrayList<>();
        Intent intent = getIntent();
        returnResult = intent.getBooleanExtra(EXTRA_RETURN_RESULT, false);
        integralRightsDetailId = intent.getIntExtra(EXTRA_INTEGRAL_RIGHTS_DETAIL_ID, 0);
    }

    private void initView() {
        mToolBarTitle.setText("我的收货地址");
        mToolBarEdit.setText("添加");
        mToolBarEdit.setTextColor(getResources().getColor(R.color.cl_orange_ff9));
        mSwipRefresh.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(R.layout.item_address);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this,mRecyclerView);
        // Must come before onRefresh, since any handler path may pass emptyView to the adapter.
        initEmptyView();
        mSwipRefresh.setRefreshing(true);
        onRefresh();

    }

    private void initEmptyView() {
        // Inflated with no parent; the adapter attaches it when setEmptyView is called.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.drawable.ic_address_empty);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("您还没有任何收货地址");
    }

    @Override
    public void onRefresh() {
        //请求所有收货地址
        Map<String,Object> params = new HashMap<>();
        params.put("customerId",customerId);
        HttpClientUtils.post("/api/address/v3.0/list", params, this, new Callback() {

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // HTTP 200 posts the response; any other status posts a network error. The body is
                // read here, off the main thread, and handed over as a String.
                if (response.code() == 200) {
                    // string() reads and closes the body here, so the handler only gets a String
                    // and does no I/O.
                    handler.obtainMessage(MSG_RESPONSE, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.sendEmptyMessage(MSG_NETWORK_ERROR);
                }
            }

            @Override
            public void onFailure(final Call call, final IOException e) {
                handler.sendEmptyMessage(MSG_NETWORK_ERROR);
            }
        });
    }

    private void handleListResponse(final String body) {
        // Clears the spinner on every list response, good or bad.
        mSwipRefresh.setRefreshing(false);
        AddressModel addressModel = GsonUtil.fromJson(body, AddressModel.class);
        // On a non-200 code in the body, addresses and the adapter's rows are left as they were.
        if (addressModel.getCode() != 200) {
            ToastUtils.showShort("网络异常");
            adapter.setEmptyView(emptyView);
            return;
        }
        addresses = addressModel.getData();
        // Treats a null data list as zero rows.
        int size = addresses != null ? addresses.size() : 0;
        if (size > 0) {
            adapter.setNewData(addresses);
            // true ends load-more for this complete list.
            adapter.loadMoreEnd(true);
        } else {
            // The empty or null list is still handed over, so rows from an earlier load are
            // replaced.
            adapter.setNewData(addresses);
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Back and the toolbar's "add" text share this handler and are told apart by view id.
     */
    @OnClick({R.id.back,R.id.toolbar_edit})
    void onViewClick(View view){
        switch(view.getId()){
            case R.id.back:
                onBackPressed();
                break;
            case R.id.toolbar_edit:
                addNewAddress();
                break;
        }
    }

    private void addNewAddress() {
        // 列表接口可能返回空数据
        if (addresses == null || addresses.size() < 5) {
            AddAddressActivity.startForResult(this,null,REQUEST_CODE_ADD_ADDRESS);
        } else {
            ToastUtils.showShort("最多可添加5个收货地址");
        }
    }

}
