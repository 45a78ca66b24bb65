/*
 * Shows a titled prompt with instruction text, a WeChat ID and a QR image, all read from one
 * QrCodeBean, and lets the user copy the ID or close the dialog. The bean is stored before the
 * views are built because building them binds its name, first-way text, ID and QR URL straight
 * away.
 */
package com.melmevex.shaqiudaxue.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

public class CourseWareDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private VipPriceTime.DataBean.QrCodeBean qrCode;
    private TextView titleView;
    private TextView contentView;
    private TextView wechatView;
    private ImageView qrCodeView;

    public CourseWareDialog(@NonNull Context context, VipPriceTime.DataBean.QrCodeBean qrCode) {
        super(context, R.style.mDialog);
        this.context = context;
        this.qrCode = qrCode;
        // Runs bindData through initView, so qrCode must already be set and non-null.
        initView();
    }

    /**
     * Puts getWx() on the clipboard as plain text, replacing its previous content, and shows a
     * short toast.
     */
    private void copyWechatNumber() {
        String number = qrCode.getWx();
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("weChatNumber", number));
        ToastUtils.showShort("复制成功");
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_get_course_ware, null);
        setContentView(view);

        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        wechatView = view.findViewById(R.id.tv_wechat_number);
        qrCodeView = view.findViewById(R.id.iv_qr_code);
        view.findViewById(R.id.tv_copy_wechat_number).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        bindData();
    }

    @SuppressLint("SetTextI18n")
    public void bindData() {
        // getName fills the title and getFirstWay the body text.
        titleView.setText(qrCode.getName());
        contentView.setText(qrCode.getFirstWay());
        wechatView.setText("微信号："+qrCode.getWx());
        ImageLoader.loadImageSimple(context, qrCode.getTwoCode(), qrCodeView);
    }

    @Override
    public void onClick(View v) {
        // Only iv_close dismisses; the copy action keeps the dialog open so the QR stays visible.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_copy_wechat_number:
                copyWechatNumber();
                break;
            default:
                break;
        }
    }
}
