/*
 * Shows a bottom-anchored dialog with close and OK buttons that the user cannot dismiss by back
 * press or outside touch. Each button only forwards the click to the listener set for it. Neither
 * button closes the dialog, so the listeners given to setCloseListener and setOkListener must
 * dismiss it themselves.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melmevex.shaqiudaxue.R;

public class SplashPermissionDialog extends Dialog {

    private View.OnClickListener closeListener, okListener;

    public SplashPermissionDialog(@NonNull Context context) {
        super(context, R.style.mAnimDailog);

        // With both flags false, a button listener that calls dismiss is the only way this dialog
        // closes.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        View view = LayoutInflater.from(context).inflate(R.layout.fragment_splash_permission_dialog, null);

        initClickListeners(view);

        setContentView(view);
    }

    private void initClickListeners(View contentView) {
        contentView.findViewById(R.id.btn_close).setOnClickListener(v -> onCloseClick(v));
        contentView.findViewById(R.id.btn_ok).setOnClickListener(v -> onOkClick(v));
    }

    /**
     * The listener is read at click time, so it can be set before or after show(). With no
     * listener set, the click does nothing.
     */
    private void onCloseClick(View v) {
        if (closeListener != null) {
            closeListener.onClick(v);
        }
    }

    private void onOkClick(View v) {
        if (okListener != null) {
            okListener.onClick(v);
        }
    }

    public void setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setOkListener(View.OnClickListener okListener) {
        this.okListener = okListener;
    }


    /**
     * Same bottom, full-width placement and animation as the other bottom dialogs, applied after
     * super.show().
     */
    @Override
    public void show() {
        super.show();

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.mDialogAnimation);
    }
}
