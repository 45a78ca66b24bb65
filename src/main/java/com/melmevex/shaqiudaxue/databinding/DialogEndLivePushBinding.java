/*
 * Binds the dialog_end_live_push layout: two buttons, an EditText, an assist element and a title.
 * inflate creates the tree and bind resolves the five children in order. bind throws a
 * NullPointerException naming the first missing id, or returns an instance whose public fields are
 * all set. The assist element is kept as plain View, so callers cast it if they need more than
 * View methods.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogEndLivePushBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNegative;

    @NonNull
    public final Button btnPositive;

    /**
     * Callers read the typed text from this field; the binding itself stores and inspects no
     * input.
     */
    @NonNull
    public final EditText etEndLive;

    /**
     * Held as View because bind does no cast for this id, so any widget type with tv_assist
     * passes.
     */
    @NonNull
    public final View tvAssist;

    @NonNull
    public final TextView tvTitle;

    private DialogEndLivePushBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
            @NonNull Button btnPositive, @NonNull EditText etEndLive, @NonNull View tvAssist,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.etEndLive = etEndLive;
        this.tvAssist = tvAssist;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEndLivePushBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEndLivePushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; the addView below attaches it and
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_end_live_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEndLivePushBinding bind(@NonNull View rootView) {
        int id;
        // Buttons, then the edit field, then the assist view, then the title; when the block is
        // left early, id holds the one that was not found.
        missingId: {
            id = R.id.btn_negative;
            Button btnNegative = (Button) rootView.findViewById(id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            Button btnPositive = (Button) rootView.findViewById(id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.et_end_live;
            EditText etEndLive = (EditText) rootView.findViewById(id);
            if (etEndLive == null) {
                break missingId;
            }

            id = R.id.tv_assist;
            View tvAssist = rootView.findViewById(id);
            if (tvAssist == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new DialogEndLivePushBinding((ConstraintLayout) rootView, btnNegative,
                    btnPositive, etEndLive, tvAssist, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
