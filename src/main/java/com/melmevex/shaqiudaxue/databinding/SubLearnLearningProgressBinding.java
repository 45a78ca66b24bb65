/*
 * Binds the sub_learn_learning_progress layout, whose children include the app's own
 * MyCircleProgressView, an ImageView and four text views, to non-null public fields. Both inflate
 * methods inflate the layout without attaching and then call bind. bind looks up each child by id
 * in a fixed order and throws on the first one absent. The constructor is private, so bind is the
 * only way to get an instance.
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
import com.melmevex.shaqiudaxue.widget.MyCircleProgressView;

public final class SubLearnLearningProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as MyCircleProgressView, so the layout element with id cirView must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final MyCircleProgressView cirView;

    /**
     * Not a looked-up child: bind assigns the root cast to ConstraintLayout, so this is the same
     * object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivLearnProgress;

    @NonNull
    public final TextView learnGressTitle;

    @NonNull
    public final TextView progressData;

    @NonNull
    public final TextView progressTet;

    @NonNull
    public final TextView tvLearnProgress;

    private SubLearnLearningProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyCircleProgressView cirView, @NonNull ConstraintLayout container,
            @NonNull ImageView ivLearnProgress, @NonNull TextView learnGressTitle,
            @NonNull TextView progressData, @NonNull TextView progressTet,
            @NonNull TextView tvLearnProgress) {
        this.rootView = rootView;
        this.cirView = cirView;
        this.container = container;
        this.ivLearnProgress = ivLearnProgress;
        this.learnGressTitle = learnGressTitle;
        this.progressData = progressData;
        this.progressTet = progressTet;
        this.tvLearnProgress = tvLearnProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubLearnLearningProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view comes back detached, and the caller decides where to add
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubLearnLearningProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is left to the addView call below, so
        // that bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.sub_learn_learning_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubLearnLearningProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cirView;
            // If a view with this id is not a MyCircleProgressView, the cast throws before the
            // null check runs.
            MyCircleProgressView cirView = (MyCircleProgressView) rootView.findViewById(id);
            if (cirView == null) {
                break missingId;
            }

            // Cast after cirView is found. A root of the wrong type therefore throws
            // ClassCastException even though the first lookup succeeded.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_learn_progress;
            ImageView ivLearnProgress = (ImageView) rootView.findViewById(id);
            if (ivLearnProgress == null) {
                break missingId;
            }

            id = R.id.learn_gress_title;
            TextView learnGressTitle = (TextView) rootView.findViewById(id);
            if (learnGressTitle == null) {
                break missingId;
            }

            id = R.id.progress_data;
            TextView progressData = (TextView) rootView.findViewById(id);
            if (progressData == null) {
                break missingId;
            }

            id = R.id.progress_tet;
            TextView progressTet = (TextView) rootView.findViewById(id);
            if (progressTet == null) {
                break missingId;
            }

            id = R.id.tv_learn_progress;
            TextView tvLearnProgress = (TextView) rootView.findViewById(id);
            if (tvLearnProgress == null) {
                break missingId;
            }

            return new SubLearnLearningProgressBinding((ConstraintLayout) rootView, cirView,
                    container, ivLearnProgress, learnGressTitle, progressData, progressTet,
                    tvLearnProgress);
        }
        // For example, a layout without progress_tet breaks at that check, leaving id equal to
        // R.id.progress_tet. getResourceName turns that into its package:id/progress_tet name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
