/*
 * Binds the dialog_exam_topic layout, a ConstraintLayout root with a RecyclerView and an included
 * header that gets its own nested binding. bind resolves the header container first and hands it
 * to SubExamProgressRateBinding.bind, then finds the list. The holder therefore exposes the
 * header's views through head.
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

public final class DialogExamTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubExamProgressRateBinding head;

  @NonNull
  public final RecyclerView recyclerview;

  private DialogExamTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubExamProgressRateBinding head, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.head = head;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exam_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamTopicBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_head;
      // The header is kept as a plain View and passed whole to the nested bind. If that bind
      // throws, its exception propagates unchanged and skips the missing-id message below.
      View clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }
      SubExamProgressRateBinding head = SubExamProgressRateBinding.bind(clHead);

      // This lookup is reached only after the header bound without error, so a missing
      // recyclerview is reported under its own id.
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new DialogExamTopicBinding((ConstraintLayout) rootView, head, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
