/*
 * Full-width popup that shows the coupon explanation layout over a translucent dark background.
 * Taps outside the popup dismiss it. Being focusable lets it receive key events such as back.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.melmevex.shaqiudaxue.R;

/**
 * The coupon pages' menu: drops down the coupon explanation over a dimmed screen.
 */
public class CouponMenuPopup extends PopupWindow {

    public CouponMenuPopup(Context mContext) {
        super(mContext);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches dismiss the popup only together with the non-null background that is set
        // below.
        setOutsideTouchable(true);
        setFocusable(true);

        //设置半透明背景
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        //新建一个和屏幕大小相同的bitmap
        Bitmap bitmap = Bitmap.createBitmap(wm.getDefaultDisplay().getWidth(), wm.getDefaultDisplay().getHeight(), Bitmap.Config.ARGB_8888);
        //设置整个bitmap的颜色
        bitmap.eraseColor(Color.parseColor("#88000000"));
        //用Drawable把bitmap封装一下
        Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
        //设置popupwindow的背景为该drawable
        setBackgroundDrawable(drawable);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflating with no parent ignores the root's layout_* attributes, so the width and height
        // set above decide the popup's size.
        View root = inflater.inflate(R.layout.popup_coupon_explanation, null);

        setContentView(root);
    }

}
