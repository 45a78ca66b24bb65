/*
 * Binds the sub_one_click_login_newcomer_benefits layout, a RelativeLayout root with one ImageView
 * and one TextView, to non-null fields. Callers either inflate it, optionally adding it to a
 * parent, or pass an existing root to bind. bind checks both children in order and throws
 * NullPointerException naming the first one missing.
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

public final class SubOneClickLoginNewcomerBenefitsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRegisteredWelfare;

    @NonNull
    public final TextView tvAssist;

    /**
     * Private, so the only way in is through bind, after both children have been checked for null.
     */
    private SubOneClickLoginNewcomerBenefitsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivRegisteredWelfare, @NonNull TextView tvAssist) {
        this.rootView = rootView;
        this.ivRegisteredWelfare = ivRegisteredWelfare;
        this.tvAssist = tvAssist;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubOneClickLoginNewcomerBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubOneClickLoginNewcomerBenefitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. Adding to it is done separately
        // so that bind sees the layout's own root.
        View root = inflater.inflate(R.layout.sub_one_click_login_newcomer_benefits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubOneClickLoginNewcomerBenefitsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both views are absent, the error names iv_registered_welfare.
            id = R.id.iv_registered_welfare;
            ImageView ivRegisteredWelfare = (ImageView) rootView.findViewById(id);
            if (ivRegisteredWelfare == null) {
                break missingId;
            }

            id = R.id.tv_assist;
            TextView tvAssist = (TextView) rootView.findViewById(id);
            if (tvAssist == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups, so a root that is not a
            // RelativeLayout fails with ClassCastException at this point.
            return new SubOneClickLoginNewcomerBenefitsBinding((RelativeLayout) rootView,
                    ivRegisteredWelfare, tvAssist);
        }
        // id holds whichever of the two ids failed, such as R.id.tv_assist when only the text view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
