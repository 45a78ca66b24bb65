// Stand-in for KProgressHUD: a small dialog with a spinner (or a given view) and an optional label.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
    public enum Style { SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE }

    private final Context context;
    private Dialog dialog;
    private View customView;
    private String label;
    private int windowColor = Color.parseColor("#b1000000");
    private float dimAmount;
    private boolean cancellable;

    private KProgressHUD(Context context) { this.context = context; }
    public static KProgressHUD create(Context context) { return new KProgressHUD(context); }

    /** Every style shows a spinner here. */
    public KProgressHUD setStyle(Style style) { return this; }
    public KProgressHUD setCustomView(View view) { customView = view; return this; }
    public KProgressHUD setLabel(String label) { this.label = label; return this; }
    public KProgressHUD setWindowColor(int color) { windowColor = color; return this; }
    public KProgressHUD setDimAmount(float dimAmount) { this.dimAmount = dimAmount; return this; }
    public KProgressHUD setCancellable(boolean cancellable) { this.cancellable = cancellable; return this; }
    /** The spinner keeps the platform's speed. */
    public KProgressHUD setAnimationSpeed(int scale) { return this; }

    /**
     * Settings are read only on the first show, which builds the dialog once and reuses it; a
     * label set afterwards never reaches the screen in this stub, while the library updates the
     * label of a HUD already shown.
     */
    public KProgressHUD show() {
        if (dialog == null) {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable background = new GradientDrawable();
            background.setColor(windowColor);
            background.setCornerRadius(pad / 2f);
            box.setBackground(background);
            box.addView(customView != null ? customView : new ProgressBar(context));
            if (label != null) {
                TextView text = new TextView(context);
                text.setTextColor(Color.WHITE);
                text.setText(label);
                box.addView(text);
            }
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(box);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(dimAmount);
            dialog.setCancelable(cancellable);
        }
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    public boolean isShowing() { return dialog != null && dialog.isShowing(); }
    public void dismiss() { if (isShowing()) dialog.dismiss(); }
}
