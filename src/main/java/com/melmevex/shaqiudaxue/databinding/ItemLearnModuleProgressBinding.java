/*
 * Binds the item_learn_module_progress layout: a ConstraintLayout root holding a position icon, a
 * RippleProgressBar and a module label. inflate builds the tree and passes it to bind. bind
 * resolves iv_position, learn_module_progress and tv_module in that order and returns the binding,
 * or throws a NullPointerException carrying the resource name of the first id not found.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.RippleProgressBar;

public final class ItemLearnModuleProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final RippleProgressBar learnModuleProgress;

  @NonNull
  public final TextView moduleText;

  private ItemLearnModuleProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView positionIcon, @NonNull RippleProgressBar learnModuleProgress,
      @NonNull TextView moduleText) {
    this.rootView = rootView;
    this.positionIcon = positionIcon;
    this.learnModuleProgress = learnModuleProgress;
    this.moduleText = moduleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnModuleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnModuleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout params come from parent while the add happens below
    // only on request; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_learn_module_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnModuleProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break happens id already names the view
    // that was missing.
    missingId: {
      id = R.id.iv_position;
      ImageView positionIcon = (ImageView) rootView.findViewById(id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.learn_module_progress;
      // The cast needs the app's RippleProgressBar type at this id; any other view type there
      // makes it throw ClassCastException.
      RippleProgressBar learnModuleProgress = (RippleProgressBar) rootView.findViewById(id);
      if (learnModuleProgress == null) {
        break missingId;
      }

      id = R.id.tv_module;
      TextView moduleText = (TextView) rootView.findViewById(id);
      if (moduleText == null) {
        break missingId;
      }

      return new ItemLearnModuleProgressBinding((ConstraintLayout) rootView, positionIcon,
          learnModuleProgress, moduleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
