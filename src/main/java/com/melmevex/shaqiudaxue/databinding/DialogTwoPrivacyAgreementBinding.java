/*
 * Wraps the dialog_two_privacy_agreement layout, holding its root ConstraintLayout and nine text
 * views in final fields. The inflate overloads inflate the layout resource and pass the tree to
 * bind. bind checks each of the nine ids in turn and returns a binding only if all of them
 * resolve. Otherwise it throws a NullPointerException naming the first missing id, so a partly
 * filled binding is never returned.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogTwoPrivacyAgreementBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvAssist1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvMsg3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * Private; bind is the only caller and passes only checked, non-null views.
   */
  private DialogTwoPrivacyAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAssist, @NonNull TextView tvAssist1, @NonNull TextView tvCancel,
      @NonNull TextView tvFinish, @NonNull TextView tvMsg1, @NonNull TextView tvMsg2,
      @NonNull TextView tvMsg3, @NonNull TextView tvTitle, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.tvAssist = tvAssist;
    this.tvAssist1 = tvAssist1;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvMsg3 = tvMsg3;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.dialog_two_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All checking happens in bind.
    return bind(root);
  }

  @NonNull
  public static DialogTwoPrivacyAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first records its id, so the failure message names the view that stopped the
      // chain; e.g. with tv_msg2 absent, tv_assist, tv_assist1, tv_cancel, tv_finish and tv_msg1
      // are found first and the exception names tv_msg2.
      id = R.id.tv_assist;
      TextView tvAssist = rootView.findViewById(id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_assist1;
      TextView tvAssist1 = rootView.findViewById(id);
      if (tvAssist1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = rootView.findViewById(id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextView tvMsg2 = rootView.findViewById(id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_msg3;
      TextView tvMsg3 = rootView.findViewById(id);
      if (tvMsg3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups pass, so a wrong root type surfaces as
      // ClassCastException here rather than as the missing-view message.
      return new DialogTwoPrivacyAgreementBinding((ConstraintLayout) rootView, tvAssist, tvAssist1,
          tvCancel, tvFinish, tvMsg1, tvMsg2, tvMsg3, tvTitle, tvTitleTwo);
    }
    // getResourceName gives the id's full resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
