/*
 * Gives typed access to the item_integral_rank layout: an image view and three text views under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks the four
 * children in a fixed order and builds the object only when all are found, throwing otherwise for
 * the first missing one.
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

public final class ItemIntegralRankBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * rankIcon comes from iv_rank and rankNumber from tv_rank, which are two separate ids, so bind
     * checks each one on its own.
     */
    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final TextView rankIntegral;

    @NonNull
    public final TextView rankName;

    @NonNull
    public final TextView rankNumber;

    private ItemIntegralRankBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView rankIcon,
                                    @NonNull TextView rankIntegral, @NonNull TextView rankName,
                                    @NonNull TextView rankNumber) {
        this.rootLayout = rootLayout;
        this.rankIcon = rankIcon;
        this.rankIntegral = rankIntegral;
        this.rankName = rankName;
        this.rankNumber = rankNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemIntegralRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralRankBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; attaching is done by addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_integral_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntegralRankBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null lookup breaks out with id still naming that view, skipping the constructor.
        missingId: {
            id = R.id.iv_rank;
            ImageView rankIcon = rootView.findViewById(R.id.iv_rank);
            if (rankIcon == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView rankIntegral = rootView.findViewById(R.id.tv_integral);
            if (rankIntegral == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView rankName = rootView.findViewById(R.id.tv_name);
            if (rankName == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView rankNumber = rootView.findViewById(R.id.tv_rank);
            if (rankNumber == null) {
                break missingId;
            }

            return new ItemIntegralRankBinding((ConstraintLayout) rootView, rankIcon, rankIntegral,
                    rankName, rankNumber);
        }
        // For example, if iv_rank is present but tv_integral is not, the break comes with id equal
        // to R.id.tv_integral, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
