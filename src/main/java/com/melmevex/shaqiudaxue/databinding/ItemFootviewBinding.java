/*
 * Binds the item_footview layout, a LinearLayout root with one TextView child, keeping both as
 * fields. Inflating through either overload ends in bind, which finds the child by ID and throws a
 * NullPointerException naming textview_footview if the tree lacks it.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemFootviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textviewFootview;

  private ItemFootviewBinding(@NonNull LinearLayout root, @NonNull TextView textviewFootview) {
    this.root = root;
    this.textviewFootview = textviewFootview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footview, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textview_footview;
      TextView textviewFootview = rootView.findViewById(id);
      if (textviewFootview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new ItemFootviewBinding((LinearLayout) rootView, textviewFootview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
