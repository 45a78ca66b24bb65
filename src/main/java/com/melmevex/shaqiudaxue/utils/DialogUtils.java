/*
 * Builds, but does not show, the centered no-network dialog. It inflates the dialog layout, starts
 * Glide loading the loading image into it, and sizes the window to its content.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;

public class DialogUtils {

    /**
     * 无网络时的提示对话框
     *
     * @param context
     * @return
     */
    public static AlertDialog createNetworkDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.mAnimDailog);
        // Inflating without a parent drops the layout root's own size params, so the window
        // attributes set below decide the dialog size.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_network, null);
        //无数据加载失败的背景图
        ImageView imgDialogNetworkFail = view.findViewById(R.id.img_dialog_network);
        Glide.with(context).load(R.mipmap.loading).into(imgDialogNetworkFail);
        AlertDialog alertDialog = builder.setView(view).create();
        // getWindow is usable here only because create() has run; the caller must still call
        // show().
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;//对话框的宽和高为包裹内容
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return alertDialog;
    }

}
