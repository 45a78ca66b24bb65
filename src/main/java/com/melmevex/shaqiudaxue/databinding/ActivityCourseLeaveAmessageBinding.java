/*
 * Gives typed access to the root and six child views of a course message layout. inflate builds
 * the layout and hands its root to bind. bind can also be called on a root inflated elsewhere; it
 * looks up every required child before constructing the instance, and fails with the id of the
 * first one that is missing.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityCourseLeaveAmessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final EditText etOpinion;

  @NonNull
  public final EditText etWeChatNumber;

  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvSubmit;

  private ActivityCourseLeaveAmessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeText, @NonNull EditText etOpinion, @NonNull EditText etWeChatNumber,
      @NonNull ToolBarBinding toolBar, @NonNull TextView tvComment1, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.changeText = changeText;
    this.etOpinion = etOpinion;
    this.etWeChatNumber = etWeChatNumber;
    this.toolBar = toolBar;
    this.tvComment1 = tvComment1;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseLeaveAmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseLeaveAmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, but the inflater never attaches the view.
    // Attachment happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_leave_amessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseLeaveAmessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in `id`.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the earliest missing view
    // is reported even when several are absent.
    missingId: {
      id = R.id.changeText;
      TextView changeText = rootView.findViewById(id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.et_opinion;
      EditText etOpinion = rootView.findViewById(id);
      if (etOpinion == null) {
        break missingId;
      }

      id = R.id.et_we_chat_number;
      EditText etWeChatNumber = rootView.findViewById(id);
      if (etWeChatNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding, and anything that bind throws passes
      // straight out of this method.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolbar);

      id = R.id.tv_comment_1;
      TextView tvComment1 = rootView.findViewById(id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once all lookups
      // have passed.
      return new ActivityCourseLeaveAmessageBinding((LinearLayout) rootView, changeText, etOpinion,
          etWeChatNumber, binding_toolBar, tvComment1, tvSubmit);
    }
    // If et_opinion is absent, id still holds R.id.et_opinion, so the message ends with that
    // entry's full name in package:id/et_opinion form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
