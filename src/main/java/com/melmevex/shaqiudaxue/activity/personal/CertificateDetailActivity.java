/*
 * Shows one certificate received through the starting Intent, drawing the holder's name, the
 * "NO."-prefixed code and, for the dated type, the creation time onto the downloaded certificate
 * picture. onCreate binds views, then initData fills certificate, customerId and
 * certificateTypeface, which initView and every later action read. With no stored name, a modal
 * dialog collects one, and submitCustomerName redraws it, sets the result and posts it to the
 * server. Other actions post a mailing request, share a separately downloaded share picture
 * through the share SDK, or copy the code number to the clipboard.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.personal.CertificateListModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.StringUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.ImageUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Fields marked with BindView are null until ButterKnife.bind runs in onCreate, so nothing may
 * touch them earlier.
 */
public class CertificateDetailActivity extends CompatStatusBarActivity {

    /**
     * Compared with getCredentialType in drawCertificate and drawShareCertificate; a type matching
     * neither constant leaves the picture undrawn and shares nothing.
     */
    public static final int CREDENTIAL_TYPE_DATED = 1;
    public static final int CREDENTIAL_TYPE_CODE_ONLY = 2;
    /**
     * Put in front of the credential code before drawing, so code 1234 appears as "NO.1234".
     */
    public static final String CERTIFICATE_NO_PREFIX = "NO.";
    /**
     * Intent extra key under which the caller must put a Serializable
     * CertificateListModel.DataBean.
     */
    public static final String EXTRA_CERTIFICATE_DATA = "certificate_data";
    /**
     * Result code for the launching screen once a name has been entered here; its value 1 equals
     * Activity.RESULT_FIRST_USER.
     */
    public static final int RESULT_CUSTOMER_NAME_SET = 1;

    @BindView(R.id.toolbar_title)
    TextView mToolBarTitle;
    @BindView(R.id.iv_certificate)
    ImageView ivCertificate;
    @BindView(R.id.tv_fill_info)
    TextView tvFillInfo;
    @BindView(R.id.tv_assist)
    TextView tvAssist;
    @BindView(R.id.certificate_code_copy)
    TextView tvCopy;

    /**
     * Read once in initData and sent with both server requests.
     */
    private int customerId;
    /**
     * Null when the Intent has no extras; renderCertificate writes the entered name into it, so
     * later shares draw that name.
     */
    private CertificateListModel.DataBean certificate;
    /**
     * Loaded from assets once and passed only for the dated credential type; the code-only type
     * draws with a null typeface.
     */
    private Typeface certificateTypeface;

    /**
     * Handed to ShareAction in shareImage.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * The redraw and the result code happen before the request is posted and do not depend on its
     * outcome.
     */
    private void submitCustomerName(String name) {
        renderCertificate(name);
        setResult(RESULT_CUSTOMER_NAME_SET);
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("customerName", name);
        params.put("credentialId", certificate.getCredentialId());
        HttpClientUtils.post("/api/appExam/v3.0/addCustomerName", params, this, new Callback() {
            @Override
            public void onFailure(Call httpCall, IOException e) {
            }

            @Override
            public void onResponse(Call httpCall, Response response) throws IOException {
                // The body is never read; closing releases the connection.
                response.close();
            }
        });
    }

    /**
     * Stores the name in the certificate before loading, so a share started while the picture
     * downloads already uses the new name.
     */
    private void renderCertificate(String name) {
        certificate.setCustomerName(name);
        ImageLoader.loadBitmap(this, certificate.getPicUrl(), new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // Drawing is posted with runOnUiThread so ivCertificate is changed on the main
                // thread, whichever thread the listener runs on.
                runOnUiThread(() -> drawCertificate(resource, name));
                // Returning false lets Glide deliver the bitmap to its target as well.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning false passes the failure on to the target; ivCertificate keeps
                // whatever it showed before.
                return false;
            }
        });
    }

    /**
     * The dialog can only be closed through its own buttons, because back presses and outside
     * touches are disabled.
     */
    private void showMailingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mDialog);
        View view = View.inflate(this, R.layout.dialog_certificate_mailing, null);
        EditText nameEdit = view.findViewById(R.id.et_name);
        EditText addressEdit = view.findViewById(R.id.et_address);
        EditText phoneEdit = view.findViewById(R.id.et_phone);
        EditText wechatEdit = view.findViewById(R.id.et_wechat);
        AlertDialog dialog = builder.setView(view).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // One listener serves the send and close buttons and dispatches on the view id; it keeps
        // the EditTexts, so a dialog reopened after a refused send still shows what was typed.
        View.OnClickListener listener = v -> handleMailingDialogClick(dialog, nameEdit, addressEdit, phoneEdit, wechatEdit, v);
        view.findViewById(R.id.btn_send_certificate).setOnClickListener(listener);
        view.findViewById(R.id.iv_close).setOnClickListener(listener);
    }

    /**
     * Must run before initView, which reads certificate without a null check.
     */
    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            certificate = (CertificateListModel.DataBean) extras.getSerializable(EXTRA_CERTIFICATE_DATA);
        }
        customerId = UserUtils.getUserId(this);
        // Creates a new Typeface from the bundled font asset on each call.
        certificateTypeface = Typeface.createFromAsset(getResources().getAssets(), "SourceHanSerifCN-Bold.otf");
    }

    /**
     * Only name, address and phone are required; the WeChat field may be empty and is sent as an
     * empty string.
     */
    private void handleMailingDialogClick(AlertDialog dialog, EditText nameEdit, EditText addressEdit, EditText phoneEdit, EditText wechatEdit, View v) {
        switch (v.getId()) {
            case R.id.btn_send_certificate:
                String name = nameEdit.getText().toString().trim();
                String address = addressEdit.getText().toString().trim();
                String phone = phoneEdit.getText().toString().trim();
                String wechat = wechatEdit.getText().toString().trim();
                // Checks run in order and only the first gap is reported: with both name and
                // address empty, only the name prompt is shown.
                if (com.blankj.utilcode.util.StringUtils.isEmpty(name)) ToastUtils.showShort("请输入姓名");
                else if (com.blankj.utilcode.util.StringUtils.isEmpty(address)) ToastUtils.showShort("请输入地址");
                else if (com.blankj.utilcode.util.StringUtils.isEmpty(phone)) ToastUtils.showShort("请输入电话");
                else {
                    // The dialog is dismissed right after the request is posted; a lost or refused
                    // send reopens it with what was typed.
                    updateCredential(dialog, name, address, phone, wechat);
                    if (dialog.isShowing()) dialog.dismiss();
                }
                break;
            case R.id.iv_close:
                if (dialog.isShowing()) dialog.dismiss();
                break;
        }
    }

    /**
     * The dialog stays open until com.blankj.utilcode.util.StringUtils.isEmpty accepts the name, since the name dialog has no close
     * button.
     */
    private void handleNameDialogClick(EditText nameEdit, AlertDialog dialog, View v) {
        // Trimming makes input of only spaces count as empty.
        String name = nameEdit.getText().toString().trim();
        if (com.blankj.utilcode.util.StringUtils.isEmpty(name)) {
            ToastUtils.showLong("请输入您的真实姓名！");
            return;
        }
        // Submitted before the dismiss, so the picture starts loading while the dialog closes.
        submitCustomerName(name);
        if (dialog.isShowing()) dialog.dismiss();
    }

    /**
     * A success shows nothing, while a network failure or a refusal goes through onMailingRefused.
     */
    private void updateCredential(AlertDialog dialog, String name, String address, String phone, String wechat) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("credentialId", certificate.getCredentialId());
        params.put("phone", phone);
        params.put("address", address);
        params.put("name", name);
        params.put("wx", wechat);
        HttpClientUtils.post("/api/appExam/v3.0/upDateCredential", params, this, new Callback() {
            @Override
            public void onFailure(Call httpCall, IOException e) {
                onMailingRefused(dialog, "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call httpCall, Response response) throws IOException {
                // The body is parsed only for HTTP 200; any other status leaves reply null and is
                // reported like a network failure, so a 500 shows the network message.
                SendDataModel reply = response.code() == 200 ? GsonUtil.fromJson(response.body().string(), SendDataModel.class) : null;
                response.close();
                // The reply's own code must also be 200; otherwise its msg is shown to the user.
                if (reply == null || reply.getCode() != 200) {
                    onMailingRefused(dialog, reply == null ? "网络异常，请稍后重试" : reply.getMsg());
                }
            }
        });
    }

    /**
     * Called from the HTTP callback thread, so the toast and the dialog are posted to the main
     * thread.
     */
    private void onMailingRefused(AlertDialog dialog, String message) {
        runOnUiThread(() -> {
            ToastUtils.showShort(message);
            // Skipped once the activity is finishing, so the dialog is not shown over a screen
            // that is closing.
            if (!isFinishing()) dialog.show();
        });
    }

    /**
     * Uses getSharePicUrl rather than the picture shown on screen, and downloads it again on every
     * share.
     */
    private void shareCertificate(SHARE_MEDIA media) {
        ImageLoader.loadBitmap(this, certificate.getSharePicUrl(), new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                runOnUiThread(() -> drawShareCertificate(media, resource));
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }
        });
    }

    /**
     * Same type branching as drawCertificate, but through the share layout of ImageUtils and with
     * the name stored in the certificate.
     */
    private void drawShareCertificate(SHARE_MEDIA media, Bitmap bitmap) {
        if (certificate.getCredentialType() == CREDENTIAL_TYPE_CODE_ONLY) {
            shareImage(media, ImageUtils.getShareCertificateBitmap(bitmap, certificate.getCustomerName(), null, CERTIFICATE_NO_PREFIX + certificate.getCredentialCode(), null));
        } else if (certificate.getCredentialType() == CREDENTIAL_TYPE_DATED) {
            shareImage(media, ImageUtils.getShareCertificateBitmap(bitmap, certificate.getCustomerName(), certificate.getCredentialCreateTime(), CERTIFICATE_NO_PREFIX + certificate.getCredentialCode(), certificateTypeface));
        }
    }

    /**
     * The image serves as its own thumbnail.
     */
    private void shareImage(SHARE_MEDIA media, Bitmap bitmap) {
        UMImage umImage = new UMImage(this, bitmap);
        umImage.setThumb(umImage);
        new ShareAction(this)
                .setPlatform(media)
                .withMedia(umImage)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Both branches draw the same name and "NO."-prefixed code; only the dated type adds the
     * creation time and the loaded typeface.
     */
    private void drawCertificate(Bitmap bitmap, String name) {
        if (certificate.getCredentialType() == CREDENTIAL_TYPE_CODE_ONLY) {
            ivCertificate.setImageBitmap(ImageUtils.getCertificateImageBitmap(bitmap, name, null, CERTIFICATE_NO_PREFIX + certificate.getCredentialCode(), null));
        } else if (certificate.getCredentialType() == CREDENTIAL_TYPE_DATED) {
            ivCertificate.setImageBitmap(ImageUtils.getCertificateImageBitmap(bitmap, name, certificate.getCredentialCreateTime(), CERTIFICATE_NO_PREFIX + certificate.getCredentialCode(), certificateTypeface));
        }
    }

    /**
     * Non-cancelable dialog with a single button, so the user must enter a name before seeing the
     * finished certificate.
     */
    private void showNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mDialog);
        View view = View.inflate(this, R.layout.dialog_certificate_name, null);
        EditText nameEdit = view.findViewById(R.id.edit_name);
        AlertDialog dialog = builder.setView(view).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        view.findViewById(R.id.btn_generate_certificate).setOnClickListener(v -> handleNameDialogClick(nameEdit, dialog, v));
    }

    /**
     * Visibility of tvFillInfo and tvAssist is changed only when a name is stored; otherwise they
     * keep their layout state.
     */
    private void initView() {
        mToolBarTitle.setText("学位证书");
        // Branches on whether com.blankj.utilcode.util.StringUtils.isEmpty accepts the stored name. The bare picture is loaded and the
        // user is asked for a name; otherwise the certificate is drawn with the stored name.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(certificate.getCustomerName())) {
            ImageLoader.loadImageSimple(this, certificate.getPicUrl(), ivCertificate);
            showNameDialog();
        } else {
            renderCertificate(certificate.getCustomerName());
            // An isGet of 0 hides the mailing and assist entries; any other value shows them.
            if (certificate.getIsGet() == 0) {
                tvFillInfo.setVisibility(View.GONE);
                tvAssist.setVisibility(View.GONE);
            } else {
                tvFillInfo.setVisibility(View.VISIBLE);
                tvAssist.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_detail);
        ButterKnife.bind(this);
        // The order matters: bind fills the views, initData fills the certificate, and initView
        // uses both.
        initData();
        initView();
    }

    /**
     * Copying uses getCredentialCodeNum, not the "NO."-prefixed code drawn on the picture.
     */
    @OnClick({R.id.back, R.id.tv_fill_info, R.id.certificate_code_copy, R.id.iv_share_wx, R.id.iv_share_wx_c})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.iv_share_wx:
                shareCertificate(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_share_wx_c:
                shareCertificate(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_fill_info:
                showMailingDialog();
                break;
            case R.id.certificate_code_copy:
                StringUtils.copyToClipboard(this, certificate.getCredentialCodeNum());
                break;
            default:
                break;
        }
    }
}
