/*
 * Gives callers typed access to the views of the item_home_subject_course_4 layout, a header and
 * four rounded images, without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child in a fixed order and calls the
 * constructor only when every lookup succeeds. The header child is wrapped by
 * HeaderHomeCourseItemBinding.bind, so this object holds a nested binding rather than a raw view.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class ItemHomeSubjectCourse4Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final HeaderHomeCourseItemBinding header;

    @NonNull
    public final RoundedImageView subjectImage0;

    @NonNull
    public final RoundedImageView subjectImage1;

    @NonNull
    public final RoundedImageView subjectImage2;

    @NonNull
    public final RoundedImageView subjectImage3;

    private ItemHomeSubjectCourse4Binding(@NonNull ConstraintLayout rootLayout,
                                          @NonNull HeaderHomeCourseItemBinding header, @NonNull RoundedImageView subjectImage0,
                                          @NonNull RoundedImageView subjectImage1, @NonNull RoundedImageView subjectImage2,
                                          @NonNull RoundedImageView subjectImage3) {
        this.rootLayout = rootLayout;
        this.header = header;
        this.subjectImage0 = subjectImage0;
        this.subjectImage1 = subjectImage1;
        this.subjectImage2 = subjectImage2;
        this.subjectImage3 = subjectImage3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemHomeSubjectCourse4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeSubjectCourse4Binding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use parent to build matching
        // layout params while attaching is left to the next step; when attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_home_subject_course_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeSubjectCourse4Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block with id still holding that view's id, so the
        // constructor is skipped and only the first missing view in this order is reported.
        missingId: {
            id = R.id.header;
            View header = rootView.findViewById(R.id.header);
            if (header == null) {
                break missingId;
            }
            // The header is wrapped before any image lookup runs, so an exception thrown inside
            // that call ends bind here and the image views are never checked.
            HeaderHomeCourseItemBinding binding_header = HeaderHomeCourseItemBinding.bind(header);

            id = R.id.iv_subject_0;
            RoundedImageView subjectImage0 = rootView.findViewById(R.id.iv_subject_0);
            if (subjectImage0 == null) {
                break missingId;
            }

            id = R.id.iv_subject_1;
            RoundedImageView subjectImage1 = rootView.findViewById(R.id.iv_subject_1);
            if (subjectImage1 == null) {
                break missingId;
            }

            id = R.id.iv_subject_2;
            RoundedImageView subjectImage2 = rootView.findViewById(R.id.iv_subject_2);
            if (subjectImage2 == null) {
                break missingId;
            }

            id = R.id.iv_subject_3;
            RoundedImageView subjectImage3 = rootView.findViewById(R.id.iv_subject_3);
            if (subjectImage3 == null) {
                break missingId;
            }

            return new ItemHomeSubjectCourse4Binding((ConstraintLayout) rootView, binding_header,
                    subjectImage0, subjectImage1, subjectImage2, subjectImage3);
        }
        // For example, if iv_subject_2 is absent, the break comes with id equal to
        // R.id.iv_subject_2 and the message ends with a name of the form
        // "<package>:id/iv_subject_2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
