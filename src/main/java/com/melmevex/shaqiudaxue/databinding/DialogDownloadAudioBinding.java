/*
 * Binds the dialog_download_audio layout: two image views, a RecyclerView and three text views.
 * Either inflate overload builds the tree and passes it to bind. bind looks up all six children in
 * a fixed order and returns an instance only if every one is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id, so a partly filled
 * binding never reaches callers.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogDownloadAudioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView downloadAllPopupWindowDetails;

    @NonNull
    public final ImageView ivCancel;

    /**
     * Only the reference is held; a layout manager and adapter still have to be set by the caller
     * before items appear.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAvailableSpace;

    /**
     * Looked up in bind through the id tv_downlaod_all_popupwindow, which is spelled differently
     * from this field.
     */
    @NonNull
    public final TextView tvDownloadAllPopupwindow;

    @NonNull
    public final TextView tvVideoNumber;

    private DialogDownloadAudioBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView downloadAllPopupWindowDetails, @NonNull ImageView ivCancel,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvAvailableSpace,
            @NonNull TextView tvDownloadAllPopupwindow, @NonNull TextView tvVideoNumber) {
        this.rootView = rootView;
        this.downloadAllPopupWindowDetails = downloadAllPopupWindowDetails;
        this.ivCancel = ivCancel;
        this.recyclerView = recyclerView;
        this.tvAvailableSpace = tvAvailableSpace;
        this.tvDownloadAllPopupwindow = tvDownloadAllPopupwindow;
        this.tvVideoNumber = tvVideoNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root without parent layout params, ready for a dialog or popup to host.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownloadAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout params; addView below attaches it, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_download_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownloadAudioBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run in field order; if both iv_cancel and tv_video_number are absent,
        // the message names iv_cancel because it is checked first.
        missingId: {
            id = R.id.downloadAll_popupWindow_details;
            ImageView downloadAllPopupWindowDetails = (ImageView) rootView.findViewById(id);
            if (downloadAllPopupWindowDetails == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = (ImageView) rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_available_space;
            TextView tvAvailableSpace = (TextView) rootView.findViewById(id);
            if (tvAvailableSpace == null) {
                break missingId;
            }

            id = R.id.tv_downlaod_all_popupwindow;
            TextView tvDownloadAllPopupwindow = (TextView) rootView.findViewById(id);
            if (tvDownloadAllPopupwindow == null) {
                break missingId;
            }

            id = R.id.tv_video_number;
            TextView tvVideoNumber = (TextView) rootView.findViewById(id);
            if (tvVideoNumber == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root element; any other root type throws
            // ClassCastException here rather than the missing-view exception.
            return new DialogDownloadAudioBinding((LinearLayout) rootView,
                    downloadAllPopupWindowDetails, ivCancel, recyclerView, tvAvailableSpace,
                    tvDownloadAllPopupwindow, tvVideoNumber);
        }
        // getResourceName turns the integer id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
