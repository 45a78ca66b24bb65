/*
 * Shows a download progress bar with a percentage label. configure sets cancelability and resets
 * the bar, and setProgress updates both the bar and the label.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melmevex.shaqiudaxue.R;

public class DownloadDialog extends Dialog {

    private final int maxProgress = 100;
    private final ProgressBar progressBar;
    private Context context;
    private final TextView progressText;

    public DownloadDialog(Context context) {
        super(context, R.style.mDialog);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_down_loading, null);
        progressBar = (ProgressBar) view.findViewById(R.id.dialog_down_pro);
        progressText = (TextView) view.findViewById(R.id.dialog_down_pro_tv);
        setContentView(view);
    }

    public void configure(String state) {
        // State "1" blocks both back and outside-touch cancel; any other value, including null,
        // allows back but still ignores outside touches.
        if ("1".equals(state)) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(false);
        }
        progressBar.setProgress(0);
        progressBar.setProgressDrawable(context.getResources().getDrawable(
                R.drawable.version_downloading_style));
        // With max at 100 the progress value reads directly as a percentage.
        progressBar.setMax(maxProgress);
    }

    public void setProgress(int progress) {
        // For example setProgress(42) fills 42 of 100 and shows "42%"; the label prints the raw
        // value as given.
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
    }
}
