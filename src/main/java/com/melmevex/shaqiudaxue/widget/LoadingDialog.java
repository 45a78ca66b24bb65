/*
 * Loading dialog in the mDialog style whose layout holds a title text view that callers can change
 * while it shows.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Dialog;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melmevex.shaqiudaxue.R;

public class LoadingDialog extends Dialog {

    private Context mContext;
    private TextView tvTitle;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.mDialog);
        mContext = context;
        // initView runs in the constructor so tvTitle exists before setTitle is called.
        initView();

    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.dialog_loading_view, null);
        tvTitle = view.findViewById(R.id.tv_title);
        setContentView(view);
    }

    /**
     * A String argument selects this overload over Dialog's setTitle(CharSequence), so the call
     * updates the layout's text view, not the window title.
     */
    public void setTitle(String title){
        tvTitle.setText(title);
    }
}
