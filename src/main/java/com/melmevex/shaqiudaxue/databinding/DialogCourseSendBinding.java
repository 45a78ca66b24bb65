/*
 * Binds the dialog_course_send layout: a content container, a send button, a rounded course image,
 * a course name, a close icon and two QR-code images. The inflate overloads create the tree and
 * delegate to bind. bind resolves all seven children in a fixed order. It either returns one
 * instance holding them or throws a NullPointerException naming the first id it could not find.
 * Callers read the public final fields directly, and none is null once bind returns.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class DialogCourseSendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final TextView courseSendBtn;

    @NonNull
    public final RoundedImageView courseSendImg;

    @NonNull
    public final TextView courseSendName;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final ImageView shareIvQrCode;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * was found in rootView's tree.
     */
    private DialogCourseSendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull TextView courseSendBtn,
            @NonNull RoundedImageView courseSendImg, @NonNull TextView courseSendName,
            @NonNull ImageView ivClose, @NonNull ImageView ivQrCode,
            @NonNull ImageView shareIvQrCode) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.courseSendBtn = courseSendBtn;
        this.courseSendImg = courseSendImg;
        this.courseSendName = courseSendName;
        this.ivClose = ivClose;
        this.ivQrCode = ivQrCode;
        this.shareIvQrCode = shareIvQrCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCourseSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Form with no container: the root is returned unattached and without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCourseSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params; the explicit addView below does the
        // attaching, and a null parent with attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.dialog_course_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCourseSendBinding bind(@NonNull View rootView) {
        int id;
        // The seven lookups run in field order and the first null ends the block, so a layout
        // lacking both course_send_img and iv_qr_code reports course_send_img.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.course_send_btn;
            TextView courseSendBtn = (TextView) rootView.findViewById(id);
            if (courseSendBtn == null) {
                break missingId;
            }

            id = R.id.course_send_img;
            RoundedImageView courseSendImg = (RoundedImageView) rootView.findViewById(id);
            if (courseSendImg == null) {
                break missingId;
            }

            id = R.id.course_send_name;
            TextView courseSendName = (TextView) rootView.findViewById(id);
            if (courseSendName == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView ivQrCode = (ImageView) rootView.findViewById(id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.share_iv_qr_code;
            ImageView shareIvQrCode = (ImageView) rootView.findViewById(id);
            if (shareIvQrCode == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; passing a view
            // of another type to bind throws ClassCastException here.
            return new DialogCourseSendBinding((ConstraintLayout) rootView, clContent, courseSendBtn,
                    courseSendImg, courseSendName, ivClose, ivQrCode, shareIvQrCode);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // shows a readable name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
