/*
 * Wraps the item_flow_sv layout, whose root is itself a single TextView, so there are no children
 * to search for and bind only needs the root.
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

import java.util.Objects;

public final class ItemFlowSvBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;

  private ItemFlowSvBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemFlowSvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowSvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flow_sv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowSvBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-ID path, so a null root is rejected here with a
    // NullPointerException carrying the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    TextView text = (TextView) rootView;

    // root and text refer to the same TextView object; a root that is not a TextView fails the
    // cast above.
    return new ItemFlowSvBinding((TextView) rootView, text);
  }
}
