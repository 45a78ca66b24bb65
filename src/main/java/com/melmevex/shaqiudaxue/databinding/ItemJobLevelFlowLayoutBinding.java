/*
 * Binds a layout whose entire tree is a single TextView, so bind performs no child lookups and
 * only checks for null before casting.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemJobLevelFlowLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  /**
   * This is the same object as root, since the layout has no children. The field gives the
   * TextView a named handle alongside getRoot.
   */
  @NonNull
  public final TextView levelView;

  private ItemJobLevelFlowLayoutBinding(@NonNull TextView root, @NonNull TextView levelView) {
    this.root = root;
    this.levelView = levelView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemJobLevelFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobLevelFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_job_level_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobLevelFlowLayoutBinding bind(@NonNull View rootView) {
    // This is the only failure message that is just the parameter name. There is no ID to report,
    // because nothing is looked up by ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the inflated root is any view type other than
    // TextView.
    TextView levelView = (TextView) rootView;

    return new ItemJobLevelFlowLayoutBinding((TextView) rootView, levelView);
  }
}
