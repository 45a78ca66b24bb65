/*
 * Binds the dialog_delete_address layout, which holds an assist icon and three text views: assist,
 * cancel and delete. inflate builds the tree and bind resolves the four children in order. bind
 * fails with a NullPointerException naming the first id that is absent; otherwise it returns an
 * instance whose public fields are never null.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogDeleteAddressBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which narrows the return type to RelativeLayout so callers
     * need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAssist;

    @NonNull
    public final TextView tvAssist;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    private DialogDeleteAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAssist,
            @NonNull TextView tvAssist, @NonNull TextView tvCancel, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.ivAssist = ivAssist;
        this.tvAssist = tvAssist;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full overload with a null parent and false, so no container is touched.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView gives the same result as attaching
        // during inflation, but it keeps one path into bind; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_delete_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteAddressBinding bind(@NonNull View rootView) {
        int id;
        // iv_assist and tv_assist are separate ids, one for an ImageView and one for a TextView,
        // and both are required.
        missingId: {
            id = R.id.iv_assist;
            ImageView ivAssist = (ImageView) rootView.findViewById(id);
            if (ivAssist == null) {
                break missingId;
            }

            id = R.id.tv_assist;
            TextView tvAssist = (TextView) rootView.findViewById(id);
            if (tvAssist == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = (TextView) rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            // rootView must be the layout's RelativeLayout root, or this cast throws
            // ClassCastException.
            return new DialogDeleteAddressBinding((RelativeLayout) rootView, ivAssist, tvAssist,
                    tvCancel, tvDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
