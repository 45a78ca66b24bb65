/*
 * Binds the dialog_exam_analysis layout, which holds a header section and a RecyclerView. The
 * header is wrapped in its own SubExamAnalysisProgressRateBinding, so the header's children are
 * reached through clHead. bind finds the header root, wraps it, then finds the list. If either
 * lookup returns null, bind throws a NullPointerException naming that id.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogExamAnalysisBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a View, built by passing the cl_head view to
     * SubExamAnalysisProgressRateBinding.bind.
     */
    @NonNull
    public final SubExamAnalysisProgressRateBinding clHead;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogExamAnalysisBinding(@NonNull ConstraintLayout rootView,
            @NonNull SubExamAnalysisProgressRateBinding clHead,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.clHead = clHead;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExamAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent provides layout params; attaching is left to addView, which requires
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_exam_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExamAnalysisBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_head;
            View clHead = rootView.findViewById(id);
            if (clHead == null) {
                break missingId;
            }
            // Only the header's root is checked here; any checks on its inner views happen inside
            // SubExamAnalysisProgressRateBinding.bind, before the list lookup runs.
            SubExamAnalysisProgressRateBinding binding_clHead = SubExamAnalysisProgressRateBinding.bind(clHead);

            // The list is looked up by the id recyclerview, with no underscore, not recycler_view.
            id = R.id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root element; a root of any other type throws
            // ClassCastException.
            return new DialogExamAnalysisBinding((ConstraintLayout) rootView, binding_clHead,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
