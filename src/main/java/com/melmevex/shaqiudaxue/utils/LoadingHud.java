/*
 * Shows at most one loading overlay at a time through a single static KProgressHUD. Each show
 * method dismisses the current overlay before creating the next one. dismissLoading clears the
 * reference, so a repeated dismiss does nothing.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.melmevex.shaqiudaxue.R;

public class LoadingHud {

    private static KProgressHUD hud;

    private LoadingHud() {
    }

    public static void dismissLoading(Context context) {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    public static void showDataLoading(Context context) {
        // Glide loads the animated loading image at 80x80 into a plain ImageView, which becomes
        // the overlay's custom view.
        ImageView imageView = new ImageView(context);
        Glide
                .with(context)
                .load(R.mipmap.loading)
                .override(80, 80).into(imageView);
        dismissLoading(context);
        hud = KProgressHUD.create(context)
                .setCustomView(imageView)
                .setWindowColor(context.getResources().getColor(R.color.hudLoadDataing))
                .setAnimationSpeed(2)
                .show();
    }

    public static void showLoading(Context context) {
        dismissLoading(context);
        hud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setWindowColor(context.getResources().getColor(R.color.hudLoading))
                .setAnimationSpeed(1)
                .show();
    }
}
