/*
 * Wraps the sub_learn_recent_learning layout: an ImageView, two TextViews and a RecyclerView
 * inside a ConstraintLayout root. The RecyclerView is only located here; its adapter and layout
 * manager are not set in this class, so callers must attach them before it can show items. inflate
 * and bind follow the same inflate-then-bind path, and bind throws a NullPointerException naming
 * the first required id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class SubLearnRecentLearningBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root view cast to ConstraintLayout rather than a child found by id, so container and
     * getRoot() are one object.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivRecentLearning;

    @NonNull
    public final RecyclerView recyclerRecentLearning;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvRecentLearning;

    private SubLearnRecentLearningBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageView ivRecentLearning,
            @NonNull RecyclerView recyclerRecentLearning, @NonNull TextView tvMore,
            @NonNull TextView tvRecentLearning) {
        this.rootView = rootView;
        this.container = container;
        this.ivRecentLearning = ivRecentLearning;
        this.recyclerRecentLearning = recyclerRecentLearning;
        this.tvMore = tvMore;
        this.tvRecentLearning = tvRecentLearning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubLearnRecentLearningBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which leaves placing the view to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubLearnRecentLearningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root; attaching to parent
        // happens by hand afterwards.
        View root = inflater.inflate(R.layout.sub_learn_recent_learning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubLearnRecentLearningBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException first.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_recent_learning;
            ImageView ivRecentLearning = (ImageView) rootView.findViewById(id);
            if (ivRecentLearning == null) {
                break missingId;
            }

            id = R.id.recycler_recent_learning;
            // The element with this id must be a RecyclerView or a subclass; otherwise the cast
            // throws rather than reporting a missing id.
            RecyclerView recyclerRecentLearning = (RecyclerView) rootView.findViewById(id);
            if (recyclerRecentLearning == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = (TextView) rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_recent_learning;
            TextView tvRecentLearning = (TextView) rootView.findViewById(id);
            if (tvRecentLearning == null) {
                break missingId;
            }

            // rootView and container receive the same object.
            return new SubLearnRecentLearningBinding((ConstraintLayout) rootView, container,
                    ivRecentLearning, recyclerRecentLearning, tvMore, tvRecentLearning);
        }
        // Only reached via a break, with id still set to the view that was not found, such as
        // R.id.tv_more when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
