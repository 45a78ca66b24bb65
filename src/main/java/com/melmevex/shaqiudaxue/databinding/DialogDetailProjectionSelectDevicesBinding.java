/*
 * Binds the dialog_detail_projection_select_devices layout: a cancel button, a ListView and two
 * text views. Either inflate overload produces the tree and hands it to bind. bind checks that
 * each of the four children exists before building the instance. If one is absent, the resource
 * name of that id goes into a NullPointerException, and no partly filled binding is ever returned.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogDetailProjectionSelectDevicesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    /**
     * A plain ListView, so rows come from whatever adapter the caller sets; the binding supplies
     * only the reference.
     */
    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView tvProjectionAssistant;

    @NonNull
    public final TextView tvStrip;

    private DialogDetailProjectionSelectDevicesBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCancel, @NonNull ListView listView,
            @NonNull TextView tvProjectionAssistant, @NonNull TextView tvStrip) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.listView = listView;
        this.tvProjectionAssistant = tvProjectionAssistant;
        this.tvStrip = tvStrip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDetailProjectionSelectDevicesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params, which suits content that a dialog
        // places itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDetailProjectionSelectDevicesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only shapes layout params during inflation; attaching waits for
        // addView so both paths end in the same bind call.
        View root = inflater.inflate(R.layout.dialog_detail_projection_select_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDetailProjectionSelectDevicesBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks: btn_cancel, list_view, tv_projection_assistant, tv_strip; when several
        // are missing, the earliest in this order is reported.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = (Button) rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView listView = (ListView) rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.tv_projection_assistant;
            TextView tvProjectionAssistant = (TextView) rootView.findViewById(id);
            if (tvProjectionAssistant == null) {
                break missingId;
            }

            id = R.id.tv_strip;
            TextView tvStrip = (TextView) rootView.findViewById(id);
            if (tvStrip == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; a view of another type throws
            // ClassCastException instead of the missing-view error.
            return new DialogDetailProjectionSelectDevicesBinding((ConstraintLayout) rootView,
                    btnCancel, listView, tvProjectionAssistant, tvStrip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
