/*
 * Gives typed access to the item_integral_task_title layout, which has a ConstraintLayout root
 * holding a single required text view. inflate builds the tree and bind checks for that one child
 * before building the object.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemIntegralTaskTitleBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * This is the tv_title text view; bind throws instead of building the object if it is absent.
     */
    @NonNull
    public final TextView title;

    private ItemIntegralTaskTitleBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemIntegralTaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the root is added by addView only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_integral_task_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntegralTaskTitleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // There is only one lookup, so id always equals R.id.tv_title whenever the exception below
        // is thrown.
        missingId: {
            id = R.id.tv_title;
            TextView title = rootView.findViewById(R.id.tv_title);
            if (title == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout, or bind fails with a
            // ClassCastException.
            return new ItemIntegralTaskTitleBinding((ConstraintLayout) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
