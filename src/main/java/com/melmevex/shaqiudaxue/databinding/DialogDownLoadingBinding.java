/*
 * Binds the dialog_down_loading layout, which holds a ProgressBar, a TextView and a LinearLayout,
 * inside a RelativeLayout root. inflate creates the tree and bind resolves the three children in a
 * fixed order. bind either returns an instance with all three set or throws a NullPointerException
 * naming the missing id.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogDownLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar dialogDownPro;

    @NonNull
    public final TextView dialogDownProTv;

    /**
     * Despite the Tv suffix, this is a LinearLayout, matching the cast in bind.
     */
    @NonNull
    public final LinearLayout dialogDownTv;

    private DialogDownLoadingBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar dialogDownPro, @NonNull TextView dialogDownProTv,
            @NonNull LinearLayout dialogDownTv) {
        this.rootView = rootView;
        this.dialogDownPro = dialogDownPro;
        this.dialogDownProTv = dialogDownProTv;
        this.dialogDownTv = dialogDownTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root has no parent layout params until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params here; the attach happens in the addView below,
        // which needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_down_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownLoadingBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each findViewById, so after a break it still identifies the lookup
        // that returned null.
        missingId: {
            id = R.id.dialog_down_pro;
            ProgressBar dialogDownPro = (ProgressBar) rootView.findViewById(id);
            if (dialogDownPro == null) {
                break missingId;
            }

            id = R.id.dialog_down_pro_tv;
            TextView dialogDownProTv = (TextView) rootView.findViewById(id);
            if (dialogDownProTv == null) {
                break missingId;
            }

            id = R.id.dialog_down_tv;
            LinearLayout dialogDownTv = (LinearLayout) rootView.findViewById(id);
            if (dialogDownTv == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws ClassCastException.
            return new DialogDownLoadingBinding((RelativeLayout) rootView, dialogDownPro,
                    dialogDownProTv, dialogDownTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
