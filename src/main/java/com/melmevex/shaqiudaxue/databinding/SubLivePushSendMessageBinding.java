/*
 * Binds the sub_live_push_send_message layout, a LinearLayout holding an EditText, a Button and an
 * ImageView, to typed fields. Callers inflate it or pass a root to bind. bind finds the three
 * children by id, stops at the first absent one and reports it by resource name.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class SubLivePushSendMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSendMsg;

    @NonNull
    public final EditText etMsg;

    @NonNull
    public final ImageView ivSelectImg;

    /**
     * The root itself cast to LinearLayout, so it is the same object as rootView and getRoot().
     */
    @NonNull
    public final LinearLayout sendMsgLayout;

    private SubLivePushSendMessageBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSendMsg, @NonNull EditText etMsg, @NonNull ImageView ivSelectImg,
            @NonNull LinearLayout sendMsgLayout) {
        this.rootView = rootView;
        this.btnSendMsg = btnSendMsg;
        this.etMsg = etMsg;
        this.ivSelectImg = ivSelectImg;
        this.sendMsgLayout = sendMsgLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubLivePushSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubLivePushSendMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sub_live_push_send_message, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubLivePushSendMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run in the order btn_send_msg, et_msg, iv_select_img, so if more than
            // one is absent, the earliest in this order is reported.
            id = R.id.btn_send_msg;
            Button btnSendMsg = (Button) rootView.findViewById(id);
            if (btnSendMsg == null) {
                break missingId;
            }

            id = R.id.et_msg;
            EditText etMsg = (EditText) rootView.findViewById(id);
            if (etMsg == null) {
                break missingId;
            }

            id = R.id.iv_select_img;
            ImageView ivSelectImg = (ImageView) rootView.findViewById(id);
            if (ivSelectImg == null) {
                break missingId;
            }

            // Cast only after the three lookups succeed. A root that is not a LinearLayout
            // therefore surfaces as ClassCastException rather than as a missing-id error.
            LinearLayout sendMsgLayout = (LinearLayout) rootView;

            return new SubLivePushSendMessageBinding((LinearLayout) rootView, btnSendMsg, etMsg,
                    ivSelectImg, sendMsgLayout);
        }
        // id still holds the id of the failed lookup; getResourceName turns it into a readable
        // name such as package:id/et_msg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
