/*
 * Binds the dialog_live_push_orientation layout to typed fields; it is a ConstraintLayout root
 * with a title, two text choices and an assist view. inflate creates the view tree and defers to
 * bind. bind resolves each child by ID and either returns a complete binding or throws with the
 * name of the first absent ID.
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

public final class DialogLivePushOrientationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View rather than a TextView, so text methods are not available through this
   * field without a cast.
   */
  @NonNull
  public final View tvAssist;

  @NonNull
  public final TextView tvHorizontal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVertical;

  private DialogLivePushOrientationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tvAssist, @NonNull TextView tvHorizontal, @NonNull TextView tvTitle,
      @NonNull TextView tvVertical) {
    this.rootView = rootView;
    this.tvAssist = tvAssist;
    this.tvHorizontal = tvHorizontal;
    this.tvTitle = tvTitle;
    this.tvVertical = tvVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePushOrientationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePushOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // Attaching waits for the explicit addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_live_push_orientation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePushOrientationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The lookup order is tv_assist, tv_horizontal, tv_title, tv_vertical, and the first one
      // that returns null is reported. Each findViewById searches the root and all of its
      // descendants.
      id = R.id.tv_assist;
      View tvAssist = rootView.findViewById(id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_horizontal;
      TextView tvHorizontal = rootView.findViewById(id);
      if (tvHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vertical;
      TextView tvVertical = rootView.findViewById(id);
      if (tvVertical == null) {
        break missingId;
      }

      return new DialogLivePushOrientationBinding((ConstraintLayout) rootView, tvAssist,
          tvHorizontal, tvTitle, tvVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
