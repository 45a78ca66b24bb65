/*
 * Gives typed access to the item_invite_record layout: two plain views, a Guideline and four text
 * views under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks
 * the seven children in a fixed order and builds the object only when all exist. Otherwise it
 * throws an exception naming the first missing id.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemInviteRecordBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * assist and secondAssist are typed as plain View, so any view class under those ids passes
     * the lookup.
     */
    @NonNull
    public final View assist;

    @NonNull
    public final View secondAssist;

    /**
     * The Guideline must be found like any other child, or bind throws even though the four text
     * views are present.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView inviteReward;

    @NonNull
    public final TextView inviteType;

    @NonNull
    public final TextView invitees;

    @NonNull
    public final TextView inviteTime;

    /**
     * The constructor is private and called only by bind after every lookup returned non-null; the
     * argument order must match, since swapping two of the four TextView parameters would compile
     * but bind the wrong views.
     */
    private ItemInviteRecordBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull View assist, @NonNull View secondAssist,
                                    @NonNull Guideline guideline, @NonNull TextView inviteReward,
                                    @NonNull TextView inviteType, @NonNull TextView invitees,
                                    @NonNull TextView inviteTime) {
        this.rootLayout = rootLayout;
        this.assist = assist;
        this.secondAssist = secondAssist;
        this.guideline = guideline;
        this.inviteReward = inviteReward;
        this.inviteType = inviteType;
        this.invitees = invitees;
        this.inviteTime = inviteTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params during inflation; attaching is left to addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_invite_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null lookup breaks out with id holding that view's id, so only the first missing child
        // in this order is reported.
        missingId: {
            id = R.id.assist;
            View assist = rootView.findViewById(R.id.assist);
            if (assist == null) {
                break missingId;
            }

            // The id assist1 fills the secondAssist field, so the field name and the layout id
            // differ here.
            id = R.id.assist1;
            View secondAssist = rootView.findViewById(R.id.assist1);
            if (secondAssist == null) {
                break missingId;
            }

            id = R.id.guideline;
            // findViewById is generic, so a view under R.id.guideline that is not a Guideline
            // fails with a ClassCastException at this assignment.
            Guideline guideline = rootView.findViewById(R.id.guideline);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.tv_invite_reward;
            TextView inviteReward = rootView.findViewById(R.id.tv_invite_reward);
            if (inviteReward == null) {
                break missingId;
            }

            id = R.id.tv_invite_type;
            TextView inviteType = rootView.findViewById(R.id.tv_invite_type);
            if (inviteType == null) {
                break missingId;
            }

            id = R.id.tv_invitees;
            TextView invitees = rootView.findViewById(R.id.tv_invitees);
            if (invitees == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView inviteTime = rootView.findViewById(R.id.tv_time);
            if (inviteTime == null) {
                break missingId;
            }

            return new ItemInviteRecordBinding((ConstraintLayout) rootView, assist, secondAssist,
                    guideline, inviteReward, inviteType, invitees, inviteTime);
        }
        // For example, if tv_invitees is absent, the three helper views and two text views are
        // found but discarded, id is R.id.tv_invitees, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
