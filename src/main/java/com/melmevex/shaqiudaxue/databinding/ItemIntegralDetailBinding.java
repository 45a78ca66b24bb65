/*
 * Gives typed access to the item_integral_detail layout: one image view and three text views under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up the four
 * children in order and builds the object only when all are present, otherwise throwing with the
 * name of the first one missing.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemIntegralDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * getIntegralIcon is a field holding the iv_get_integral image view, not a method, despite its
     * name.
     */
    @NonNull
    public final ImageView getIntegralIcon;

    @NonNull
    public final TextView detailDate;

    @NonNull
    public final TextView integralCount;

    @NonNull
    public final TextView detailName;

    /**
     * The constructor is private and reached only through bind after every lookup succeeded, so
     * each field is non-null.
     */
    private ItemIntegralDetailBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull ImageView getIntegralIcon, @NonNull TextView detailDate,
                                      @NonNull TextView integralCount, @NonNull TextView detailName) {
        this.rootLayout = rootLayout;
        this.getIntegralIcon = getIntegralIcon;
        this.detailDate = detailDate;
        this.integralCount = integralCount;
        this.detailName = detailName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here; the root is added to parent by addView only
        // when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_integral_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntegralDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each null lookup breaks out with id still naming that view, so the constructor is
        // skipped and only the first absent child is reported.
        missingId: {
            id = R.id.iv_get_integral;
            ImageView getIntegralIcon = rootView.findViewById(R.id.iv_get_integral);
            if (getIntegralIcon == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView detailDate = rootView.findViewById(R.id.tv_date);
            if (detailDate == null) {
                break missingId;
            }

            id = R.id.tv_integral_count;
            TextView integralCount = rootView.findViewById(R.id.tv_integral_count);
            if (integralCount == null) {
                break missingId;
            }

            // tv_name is also looked up by ItemIntegralRankBinding; findViewById searches only
            // this rootView's subtree, so there is no clash.
            id = R.id.tv_name;
            TextView detailName = rootView.findViewById(R.id.tv_name);
            if (detailName == null) {
                break missingId;
            }

            return new ItemIntegralDetailBinding((ConstraintLayout) rootView, getIntegralIcon,
                    detailDate, integralCount, detailName);
        }
        // For example, if tv_integral_count is absent, id is R.id.tv_integral_count at this point
        // and the exception message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
