/*
 * Base RecyclerView adapter for download lists. It can refresh itself from any thread and show a
 * Wi-Fi tip dialog that replays a click when confirmed.
 */
package com.melmevex.shaqiudaxue.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;

public abstract class BaseDownloadAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    public Context context;

    public BaseDownloadAdapter(Context context){
        this.context=context;
    }
    /**
     * Posts notifyDataSetChanged to the UI thread. The stored context must be an Activity, or the
     * cast throws ClassCastException.
     */
    public void notifyDataChanged() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public void showWifiTipDialog(Context context,View view){
        // The builder takes its theme from the field context, while inflation uses the context
        // argument.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.mDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_wifi_tip,null);
        AlertDialog alertDialog = builder.setView(dialogView).create();
        alertDialog.show();
        // Confirm sets VC_TalkAPP.debugMode, dismisses, then calls performClick on the passed view
        // so that view's own click listener runs again. Cancel only dismisses.
        dialogView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            VC_TalkAPP.debugMode=true;
            alertDialog.dismiss();
            view.performClick();
        });
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> alertDialog.dismiss());
    }

}
