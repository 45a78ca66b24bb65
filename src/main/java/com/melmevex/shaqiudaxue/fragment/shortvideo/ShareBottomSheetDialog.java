/*
 * Plain `BottomSheetDialog` subclass that only passes its constructor arguments and `onCreate` to
 * the parent. `CommentMsgDialog` uses it as the container for the reply input layout.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ShareBottomSheetDialog extends BottomSheetDialog {
    public ShareBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public ShareBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected ShareBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

}
