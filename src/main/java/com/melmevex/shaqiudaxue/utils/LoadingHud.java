package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.kaopiz.kprogresshud.e_2;
import com.melmevex.shaqiudaxue.R;

public class LoadingHud {

    /**
     * Holds only the most recently shown HUD. dismissLoading acts on that one alone.
     */
    private static e_2 hud;

    private LoadingHud() {
    }

    public static void dismissLoading(Context context) {
        // Clearing the field after closing makes a repeated dismiss do nothing.
        if (hud != null) {
            hud.k();
            hud = null;
        }
    }

    /**
     * Builds an ImageView from R.mipmap.loading, hands it to the HUD, and replaces the held HUD
     * reference.
     */
    public static void showDataLoading(Context context) {
        ImageView imageView = new ImageView(context);
        c_2
                .D(context)
                .m(R.mipmap.loading)
                .C0(80, 80).p1(imageView);
        hud = e_2.i(context)
                .r(imageView)
                .C(context.getResources().getColor(R.color.hudLoadDataing))
                .m(2)
                .D();
    }

    public static void showLoading(Context context) {
        hud = e_2.i(context)
                .B(e_2.d_2.SPIN_INDETERMINATE)
                .C(context.getResources().getColor(R.color.hudLoading))
                .m(1)
                .D();
    }
}
