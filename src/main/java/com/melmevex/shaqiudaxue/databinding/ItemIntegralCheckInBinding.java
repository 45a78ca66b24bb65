/*
 * Gives typed access to the item_integral_check_in layout: two image views, two plain views named
 * as lines, and two text views under a ConstraintLayout root. inflate builds the tree, then bind
 * finds each child in a fixed order. bind builds the object only when all six are present and
 * otherwise throws, naming the first one it could not find.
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

public final class ItemIntegralCheckInBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView integralValueIcon;

    @NonNull
    public final ImageView checkInIcon;

    /**
     * Both line fields are typed as plain View, so any view class placed under line_left or
     * line_right passes the lookup with no narrower cast.
     */
    @NonNull
    public final View lineLeft;

    @NonNull
    public final View lineRight;

    @NonNull
    public final TextView checkInDate;

    @NonNull
    public final TextView integralValue;

    /**
     * The constructor is private and is called only from bind, after all six lookups returned
     * non-null, so no field is ever left null.
     */
    private ItemIntegralCheckInBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull ImageView integralValueIcon,
                                       @NonNull ImageView checkInIcon, @NonNull View lineLeft,
                                       @NonNull View lineRight, @NonNull TextView checkInDate,
                                       @NonNull TextView integralValue) {
        this.rootLayout = rootLayout;
        this.integralValueIcon = integralValueIcon;
        this.checkInIcon = checkInIcon;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.checkInDate = checkInDate;
        this.integralValue = integralValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemIntegralCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralCheckInBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; addView below does the attaching
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_integral_check_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntegralCheckInBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null result breaks out with id holding that view's id, so the constructor never runs
        // with a missing child.
        missingId: {
            id = R.id.iv_integral_value;
            ImageView integralValueIcon = rootView.findViewById(R.id.iv_integral_value);
            if (integralValueIcon == null) {
                break missingId;
            }

            id = R.id.iv_whether_check_in;
            ImageView checkInIcon = rootView.findViewById(R.id.iv_whether_check_in);
            if (checkInIcon == null) {
                break missingId;
            }

            id = R.id.line_left;
            View lineLeft = rootView.findViewById(R.id.line_left);
            if (lineLeft == null) {
                break missingId;
            }

            id = R.id.line_right;
            View lineRight = rootView.findViewById(R.id.line_right);
            if (lineRight == null) {
                break missingId;
            }

            // tv_date is also looked up by ItemIntegralDetailBinding, but each lookup searches
            // only its own rootView subtree, so the shared name does not clash between the two
            // layouts.
            id = R.id.tv_date;
            TextView checkInDate = rootView.findViewById(R.id.tv_date);
            if (checkInDate == null) {
                break missingId;
            }

            id = R.id.tv_integral_value;
            TextView integralValue = rootView.findViewById(R.id.tv_integral_value);
            if (integralValue == null) {
                break missingId;
            }

            return new ItemIntegralCheckInBinding((ConstraintLayout) rootView, integralValueIcon,
                    checkInIcon, lineLeft, lineRight, checkInDate, integralValue);
        }
        // For example, if line_right is absent, the two icons and lineLeft are found but
        // discarded, the break comes with id equal to R.id.line_right, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
