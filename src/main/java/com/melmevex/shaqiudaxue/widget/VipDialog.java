package com.melmevex.shaqiudaxue.widget;

import android.app.Dialog;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;

import com.melmevex.shaqiudaxue.R;

/**
 * The member's welcome card of the personal page; a tap anywhere closes it.
 */
public class VipDialog extends Dialog {

    public VipDialog(@NonNull Context context) {
        super(context, R.style.mDialog);
        View view = View.inflate(context, R.layout.dialog_vip, null);
        view.setOnClickListener(v -> dismiss());
        setContentView(view);
    }
}
