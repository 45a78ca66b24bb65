/*
 * Shows a bottom-anchored share sheet with an invite image loaded from a URL and a QR code
 * generated from a text, plus buttons that dismiss the sheet and then call the matching
 * ShareListener method. newInstance stores the URL, QR text and listener in static fields, and
 * onCreateDialog reads them when building the dialog, so the latest newInstance call's values
 * apply to every instance. getShareBitmap renders the invite area to a bitmap and depends on
 * onCreateDialog having set shareImageRoot.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.QrCodeUtils;
import com.melmevex.shaqiudaxue.utils.ViewUtils;

import java.util.Objects;

public class ShareDialogFragment extends DialogFragment {

    /**
     * Static: newInstance sets it, and the click handlers of every instance read it.
     */
    private static ShareDialog.ShareListener shareListener;
    private Dialog dialog;
    private static String inviteImageUrl;
    private static String qrCodeContent;
    /**
     * The area captured by getShareBitmap, set in onCreateDialog and null before that.
     */
    private View shareImageRoot;

    /**
     * 绑定监听事件
     */
    private void bindClickListeners(View view) {
        //分享微信好友
        view.findViewById(R.id.tv_wechat_share).setOnClickListener(this::onWechatShareClick);
        //分享微信朋友圈
        view.findViewById(R.id.tv_wechat_circle_share).setOnClickListener(this::onWechatCircleShareClick);
        //分享QQ
        view.findViewById(R.id.tv_qq_share).setOnClickListener(this::onQqShareClick);
        //分享微博
        view.findViewById(R.id.tv_weibo_share).setOnClickListener(this::onWeiboShareClick);
        //其他平台分享
        view.findViewById(R.id.share_img_other_rl).setOnClickListener(this::onOtherShareClick);
        //关闭弹窗
        view.findViewById(R.id.share_btn_dismiss).setOnClickListener(this::onDismissClick);
    }

    /**
     * 微信好友分享被点击
     */
    private void onWechatShareClick(View view) {
        // The sheet is dismissed before the listener is called; each platform handler below
        // follows the same order and skips the call when no listener is set.
        dismiss();
        if (shareListener != null) {
            shareListener.onWechatShare();
        }
    }

    /**
     * 微信朋友圈被点击
     */
    private void onWechatCircleShareClick(View view) {
        dismiss();
        if (shareListener != null) {
            shareListener.onWechatCircleShare();
        }
    }

    /**
     * QQ分享被点击
     */
    private void onQqShareClick(View view) {
        dismiss();
        if (shareListener != null) {
            shareListener.onQqShare();
        }
    }

    /**
     * 微博分享被点击
     */
    private void onWeiboShareClick(View view) {
        dismiss();
        if (shareListener != null) {
            shareListener.onWeiboShare();
        }
    }

    /**
     * 其他分享被点击
     */
    private void onOtherShareClick(View view) {
        // The "other" and close buttons only dismiss; no listener method is called.
        dismiss();
    }

    /**
     * 取消分享被点击
     */
    private void onDismissClick(View view) {
        dismiss();
    }

    /**
     * The values go into static fields rather than the fragment's arguments, then a plain instance
     * is returned.
     */
    public static ShareDialogFragment newInstance(Activity activity, String inviteImageUrl, String qrCodeContent, ShareDialog.ShareListener shareListener) {
        ShareDialogFragment.shareListener = shareListener;
        ShareDialogFragment.inviteImageUrl = inviteImageUrl;
        ShareDialogFragment.qrCodeContent = qrCodeContent;

        return new ShareDialogFragment();
    }

    public Bitmap getShareBitmap() {
        return ViewUtils.getViewBitmap(shareImageRoot);
    }


    /**
     * requireNonNull throws if the fragment has no dialog; the animation style is set through the
     * window's attributes.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置 Dialog 弹出的动画
        layoutParams.windowAnimations = R.style.mDialogAnimation;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Activity activity = requireActivity();
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // The display's width is used below to size the sheet's content row.
        Display display = manager.getDefaultDisplay();
        LayoutInflater inflater = LayoutInflater.from(activity);
        dialog = new Dialog(activity);
        View view = inflater.inflate(R.layout.dialog_share_img, null);

        shareImageRoot = view.findViewById(R.id.share_img_rl);
        ImageView shareIvInvite = view.findViewById(R.id.share_iv_invite);
        ImageView shareIvQrCode = view.findViewById(R.id.share_iv_qr_code);
        LinearLayout shareLL = view.findViewById(R.id.share_ll);

        //显示邀请码图片
        ImageLoader.loadImageSimpleNoAnim(activity, inviteImageUrl, shareIvInvite);
        //显示二维码
        shareIvQrCode.setImageBitmap(QrCodeUtils.createQrCodeBitmap(qrCodeContent, 180, 180));

        //绑定监听事件
        bindClickListeners(view);

        Window window = dialog.getWindow();

        //取消默认的背景色
        window.setBackgroundDrawableResource(android.R.color.transparent);

        //让对话框在窗体中显示在底部
        window.setGravity(Gravity.BOTTOM);

        dialog.addContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        //点击外部可取消对话框
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        //弹窗布局的宽度设为屏幕宽度
        shareLL.setLayoutParams(new FrameLayout.LayoutParams(display.getWidth(), FrameLayout.LayoutParams.MATCH_PARENT));
        return dialog;
    }

    /**
     * Runs each time the fragment starts, after onCreateDialog. It sets the window to match the
     * parent in both directions, with bottom gravity and the same animation style used in
     * onActivityCreated.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (null != dialog) {
            //获取 window 对象
            Window window = dialog.getWindow();
            if (null != window) {
                //显示在底部
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                //设置弹出窗的动画
                window.setWindowAnimations(R.style.mDialogAnimation);
            }
        }
    }
}
