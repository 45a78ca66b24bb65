/*
 * Gives typed access to the sub_learn_learning_index layout: its ConstraintLayout root, one
 * ImageView and one TextView. Callers inflate it through either inflate method or pass an existing
 * root to bind. bind checks the image and text view by id and throws, naming the first one
 * missing, so a returned binding never holds a null field.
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

public final class SubLearnLearningIndexBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLearningIndex;

    /**
     * The root itself cast to ConstraintLayout, not a separate child; getRoot returns the same
     * object.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView tvLearningIndex;

    private SubLearnLearningIndexBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLearningIndex, @NonNull ConstraintLayout main,
            @NonNull TextView tvLearningIndex) {
        this.rootView = rootView;
        this.ivLearningIndex = ivLearningIndex;
        this.main = main;
        this.tvLearningIndex = tvLearningIndex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubLearnLearningIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubLearnLearningIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot set to false, the returned view stays the layout root. Attaching is
        // then done with addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sub_learn_learning_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubLearnLearningIndexBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_learning_index;
            ImageView ivLearningIndex = (ImageView) rootView.findViewById(id);
            if (ivLearningIndex == null) {
                break missingId;
            }

            // This cast sits between the two lookups. A root that is not a ConstraintLayout
            // therefore fails with ClassCastException only after iv_learning_index has been found.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.tv_learning_index;
            TextView tvLearningIndex = (TextView) rootView.findViewById(id);
            if (tvLearningIndex == null) {
                break missingId;
            }

            return new SubLearnLearningIndexBinding((ConstraintLayout) rootView, ivLearningIndex,
                    main, tvLearningIndex);
        }
        // Reached only through a break. id then holds the last id assigned, which is the one that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
