/*
 * Checks runtime permissions through EasyPermissions and shows a modal dialog explaining why a
 * permission is needed. The storage check needs both read and write external storage granted; the
 * phone check needs phone state.
 */
package com.melmevex.shaqiudaxue.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melmevex.shaqiudaxue.R;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionUtils
{
    private static String[] STORAGE_PERMISSIONS =  {//存储相关操作
        Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static String[] PHONE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    public static boolean hasPhonePermission(Context context)
    {
        if (EasyPermissions.hasPermissions(context, PHONE_PERMISSIONS)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean hasStoragePermission(Context context)
    {
        // Returns true only when both storage permissions are granted.
        if(EasyPermissions.hasPermissions(context, STORAGE_PERMISSIONS))
        {
            return true;
        }else
            {
            return false;
        }

    }

    /**
     * Shows a dialog that ignores back presses and taps outside it, so only its two buttons close
     * it. Each button dismisses the dialog first and then calls its listener, and either listener
     * may be null.
     */
    public static void  showPermissionDialog(Activity activity, String msg,final View.OnClickListener positiveListener, final View.OnClickListener negativeListener)
    {
        final View dialogView = activity.getLayoutInflater().inflate(R.layout.layout_dialog_permission,null);
        TextView tv_msg = dialogView.findViewById(R.id.tv_msg1);
        tv_msg.setText(msg);

        final AlertDialog permissionDialog = new AlertDialog.Builder(activity,R.style.mDialog).setView(dialogView).create();
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.setCancelable(false);

        // Listeners are attached just after show(); this works because the views already exist
        // from inflation and clicks arrive later on the same thread.
        permissionDialog.show();
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> { permissionDialog.dismiss();if(negativeListener != null) negativeListener.onClick(v);
        });
        dialogView.findViewById(R.id.tv_finish).setOnClickListener(v -> { permissionDialog.dismiss(); if(positiveListener != null) positiveListener.onClick(v); });
    }

}
