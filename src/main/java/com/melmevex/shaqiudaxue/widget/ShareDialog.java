/*
 * Shows a cancelable bottom sheet of share targets, built from a layout the caller passes in. Each
 * target click first closes the dialog and then calls the matching ShareListener method if one is
 * set. The cancel button only closes it. show() pins the window to the bottom at full width with a
 * slide animation style.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melmevex.shaqiudaxue.R;

public class ShareDialog extends Dialog {

    private ShareListener listener;
    private final View contentView;

    /**
     * layoutId must contain all five ids bound in initClickListeners. If one is missing,
     * findViewById returns null and binding a click listener throws.
     */
    public ShareDialog(@NonNull Context context, ShareListener listener, int layoutId) {
        super(context, R.style.mAnimDailog);

        this.listener = listener;

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(contentView);

        //绑定点击事件
        initClickListeners(contentView);
    }

    private void initClickListeners(View contentView) {
        // 微信好友
        contentView.findViewById(R.id.tv_wechat_share).setOnClickListener(v -> onWechatShareClick(v));
        // 微信朋友圈
        contentView.findViewById(R.id.tv_wechat_circle_share).setOnClickListener(v -> onWechatCircleClick(v));
        // QQ
        contentView.findViewById(R.id.tv_qq_share).setOnClickListener(v -> onQqClick(v));
        // 微博
        contentView.findViewById(R.id.tv_weibo_share).setOnClickListener(v -> onWeiboClick(v));
        // 取消
        contentView.findViewById(R.id.btn_dismiss).setOnClickListener(v -> onDismissClick(v));
    }


    /**
     * Dismissing before notifying means the listener runs with the sheet already closing; a null
     * listener still closes it.
     */
    private void onWechatShareClick(View v) {
        dismiss();

        if (listener != null) {
            listener.onWechatShare();
        }
    }

    private void onWechatCircleClick(View v) {
        dismiss();

        if (listener != null) {
            listener.onWechatCircleShare();
        }
    }

    private void onQqClick(View v) {
        dismiss();

        if (listener != null) {
            listener.onQqShare();
        }
    }

    private void onWeiboClick(View v) {
        dismiss();

        if (listener != null) {
            listener.onWeiboShare();
        }
    }

    private void onDismissClick(View v) {
        dismiss();
    }


    /**
     * Gives callers the view inflated from layoutId, so they can reach views in their own layout
     * beyond the five bound here.
     */
    public View getContentView() {
        return contentView;
    }


    /**
     * The window animation is set after super.show() along with the gravity and size, so it
     * applies to this window each time it is shown.
     */
    @Override
    public void show() {
        super.show();

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.mDialogAnimation);
    }


    public interface ShareListener {
        void onWechatShare();

        void onWechatCircleShare();

        void onQqShare();

        void onWeiboShare();
    }
}
