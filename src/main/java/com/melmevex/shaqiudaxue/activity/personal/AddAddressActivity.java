/*
 * Form for creating or editing a shipping address. When the launch intent carries an address bean,
 * the form is prefilled, the delete button is shown and saving calls the update endpoint;
 * otherwise saving calls the create endpoint. OkHttp callbacks never touch views. They post
 * messages to a Handler on the main thread, and handleMessage sends the results to the save or
 * delete response handlers. On a body code of 200, those handlers set RESULT_ADDRESS_CHANGED and
 * finish. The region picker is a bottom dialog fed from an asset JSON file; it sets both the area
 * text and regionCode.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.personal.AddressArea;
import com.melmevex.shaqiudaxue.model.personal.AddressModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.AssetUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.AddressSelector;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_edit)
    TextView mToolbarEdit;
    @BindView(R.id.et_name)
    EditText mNameEdit;
    @BindView(R.id.et_phone)
    EditText mPhoneEdit;
    @BindView(R.id.tv_area)
    TextView mAreaText;
    @BindView(R.id.et_address)
    EditText mAddressEdit;
    @BindView(R.id.btn_delete_address)
    Button mDeleteAddress;

    /**
     * 保存地址失败
     */
    private static final int MSG_SAVE_FAILED = 0;
    /**
     * 保存地址请求已返回
     */
    private static final int MSG_SAVE_SUCCESS = 1;
    /**
     * 删除地址请求已返回
     **/
    private static final int MSG_DELETE_SUCCESS = 2;
    /**
     * 删除失败
     **/
    private static final int MSG_DELETE_FAILED = 3;
    /**
     * 修改删除收货地址
     **/
    public static final int RESULT_ADDRESS_CHANGED = 110;
    /**
     * startForResult writes the address under this key and loadData reads it back, possibly as
     * null.
     */
    public static final String ADDRESS_BEAN_KEY="address_bean";

    /**
     * Created in initView and reused; showProgressDialog recreates it only if it is null.
     */
    private ProgressDialog progressDialog;
    private int customerId;
    /**
     * Null means create mode. Non-null selects the update endpoint, shows the delete button and
     * seeds the picker's default area.
     */
    private AddressModel.DataBean address;
    /**
     * Ids of the chosen areas, each followed by a comma, e.g. ids A and B give "A,B,". In edit
     * mode it starts as the address's stored code.
     */
    private String regionCode;
    /**
     * Built on the first showAddressSelector call and then reused, so picker state survives
     * between openings.
     */
    private AlertDialog addressSelectorDialog;
    private List<AddressArea> areas;

    /**
     * The field is initialized while the activity is constructed on the main thread, so messages
     * are handled there and the lambda may update views.
     */
    private Handler handler = new Handler(message -> AddAddressActivity.this.handleMessage(message));

    /**
     * 删除收货地址
     */
    private void deleteAddress() {
        Map<String, Object> params = new HashMap<>();
        // Reads address directly; loadData makes the delete button visible only when address is
        // set.
        params.put("addressId", address.getId());
        HttpClientUtils.sendRequest("/api/address/v3.0/del", params, this, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_DELETE_FAILED);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only an HTTP 200 posts the body. It is read here, off the main thread, and
                // passed as msg.obj.
                if (response.code() == 200) {
                    // The body is read here off the main thread and passed on as msg.obj.
                    handler.obtainMessage(MSG_DELETE_SUCCESS, response.body().string()).sendToTarget();
                } else {
                    // The body is not read, so it is closed to release the connection.
                    response.close();
                    handler.sendEmptyMessage(MSG_DELETE_FAILED);
                }
            }
        });
    }

    /**
     * 保存收货地址
     */
    private void saveAddress() {
        // Trimming makes whitespace-only input count as empty in the checks below.
        String consignee = mNameEdit.getText().toString().trim();
        String phone = mPhoneEdit.getText().toString().trim();
        String region = mAreaText.getText().toString().trim();
        String detailAddress = mAddressEdit.getText().toString().trim();

        // Each check shows a toast and returns on failure, before any dialog or request, so only
        // the first problem is reported.
        if (StringUtils.isEmpty(consignee)) {
            ToastUtils.showShort("收货人姓名不可为空");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }

        if (StringUtils.isEmpty(region)) {
            ToastUtils.showShort("收货人所在地区不可为空");
            return;
        }

        if (StringUtils.isEmpty(detailAddress)) {
            ToastUtils.showShort("收货人详细地址不可为空");
            return;
        }

        // The progress dialog opens before the request starts; each save result path in
        // handleMessage closes it.
        showProgressDialog();
        KeyboardUtils.hideSoftInput(this);
        // The mode chosen in loadData decides the endpoint: null address means create, otherwise
        // update.
        if (address == null) {
            createAddress(consignee, phone, region, detailAddress, regionCode);
        } else {
            updateAddress(consignee, phone, region, detailAddress, regionCode);
        }
    }

    /**
     * 创建收货地址
     */
    private void createAddress(String consignee, String phone, String region, String detailAddress, String regionCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("consignee", consignee);
        params.put("phone", phone);
        params.put("region", region);
        params.put("address", detailAddress);
        params.put("regionCode", regionCode);
        // The create and update requests send the same fields; update also adds addressId.
        params.put("customerId", customerId);
        HttpClientUtils.sendRequest("/api/address/v3.0/createAddress", params, this, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_SAVE_FAILED);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only HTTP 200 sends the body on; any other status is treated like a network
                // failure.
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_SAVE_SUCCESS, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.sendEmptyMessage(MSG_SAVE_FAILED);
                }
            }
        });
    }

    private void loadData() {
        customerId = UserUtils.getCustomerId(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Create mode usually arrives here as a null bean, because startForResult always puts
            // the key.
            address = (AddressModel.DataBean) extras.getSerializable(ADDRESS_BEAN_KEY);
        }

        if (address != null) {
            mNameEdit.setText(address.getConsignee());
            mPhoneEdit.setText(address.getPhone());
            mAreaText.setText(address.getRegion());
            mAddressEdit.setText(address.getAddress());
            mAreaText.setText(address.getRegion());
            // The darker color matches what the picker sets, marking the area as filled in.
            mAreaText.setTextColor(getResources().getColor(R.color.tv_gray_333));
            regionCode = address.getRegionCode();
            mDeleteAddress.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout in create mode.
            mDeleteAddress.setVisibility(View.INVISIBLE);
        }
        // 地址选择器
        String areaData = AssetUtils.readAssetText(this, "address_area.json");
        // The TypeToken keeps the generic List<AddressArea> type, so Gson builds AddressArea
        // elements.
        areas = new Gson().fromJson(areaData, new TypeToken<List<AddressArea>>() {
        }.getType());
    }

    private boolean handleMessage(Message msg) {
        // Runs on the main thread, so the response handlers may touch views and dialogs.
        switch (msg.what) {
            case MSG_DELETE_FAILED:
                // 删除收货地址失败
                dismissProgressDialog();
                ToastUtils.showShort("删除失败");
                break;
            case MSG_DELETE_SUCCESS:
                // 处理删除收货地址的返回结果
                handleDeleteResponse((String) msg.obj);
                break;
            case MSG_SAVE_FAILED:
                // 保存收货地址失败
                dismissProgressDialog();
                ToastUtils.showShort("保存失败");
                break;
            case MSG_SAVE_SUCCESS:
                handleSaveResponse((String) msg.obj);
                break;
        }
        // Returning false lets Handler's own handleMessage run too, which does nothing for a plain
        // Handler.
        return false;
    }

    private void onDeleteDialogClick(AlertDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_delete:
                // The confirm dialog stays open while the delete request runs; its result finishes
                // the activity or shows a toast.
                deleteAddress();
                break;
        }
    }

    private void showDeleteDialog() {
        // A new dialog is inflated each time, so there is no state kept between openings.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_delete_address, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mDialog)
                .setView(view)
                .create();
        alertDialog.show();
        // One listener captures this dialog, so cancel can dismiss it and delete can start the
        // request.
        View.OnClickListener clickListener = (v) -> onDeleteDialogClick(alertDialog, v);
        view.findViewById(R.id.tv_delete).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
    }

    private void showAddressSelector() {
        // The soft keyboard is hidden before the picker opens at the bottom of the screen.
        KeyboardUtils.hideSoftInput(this);
        if (addressSelectorDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_address_selector, null);
            addressSelectorDialog = new AlertDialog.Builder(this, R.style.mAnimDailog)
                    .setView(view)
                    .create();
            Window dialogWindow = addressSelectorDialog.getWindow();
            // Bottom gravity with full width and wrapped height makes the dialog a bottom sheet.
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.mDialogAnimation);
            AddressSelector addressSelector = view.findViewById(R.id.address_selelctor);
            addressSelector.setData(areas);
            if (address != null) {
                // 修改时默认选择当前收货地区
                addressSelector.setDefaultSelectorArea(address.getRegionCode());
            }
            addressSelector.setOnAddressAreaListener(new AddressSelector.AddressAreaListener() {
                @Override
                public void onFinished() {
                    // Checked before dismissing, so a finish callback while the dialog is hidden
                    // does nothing.
                    if (addressSelectorDialog.isShowing()) {
                        addressSelectorDialog.dismiss();
                    }
                }

                @Override
                public void onAreasChanged(List<AddressArea> areaList) {
                    StringBuilder sb = new StringBuilder();
                    StringBuilder regionCodeBuilder = new StringBuilder();
                    // Entries still named "请选择" are skipped. For example, areas X, Y and an
                    // unchosen level give the text "XY" and the code "idX,idY,".
                    for (AddressArea area : areaList) {
                        if (!"请选择".equals(area.getName())) {
                            sb.append(area.getName());
                            regionCodeBuilder.append(area.getId());
                            regionCodeBuilder.append(",");
                        }
                    }
                    // Replaces any earlier code, so regionCode always matches the text shown.
                    regionCode = regionCodeBuilder.toString();
                    mAreaText.setText(sb.toString());
                    mAreaText.setTextColor(getResources().getColor(R.color.tv_gray_333));
                }
            });
        }
        addressSelectorDialog.show();
    }

    /**
     * 启动添加或修改收货地址页面
     * @param startActivity 启动页面
     * @param address 地址model
     * */
    public static void startForResult(Activity startActivity, AddressModel.DataBean address, int requestCode) {
        // The address may be null to open the form in create mode; the bean travels as a
        // Serializable extra.
        Intent intent = new Intent(startActivity, AddAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ADDRESS_BEAN_KEY, address);
        intent.putExtras(bundle);
        startActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 更新收货地址
     */
    private void updateAddress(String consignee, String phone, String region, String detailAddress, String regionCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("consignee", consignee);
        params.put("phone", phone);
        params.put("region", region);
        params.put("address", detailAddress);
        params.put("regionCode", regionCode);
        params.put("customerId", customerId);
        // The update request also carries the id of the address being edited.
        params.put("addressId", address.getId());
        HttpClientUtils.sendRequest("/api/address/v3.0/updateAddress", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_SAVE_FAILED);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_SAVE_SUCCESS, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.sendEmptyMessage(MSG_SAVE_FAILED);
                }
            }
        });
    }

    private void showProgressDialog() {
        // initView already creates the dialog, so this branch matters only if it were null.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("保存中...");
        }
        progressDialog.show();
    }

    private void handleDeleteResponse(String response) {
        // The dialog is dismissed before parsing, so both outcomes close it.
        dismissProgressDialog();
        SendDataModel dataModel = GsonUtil.fromJson(response, SendDataModel.class);
        if (dataModel.getCode() == 200) {
            ToastUtils.showShort("删除成功");
            // The same 110 result code is used for save and delete, so the caller simply reloads
            // its list.
            setResult(RESULT_ADDRESS_CHANGED);
            finish();
        } else {
            ToastUtils.showShort("删除失败");
        }
    }

    private void handleSaveResponse(String response) {
        dismissProgressDialog();
        SendDataModel dataModel = GsonUtil.fromJson(response, SendDataModel.class);
        if (dataModel.getCode() == 200) {
            ToastUtils.showShort("保存成功");
            setResult(RESULT_ADDRESS_CHANGED);
            finish();
        } else {
            ToastUtils.showShort("保存失败");
        }
    }

    private void initView() {
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0);
        mToolbarTitle.setText("添加收货地址");
        mToolbarEdit.setText("保存");
        mToolbarEdit.setTextColor(getResources().getColor(R.color.cl_orange_ff9));
        // 初始化progressDialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("保存中...");
    }

    private void dismissProgressDialog() {
        // The null and isShowing checks make it harmless to call when no dialog is open, as on the
        // delete path.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // The bind must come before initView and loadData, because both use bound views.
        ButterKnife.bind(this);
        initView();
        loadData();
    }

    @OnClick({R.id.back, R.id.toolbar_edit, R.id.btn_delete_address, R.id.tv_area})
    void onViewClick(View view) {
        // Four bound ids share this handler, which branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_delete_address:
                showDeleteDialog();
                break;
            case R.id.toolbar_edit:
                saveAddress();
                break;
            case R.id.tv_area:
                showAddressSelector();
                break;
        }
    }
}
