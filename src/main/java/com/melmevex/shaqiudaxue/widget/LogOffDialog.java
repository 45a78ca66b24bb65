/*
 * Shows a confirmation dialog with confirm and cancel text views whose texts and click actions are
 * set by chained setters that return the dialog.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.melmevex.shaqiudaxue.R;

public class LogOffDialog extends Dialog {
    private final Context context;
    private TextView confirmView;
    private TextView cancelView;

    public LogOffDialog(@NonNull Context context) {
        super(context, R.style.mDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        // Views are found on the inflated tree before it becomes the content view.
        View view = View.inflate(context, R.layout.dialog_log_off, null);
        confirmView = view.findViewById(R.id.dialog_log_off_yes);
        cancelView = view.findViewById(R.id.dialog_log_off_no);
        setContentView(view);
    }

    public LogOffDialog setCancelButton(String text, View.OnClickListener listener) {
        cancelView.setText(text);
        // The listener replaces any earlier one and does not dismiss the dialog by itself, so it
        // must call dismiss when needed.
        cancelView.setOnClickListener(listener);
        return this;
    }

    public LogOffDialog setConfirmButton(String text, View.OnClickListener listener) {
        confirmView.setText(text);
        // Same contract as the cancel setter: caller-supplied text and listener, no automatic
        // dismissal.
        confirmView.setOnClickListener(listener);
        return this;
    }

    public LogOffDialog setTitleText(String text) {
        return this;
    }

    public LogOffDialog setTitleTextAndColor(String text, @ColorInt int color) {
        return this;
    }
}
