/*
 * Builds, but does not show, a centered AlertDialog styled with mAnimDailog whose layout plays the
 * loading image through Glide. Callers are responsible for showing and dismissing the returned
 * dialog.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;

/**
 * 功能：网络请求dialog
 */
public class NetWorkDialogUtils {


    public static AlertDialog builderDialog(Context contenxt) {
        //使用google原生dialog
        AlertDialog.Builder mbuilder = new AlertDialog.Builder(contenxt, R.style.mAnimDailog);
        //将xml中的布局解析
        View inflate = LayoutInflater.from(contenxt).inflate(R.layout.dialog_network, null);
        //获得控件
        ImageView imageView = inflate.findViewById(R.id.img_dialog_network);
        //使用glide 加载进度条的gif
        Glide.with(contenxt).load(R.mipmap.loading).into(imageView);
        //将生成的布局通过setView设置给AlertDialog
        mbuilder.setView(inflate);
        final AlertDialog dialog = mbuilder.create();

        // The window is adjusted after create(), once the dialog exists. WRAP_CONTENT width and
        // height make the window shrink to the loading layout instead of taking the default dialog
        // width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        return dialog;
    }

}
