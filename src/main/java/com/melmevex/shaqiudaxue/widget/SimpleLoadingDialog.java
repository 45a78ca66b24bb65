/*
 * Shows a plain loading view that the user cannot cancel by back or outside touch, so the caller
 * must dismiss it.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.melmevex.shaqiudaxue.R;

public class SimpleLoadingDialog extends Dialog {

    private Context context;

    public SimpleLoadingDialog(@NonNull Context context) {
        // Uses dialogStyle, unlike the other dialogs here, which use mDialog.
        super(context, R.style.dialogStyle);
        this.context = context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.view_loading, null);
        setContentView(view);
    }
}
