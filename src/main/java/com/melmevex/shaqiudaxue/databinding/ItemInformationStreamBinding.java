/*
 * Gives typed access to the item_information_stream layout, whose root is a RelativeLayout holding
 * one image view, five text views and a VcTalkHomeVideo. inflate builds the tree and hands it to
 * bind. bind checks the seven children one after another and builds the object only if all are
 * present, throwing on the first that is missing.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.player.VcTalkHomeVideo;

public final class ItemInformationStreamBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView pepcView;

    @NonNull
    public final TextView courseSpeaker;

    @NonNull
    public final TextView courseSpeakerInfo;

    @NonNull
    public final TextView streamName;

    @NonNull
    public final TextView pepcButton;

    @NonNull
    public final TextView streamButton;

    @NonNull
    public final VcTalkHomeVideo streamVideo;

    /**
     * There are five TextView parameters in a row, so swapping two arguments here or in bind would
     * still compile but would attach fields to the wrong views; the order must match the bind
     * call.
     */
    private ItemInformationStreamBinding(@NonNull RelativeLayout rootLayout,
                                       @NonNull ImageView pepcView, @NonNull TextView courseSpeaker,
                                       @NonNull TextView courseSpeakerInfo,
                                         @NonNull TextView streamName,
                                         @NonNull TextView pepcButton,
                                       @NonNull TextView streamButton, @NonNull VcTalkHomeVideo streamVideo) {
        this.rootLayout = rootLayout;
        this.pepcView = pepcView;
        this.courseSpeaker = courseSpeaker;
        this.courseSpeakerInfo = courseSpeakerInfo;
        this.streamName = streamName;
        this.pepcButton = pepcButton;
        this.streamButton = streamButton;
        this.streamVideo = streamVideo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemInformationStreamBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so the inflated root gets no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInformationStreamBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here only supplies layout params; attaching happens only through addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_information_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInformationStreamBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out with id naming that view, which skips the constructor and
        // reports only the first absent child.
        missingId: {
            id = R.id.item_info_pepc_view;
            ImageView pepcView = rootView.findViewById(R.id.item_info_pepc_view);
            if (pepcView == null) {
                break missingId;
            }

            id = R.id.item_info_stream_course_speaker;
            TextView courseSpeaker = rootView.findViewById(R.id.item_info_stream_course_speaker);
            if (courseSpeaker == null) {
                break missingId;
            }

            id = R.id.item_info_stream_course_speaker_info;
            TextView courseSpeakerInfo = rootView.findViewById(R.id.item_info_stream_course_speaker_info);
            if (courseSpeakerInfo == null) {
                break missingId;
            }

            id = R.id.item_info_stream_name;
            // The local StreamName is the value passed on to the streamName field; the capital
            // letter has no effect on behaviour.
            TextView StreamName = rootView.findViewById(R.id.item_info_stream_name);
            if (StreamName == null) {
                break missingId;
            }

            id = R.id.item_info_stream_pepc_btn;
            TextView pepcButton = rootView.findViewById(R.id.item_info_stream_pepc_btn);
            if (pepcButton == null) {
                break missingId;
            }

            id = R.id.item_info_stream_stream_btn;
            TextView streamButton = rootView.findViewById(R.id.item_info_stream_stream_btn);
            if (streamButton == null) {
                break missingId;
            }

            id = R.id.item_info_stream_video;
            // findViewById is generic, so a view of another class under this id fails with a
            // ClassCastException at this assignment rather than coming back as null.
            VcTalkHomeVideo streamVideo = rootView.findViewById(R.id.item_info_stream_video);
            if (streamVideo == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly, with StreamName in
            // the fourth slot after the two speaker views.
            return new ItemInformationStreamBinding((RelativeLayout) rootView, pepcView, courseSpeaker,
                    courseSpeakerInfo, StreamName, pepcButton,
                    streamButton, streamVideo);
        }
        // For example, if item_info_stream_btn's sibling item_info_stream_video is absent, id is
        // R.id.item_info_stream_video here and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
