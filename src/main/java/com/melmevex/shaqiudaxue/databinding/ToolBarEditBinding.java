/*
 * Binds an edit toolbar: a Toolbar root with a back ImageView, edit and title TextViews, and the
 * root again as toolbar. bind finds back, casts the root, then finds toolbar_edit and
 * toolbar_title. It constructs the binding only when every step passes.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ToolBarEditBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  /**
   * Same instance as getRoot().
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView title;

  private ToolBarEditBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull Toolbar toolbar, @NonNull TextView edit, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.toolbar = toolbar;
    this.edit = edit;
    this.title = title;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not converted to layout params, which
    // matters if the result is added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_bar_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarEditBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The cast follows the back check. A missing back reports NullPointerException first, and a
      // wrong root type reports ClassCastException before toolbar_edit is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolBarEditBinding((Toolbar) rootView, back, toolbar, edit, title);
    }
    // With back and toolbar_edit found but toolbar_title absent, id holds toolbar_title's ID and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
