/*
 * Shows a dialog with a title, text and QR code image, all taken from a QrCodeBean, plus a close
 * icon. The dialog is its own click listener. updateViews reads the bean's current fields, so
 * calling it again after the bean changes refreshes the shown content.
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

public class WechatGroupDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Kept for the dialog's lifetime and read on every updateViews call.
     */
    private VipPriceTime.DataBean.QrCodeBean qrCodeBean;

    private TextView titleView;
    private TextView contentView;
    private ImageView qrCodeView;

    public WechatGroupDialog(@NonNull Context context, VipPriceTime.DataBean.QrCodeBean qrCodeBean) {
        super(context, R.style.mDialog);
        this.context = context;
        this.qrCodeBean = qrCodeBean;

        // initView must run in the constructor, because updateViews needs the three views it looks
        // up.
        initView();
    }

    private void copyWechatNumber() {
        String weChatNumber = qrCodeBean.getWx();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("weChatNumber", weChatNumber);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort("复制成功");
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_wechat_group, null);
        setContentView(view);

        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        qrCodeView = view.findViewById(R.id.iv_qr_code);
        view.findViewById(R.id.iv_close).setOnClickListener(this);

        updateViews();
    }

    /**
     * The name, first-way text and QR image come from getName, getFirstWay and getTwoCode. The
     * image is loaded through ImageLoader.loadImageSimple.
     */
    @SuppressLint("SetTextI18n")
    public void updateViews() {
        titleView.setText(qrCodeBean.getName());
        contentView.setText(qrCodeBean.getFirstWay());
        ImageLoader.loadImageSimple(context, qrCodeBean.getTwoCode(), qrCodeView);
    }

    /**
     * Only iv_close is registered to this listener, so the switch has a single active case and
     * other ids fall through to default.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
