/*
 * Binds the views of the tool_bar_personal_data layout, whose root must be a Toolbar, to typed
 * final fields. Both inflate overloads end in bind, and a caller may also pass an already inflated
 * root straight to bind. bind finds the save button, the two images and the title by id, and
 * reuses the root itself as toolBarTop, so rootView and toolBarTop are the same Toolbar. A missing
 * child stops construction with an exception that names its resource.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ToolBarPersonalDataBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button buttonSaveData;

  @NonNull
  public final ImageView finishPersonalData;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final Toolbar toolBarTop;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so every instance comes from bind, which has already null-checked each child
   * argument.
   */
  private ToolBarPersonalDataBinding(@NonNull Toolbar rootView, @NonNull Button buttonSaveData,
      @NonNull ImageView finishPersonalData, @NonNull ImageView ivRecharge,
      @NonNull Toolbar toolBarTop, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.buttonSaveData = buttonSaveData;
    this.finishPersonalData = finishPersonalData;
    this.ivRecharge = ivRecharge;
    this.toolBarTop = toolBarTop;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, while parent still supplies
    // the LayoutParams for the root. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.tool_bar_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarPersonalDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.button_saveData;
      Button buttonSaveData = (Button) rootView.findViewById(id);
      if (buttonSaveData == null) {
        break missingId;
      }

      id = R.id.finish_personalData;
      ImageView finishPersonalData = (ImageView) rootView.findViewById(id);
      if (finishPersonalData == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = (ImageView) rootView.findViewById(id);
      if (ivRecharge == null) {
        break missingId;
      }

      // Not looked up by id: this cast throws ClassCastException when the root is not a Toolbar,
      // and that happens before the title lookup runs.
      Toolbar toolBarTop = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolBarPersonalDataBinding((Toolbar) rootView, buttonSaveData, finishPersonalData,
          ivRecharge, toolBarTop, toolbarTitle);
    }
    // Reached only through a break, so id names the first absent view in lookup order. For
    // example, if the save button and the finish image exist but iv_recharge does not, the message
    // names iv_recharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
