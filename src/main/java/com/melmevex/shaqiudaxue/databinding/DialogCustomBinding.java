/*
 * Binds the dialog_custom layout, a two-button dialog with a title, a prompt element and an assist
 * element, to typed fields. inflate creates the tree and bind resolves the five children. The
 * prompt and assist are held as plain View, so callers that need a specific widget type must cast
 * them. Any missing child stops binding with a NullPointerException that names it.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogCustomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNegative;

    @NonNull
    public final Button btnPositive;

    /**
     * Typed as View, so only View methods are available without a cast, and bind never checks the
     * concrete class.
     */
    @NonNull
    public final View ivPrompt;

    @NonNull
    public final View tvAssist;

    @NonNull
    public final TextView tvTitle;

    private DialogCustomBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
            @NonNull Button btnPositive, @NonNull View ivPrompt, @NonNull View tvAssist,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ivPrompt = ivPrompt;
        this.tvAssist = tvAssist;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params; use the three-argument form
        // to place it in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params here even though it is not attached until the
        // addView call below.
        View root = inflater.inflate(R.layout.dialog_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomBinding bind(@NonNull View rootView) {
        int id;
        // The buttons are checked first, then the two untyped views, then the title; id always
        // holds the lookup that failed when the block is left early.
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

            id = R.id.iv_prompt;
            // No cast here, so any widget carrying this id satisfies the check.
            View ivPrompt = rootView.findViewById(id);
            if (ivPrompt == null) {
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

            return new DialogCustomBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
                    ivPrompt, tvAssist, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
