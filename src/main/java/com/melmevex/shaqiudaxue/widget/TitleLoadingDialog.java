/*
 * Shows a loading view whose message the caller sets with setLoadingText. No cancel flags are
 * changed, so the Dialog defaults apply.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melmevex.shaqiudaxue.R;

public class TitleLoadingDialog extends Dialog {

    private Context context;
    private TextView titleView;

    public TitleLoadingDialog(@NonNull Context context) {
        super(context, R.style.mDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_loading_view, null);
        titleView = view.findViewById(R.id.tv_title);
        setContentView(view);
    }

    public void setLoadingText(String text) {
        // Can be called while the dialog is showing to update the message.
        titleView.setText(text);
    }
}
