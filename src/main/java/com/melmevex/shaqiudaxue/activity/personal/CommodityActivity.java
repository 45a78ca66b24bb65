/*
 * Shows one exchangeable product, reached through start() with a product id, and lets the user
 * redeem it with points. Loading is a chain: loadProduct asks the presenter for the points
 * balance, onIntegralLoaded stores it and calls loadCustomerIntegral, which requests the product,
 * and onProductLoaded then renders it and sets the main button from the balance. The product,
 * balance and VIP QR code are held in fields shared by the click handlers, the bottom buy dialog
 * and the address views. A successful exchange reloads the data, sets RESULT_EXCHANGED for the
 * caller and either shows a shipping dialog or jumps to the bought content.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.personal.ExchangeContract;
import com.melmevex.shaqiudaxue.activity.personal.presenter.ExchangePresenter;
import com.melmevex.shaqiudaxue.base.BaseWebViewMusicActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.personal.AddressModel;
import com.melmevex.shaqiudaxue.model.personal.CustomerIntegralModel;
import com.melmevex.shaqiudaxue.model.personal.ProductModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommodityActivity extends BaseWebViewMusicActivity implements ExchangeContract.ExchangeView {

    @BindView(R.id.toolbar_title)
    TextView mToolBarTitle;
    @BindView(R.id.iv_commodity)
    ImageView ivCommodity;
    @BindView(R.id.tv_commodity_integral)
    TextView tvCommodityIntegral;
    @BindView(R.id.tv_label)
    TextView tvLable;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.btn_exchange)
    Button btnExchange;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.layout_network)
    View netWork;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Bundle key under which start() stores the product id and initData reads it back.
     */
    private static final String PRODUCT_ID_KEY = "product_id";

    /**
     * Request code for AddressActivity; onActivityResult reacts only to this code.
     */
    public static final int REQUEST_ADDRESS = 11;
    /**
     * Set only by a successful product response, so the click and dialog paths assume the product
     * has loaded before they run.
     */
    private ProductModel.DataBean product;

    /**
     * The address views belong to the buy dialog and are assigned each time showBuyDialog inflates
     * it; they stay null until then.
     */
    private View noAddressView;
    private TextView userNameView, addressView;
    /**
     * Taken from the VIP response; while it is null, the success dialog for physical goods is not
     * shown.
     */
    private VipPriceTime.DataBean.QrCodeBean qrCode;
    private View haveAddressLayout;

    private ExchangePresenter presenter;
    /**
     * productId stays 0 if the intent carries no extras; integralBalance stays 0 until the balance
     * response arrives.
     */
    private int userId, productId, integralBalance;
    private ProgressDialog progressDialog;

    private static final int CODE_2 = 2;
    private static final int CODE_3 = 3;
    private static final int CODE_4 = 4;
    private static final int CODE_5 = 5;

    /**
     * Result code passed to setResult after an exchange, so the activity that called start() can
     * refresh its own data.
     */
    public static final int RESULT_EXCHANGED = 10;
    public static final int FLAG_ENABLED = 1;
    public static final int FLAG_DISABLED = 0;

    /**
     * A message with what == 0 switches to the network-error layout and shows a toast; returning
     * false lets the Handler's own handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 0) {
                showNetworkError();
                ToastUtils.showShort("网络异常!!!");
            }
            return false;
        }
    });

    @SuppressLint("SetTextI18n")
    private void showProduct(String response) {
        ProductModel model = GsonUtil.fromJson(response, ProductModel.class);
        if (model.getCode() == 200) {

            showContent();
            product = model.getData();
            ImageLoader.loadImageSimple(this, product.getMainPicUrl(), ivCommodity);
            tvCommodityIntegral.setText(product.getIntegralPrice() + "积分");
            tvCommodityName.setText(product.getName());
            tvLable.setText(product.getLabel());

            // Bought products whose redirect type is one of the four learning types get a "go
            // learn" label. Any other bought product shows "already exchanged".
            if (product.isIsBuyed()) {
                if ("课程".equals(product.getRedirectType()) ||
                        "打包课".equals(product.getRedirectType()) ||
                        "专栏".equals(product.getRedirectType()) ||
                        "专栏分类".equals(product.getRedirectType())) {
                    btnExchange.setText("去学习");
                } else {
                    btnExchange.setText("已兑换");
                }
            } else {
                // Example: with a balance of 500 and a price of 300, the orange "exchange now"
                // button is shown; with a price of 600, the gray "not enough points" state is
                // shown.
                if (integralBalance >= product.getIntegralPrice()) {
                    btnExchange.setText("立即兑换");
                    btnExchange.setBackground(getResources().getDrawable(R.drawable.gradient_orange_horizontal));
                } else {
                    btnExchange.setText("积分不足");
                    btnExchange.setBackgroundColor(getResources().getColor(R.color.tv_gray_ccc));
                }
            }
            mWebView.loadUrl(product.getTemplateUrl(), WebAuthUtils.getAuthHeaders());

        } else {
            showNetworkError();
            ToastUtils.showShort("网络异常!!!");
        }
    }

    private void handleVipTime(String response) {

        VipPriceTime vipPriceTime = GsonUtil.fromJson(response, VipPriceTime.class);
        if (vipPriceTime.getCode() != 200) {
            return;
        }
        VipPriceTime.DataBean dataBean = vipPriceTime.getData();

        if (dataBean == null) {
            return;
        }
        qrCode = dataBean.getQrCode2();

    }

    private void handleUserData(String response) {
        UserDataModel userDataModel = GsonUtil.fromJson(response, UserDataModel.class);
        if (userDataModel.getCode() == 200) {
            UserDataStore.saveUserData(this, userDataModel);
        }
    }

    private void handleIntegral(String response) {
        CustomerIntegralModel model = GsonUtil.fromJson(response, CustomerIntegralModel.class);
        if (model.getCode() == 200) {
            integralBalance = (int) model.getData().getBalance();
            loadCustomerIntegral();
        } else {
            showNetworkError();
            ToastUtils.showShort("网络异常: " + model.getMsg());
        }
    }

    /**
     * Checks the balance here as well, so the buy dialog opens only when the user can afford the
     * product. Already bought learning content opens through JumpUtils, and any other bought
     * product only shows a toast.
     */
    private void onExchangeClick() {
        if (!product.isIsBuyed()) {
            if (integralBalance >= product.getIntegralPrice()) {
                showBuyDialog();
            } else {
                ToastUtils.showShort("积分不足");
            }
        } else {
            if ("课程".equals(product.getRedirectType()) ||
                    "打包课".equals(product.getRedirectType()) ||
                    "专栏".equals(product.getRedirectType()) ||
                    "专栏分类".equals(product.getRedirectType())) {
                JumpUtils.jumpTo(this, product.getRedirectType(), product.getLinkId(),
                        product.getContentType(), "", "", "", 0, "", "",
                        "", "", "");
            } else {
                ToastUtils.showShort("产品已兑换!");
            }
        }
    }

    /**
     * Physical goods ("实物") need a stored default address with a positive id; without one, the
     * method stops with a toast before any request is sent. Other redirect types are sent with
     * addressId 0.
     */
    private void exchangeProduct() {
        int addressId = 0;
        if (product.getRedirectType().equals("实物")) {
            if (product.getDefaultAddress() != null && product.getDefaultAddress().getId() > 0) {
                addressId = product.getDefaultAddress().getId();
            } else {
                ToastUtils.showShort("未填写收货地址");
                return;
            }
        }
        // The progress dialog is dismissed in onExchangeSuccess or showError, whichever callback
        // the presenter calls.
        progressDialog.show();
        presenter.exchangeProduct(userId, productId, addressId);
    }

    private void onNoAddressClick(View v) {
        AddressActivity.launchWithResult(this, null, true, REQUEST_ADDRESS);
    }

    private void onUpdateAddressClick(View v) {
        AddressActivity.launchWithResult(this, null, true, REQUEST_ADDRESS);
    }

    /**
     * Despite its name, this requests the product details; it runs after the balance is known, so
     * the button state in onProductLoaded can compare the balance with the price.
     */
    private void loadCustomerIntegral() {
        presenter.getProduct(userId, productId);
    }

    private void loadVipPriceTime() {
        presenter.getVipPriceTime(userId);
    }

    private void loadUserData() {
        presenter.getUserData(userId);
    }

    /**
     * Starts the whole load chain: it shows the spinner and asks for the points balance, and
     * onIntegralLoaded then requests the product.
     */
    private void loadProduct() {
        showLoading();
        presenter.getCustomerIntegral(userId);
    }

    @SuppressLint("SetTextI18n")
    private void refreshAddressView() {
        if (!product.getRedirectType().equals("实物")) {
            haveAddressLayout.setVisibility(View.GONE);
            noAddressView.setVisibility(View.GONE);
            return;
        }
        AddressModel.DataBean dataBean = product.getDefaultAddress();
        if (product.getDefaultAddress() != null) {
            haveAddressLayout.setVisibility(View.VISIBLE);
            noAddressView.setVisibility(View.INVISIBLE);
            // The name line joins consignee and phone with a space. The address line joins region
            // and street address with no separator.
            userNameView.setText(dataBean.getConsignee() + " " + dataBean.getPhone());
            addressView.setText(dataBean.getRegion() + dataBean.getAddress());
        } else {
            haveAddressLayout.setVisibility(View.INVISIBLE);
            noAddressView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * showContent, showNetworkError and showLoading each make exactly one of the scroll view,
     * progress bar and network-error layout visible.
     */
    private void showContent() {
        scrollView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        netWork.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void showExchangeSuccessDialog() {
        if (qrCode == null) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_integral_exchange_success, null);
        TextView title = view.findViewById(R.id.tv_title);
        String content = "您兑换的商品将于7日后发货\n" +
                "如有疑问请联系示例书院助教\n" + qrCode.getWx();
        title.setText(content);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.mDialog).setView(view).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    private void showNetworkError() {
        netWork.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void showBuyDialog() {

        View view = getLayoutInflater().inflate(R.layout.dialog_buy_product, null);
        haveAddressLayout = view.findViewById(R.id.cl_have_address);
        noAddressView = view.findViewById(R.id.tv_no_address);
        userNameView = view.findViewById(R.id.tv_user_name);
        addressView = view.findViewById(R.id.tv_address);
        refreshAddressView();

        noAddressView.setOnClickListener(v -> onNoAddressClick(v));
        view.findViewById(R.id.tv_update_address).setOnClickListener(v -> onUpdateAddressClick(v));

        Button exchangeButton;
        TextView productIntegral, userIntegral;

        exchangeButton = view.findViewById(R.id.btn_exchange_product);
        productIntegral = view.findViewById(R.id.tv_product_integral);
        userIntegral = view.findViewById(R.id.tv_user_integral);

        productIntegral.setText(product.getIntegralPrice() + "积分");
        userIntegral.setText(String.valueOf(integralBalance));

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.mAnimDailog).setView(view).create();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.mDialogAnimation);
        dialog.show();

        exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the balance again at confirmation time before dismissing the dialog and
                // sending the exchange request.
                if (integralBalance >= product.getIntegralPrice()) {
                    dialog.dismiss();
                    exchangeProduct();
                } else {
                    ToastUtils.showShort("积分不足");
                }
            }
        });
    }

    /**
     * Uses startActivityForResult so that the caller receives RESULT_EXCHANGED under its own
     * requestCode.
     */
    public static void start(Activity activity, int productId, int requestCode) {
        Intent starter = new Intent(activity, CommodityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(PRODUCT_ID_KEY, productId);
        starter.putExtras(bundle);
        activity.startActivityForResult(starter, requestCode);
    }

    private void handleExchangeResult(String response) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        SendDataModel baseModel = GsonUtil.fromJson(response, SendDataModel.class);
        if (baseModel.getCode() != 200) {
            ToastUtils.showShort(baseModel.getMsg());
            return;
        }
        loadCustomerIntegral();
        loadProduct();
        loadUserData();
        setResult(RESULT_EXCHANGED);
        if (product.getRedirectType().equals("实物")) {
            showExchangeSuccessDialog();
        } else {
            JumpUtils.jumpTo(this, product.getRedirectType(), product.getLinkId(),
                    product.getContentType(), "", "", "", 0, "", "",
                    "", "", "");
        }
    }

    @Override
    public void showError() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        showNetworkError();
        ToastUtils.showShort("网络异常!!!");
    }

    @Override
    public void onExchangeSuccess(@Nullable SendDataModel<?> response) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (response.getCode() != 200) {
            ToastUtils.showShort(response.getMsg());
            return;
        }
        loadCustomerIntegral();
        loadProduct();
        loadUserData();
        setResult(RESULT_EXCHANGED);
        if (product.getRedirectType().equals("实物")) {
            showExchangeSuccessDialog();
        } else {
            JumpUtils.jumpTo(this, product.getRedirectType(), product.getLinkId(),
                    product.getContentType(), "", "", "", 0, "", "",
                    "", "", "");
        }
    }

    @Override
    public void onVipTimeLoaded(@NotNull VipPriceTime vipPriceTime) {
        if (vipPriceTime.getCode() != 200) {
            return;
        }
        VipPriceTime.DataBean dataBean = vipPriceTime.getData();

        if (dataBean == null) {
            return;
        }
        qrCode = dataBean.getQrCode2();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.INVISIBLE);
        netWork.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onProductLoaded(@Nullable ProductModel response) {
        if (response.getCode() == 200) {

            showContent();
            product = response.getData();
            ImageLoader.loadImageSimple(this, product.getMainPicUrl(), ivCommodity);
            tvCommodityIntegral.setText(product.getIntegralPrice() + "积分");
            tvCommodityName.setText(product.getName());
            tvLable.setText(product.getLabel());

            if (product.isIsBuyed()) {
                if ("课程".equals(product.getRedirectType()) ||
                        "打包课".equals(product.getRedirectType()) ||
                        "专栏".equals(product.getRedirectType()) ||
                        "专栏分类".equals(product.getRedirectType())) {
                    btnExchange.setText("去学习");
                } else {
                    btnExchange.setText("已兑换");
                }
            } else {
                if (integralBalance >= product.getIntegralPrice()) {
                    btnExchange.setText("立即兑换");
                    btnExchange.setBackground(getResources().getDrawable(R.drawable.gradient_orange_horizontal));
                } else {
                    btnExchange.setText("积分不足");
                    btnExchange.setBackgroundColor(getResources().getColor(R.color.tv_gray_ccc));
                }
            }
            mWebView.loadUrl(product.getTemplateUrl(), WebAuthUtils.getAuthHeaders());

        } else {
            showNetworkError();
            ToastUtils.showShort("网络异常!!!");
        }
    }

    @Override
    public void onIntegralLoaded(@Nullable CustomerIntegralModel response) {
        if (response.getCode() == 200) {
            // The balance is cast to int so that it can be compared with the product's integer
            // point price.
            integralBalance = (int) response.getData().getBalance();
            // the product details are requested once the balance is known
            loadCustomerIntegral();
        } else {
            showNetworkError();
            ToastUtils.showShort("网络异常: " + response.getMsg());
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity;
    }

    @Override
    public void initData() {
        userId = UserUtils.getUserId(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productId = bundle.getInt(PRODUCT_ID_KEY);
        }
        loadProduct();
        loadVipPriceTime();
    }

    @Override
    public void initView() {
        super.initView();
        mToolBarTitle.setText("商品详情");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("兑换中...");
        progressDialog.setCanceledOnTouchOutside(false);

        // The presenter is attached here and detached in onDestroy.
        presenter = new ExchangePresenter();
        presenter.attachView(this);
    }

    @Override
    public void onUserDataLoaded(@Nullable UserDataModel response) {
        if (response.getCode() == 200) {
            UserDataStore.saveUserData(this, response);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an address returned from AddressActivity with RESULT_ADDRESS_SELECTED replaces the
        // product's default address.
        if (requestCode == REQUEST_ADDRESS && resultCode == AddressActivity.RESULT_ADDRESS_SELECTED) {
            // The returned address becomes the product's default address, so a later
            // exchangeProduct sends its id.
            AddressModel.DataBean dataBean = (AddressModel.DataBean) data.getSerializableExtra("data");
            product.setDefaultAddress(dataBean);
            refreshAddressView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Tapping the network-error layout retries the full balance-then-product load.
     */
    @OnClick({R.id.back, R.id.btn_exchange, R.id.layout_network})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_exchange:
                onExchangeClick();
                break;
            case R.id.layout_network:
                loadProduct();
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }
}
