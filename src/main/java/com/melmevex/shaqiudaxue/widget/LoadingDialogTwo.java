/*
 * Loading overlay in dialogStyle that neither the back key nor a tap outside can dismiss; only a
 * dismiss call from code closes it.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Dialog;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;

import com.melmevex.shaqiudaxue.R;

public class LoadingDialogTwo extends Dialog {

    private Context mContext;

    public LoadingDialogTwo(@NonNull Context context) {
        super(context, R.style.dialogStyle);
        mContext = context;
        // setCancelable(false) blocks the back key, and the next line blocks taps outside the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();

    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.view_loading, null);
        setContentView(view);
    }

}
