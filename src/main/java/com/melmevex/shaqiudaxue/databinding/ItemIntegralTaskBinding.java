/*
 * Gives typed access to the item_integral_task layout: two image views and three text views under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up the five
 * children in a fixed order and builds the object only when all exist; otherwise it throws, naming
 * the first child it could not find.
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

public final class ItemIntegralTaskBinding implements ViewBinding {

    /**
     * bind sets this by casting the root view to ConstraintLayout, so any other root type fails
     * there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView taskIcon;

    @NonNull
    public final ImageView taskSituationIcon;

    @NonNull
    public final TextView consecutiveLanding;

    @NonNull
    public final TextView taskIntegral;

    @NonNull
    public final TextView taskName;

    /**
     * The two ImageView parameters come first and are followed by three TextView parameters; bind
     * must pass them in this order, because swapping two of the same type would compile but bind
     * the wrong views.
     */
    private ItemIntegralTaskBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull ImageView taskIcon, @NonNull ImageView taskSituationIcon,
                                    @NonNull TextView consecutiveLanding, @NonNull TextView taskIntegral,
                                    @NonNull TextView taskName) {
        this.rootLayout = rootLayout;
        this.taskIcon = taskIcon;
        this.taskSituationIcon = taskSituationIcon;
        this.consecutiveLanding = consecutiveLanding;
        this.taskIntegral = taskIntegral;
        this.taskName = taskName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params here; addView below attaches the root, and parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_integral_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntegralTaskBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out with id naming that view, so the constructor runs only
        // when all five were found.
        missingId: {
            id = R.id.iv_integral_task;
            ImageView taskIcon = rootView.findViewById(R.id.iv_integral_task);
            if (taskIcon == null) {
                break missingId;
            }

            id = R.id.iv_task_situation;
            ImageView taskSituationIcon = rootView.findViewById(R.id.iv_task_situation);
            if (taskSituationIcon == null) {
                break missingId;
            }

            id = R.id.tv_consecutive_landing;
            TextView consecutiveLanding = rootView.findViewById(R.id.tv_consecutive_landing);
            if (consecutiveLanding == null) {
                break missingId;
            }

            // tv_integral is also used by ItemIntegralRankBinding, but the lookup searches only
            // this rootView's subtree, so each layout keeps its own view.
            id = R.id.tv_integral;
            TextView taskIntegral = rootView.findViewById(R.id.tv_integral);
            if (taskIntegral == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            TextView taskName = rootView.findViewById(R.id.tv_task_name);
            if (taskName == null) {
                break missingId;
            }

            return new ItemIntegralTaskBinding((ConstraintLayout) rootView, taskIcon, taskSituationIcon,
                    consecutiveLanding, taskIntegral, taskName);
        }
        // For example, if tv_task_name is absent, the first four views are found and discarded, id
        // is R.id.tv_task_name, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
