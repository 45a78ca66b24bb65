/*
 * Binds item_content_title, a title row with a separator view under a LinearLayoutCompat root.
 * inflate builds the tree, and bind collects the line view and the title text by id. bind throws a
 * NullPointerException with the resource name of the first view it cannot find.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemContentTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView. It comes from the cast root in bind, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Typed as a plain View found under R.id.line, so only View methods are available through it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private ItemContentTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull View line, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. The branch below calls
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // This cast fails with ClassCastException before any lookup if the given view is not a
      // LinearLayoutCompat, for example when bind is handed a child TextView instead of the layout
      // root.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Checked after line, so a layout missing both reports R.id.line in the message.
      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemContentTitleBinding((LinearLayoutCompat) rootView, container, line, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
