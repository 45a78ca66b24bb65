/*
 * Binds the dialog_exam_time_end layout, whose ConstraintLayout root holds a button, an image view
 * and two text views, to typed final fields. Both inflate overloads end in bind. bind resolves the
 * four children by id and either builds the holder or throws, naming the first one it could not
 * find.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogExamTimeEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewGrades;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private DialogExamTimeEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnViewGrades, @NonNull ImageView ivHead, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnViewGrades = btnViewGrades;
    this.ivHead = ivHead;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamTimeEndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must add it to a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamTimeEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exam_time_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamTimeEndBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block is left by break only on a failed lookup, so reaching the throw below
    // always means id holds the missing view's resource.
    missingId: {
      id = R.id.btn_view_grades;
      Button btnViewGrades = (Button) rootView.findViewById(id);
      if (btnViewGrades == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      return new DialogExamTimeEndBinding((ConstraintLayout) rootView, btnViewGrades, ivHead,
          textView2, textView3);
    }
    // getResourceName turns the int id back into its full resource name, ending for example in
    // id/textView3 if that was the first absent view, and the NullPointerException carries that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
