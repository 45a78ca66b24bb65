/*
 * Binds the item_help_back layout, a RelativeLayout root with five required children: a
 * LinearLayout, three TextViews and one view kept only as View. inflate builds the tree and passes
 * its root to bind. bind looks up the children in field order and stores them through the private
 * constructor. It throws a NullPointerException with the resource name of the first child it
 * cannot find. Because every field is final and assigned once, a binding keeps pointing at the
 * views of the tree it was created from.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemHelpBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout itemHelpBackLately;

  @NonNull
  public final TextView itemHelpBackLatelyReplay;

  /**
   * Held as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View itemHelpBackNew;

  @NonNull
  public final TextView itemHelpBackTime;

  @NonNull
  public final TextView itemHelpBackTitle;

  private ItemHelpBackBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout itemHelpBackLately, @NonNull TextView itemHelpBackLatelyReplay,
      @NonNull View itemHelpBackNew, @NonNull TextView itemHelpBackTime,
      @NonNull TextView itemHelpBackTitle) {
    this.root = root;
    this.itemHelpBackLately = itemHelpBackLately;
    this.itemHelpBackLatelyReplay = itemHelpBackLatelyReplay;
    this.itemHelpBackNew = itemHelpBackNew;
    this.itemHelpBackTime = itemHelpBackTime;
    this.itemHelpBackTitle = itemHelpBackTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHelpBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_back, parent, false);
    // Attaching is a separate step after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_help_back_lately;
      LinearLayout itemHelpBackLately = rootView.findViewById(id);
      if (itemHelpBackLately == null) {
        break missingId;
      }

      id = R.id.item_help_back_lately_replay;
      TextView itemHelpBackLatelyReplay = rootView.findViewById(id);
      if (itemHelpBackLatelyReplay == null) {
        break missingId;
      }

      id = R.id.item_help_back_new;
      View itemHelpBackNew = rootView.findViewById(id);
      if (itemHelpBackNew == null) {
        break missingId;
      }

      id = R.id.item_help_back_time;
      TextView itemHelpBackTime = rootView.findViewById(id);
      if (itemHelpBackTime == null) {
        break missingId;
      }

      id = R.id.item_help_back_title;
      TextView itemHelpBackTitle = rootView.findViewById(id);
      if (itemHelpBackTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; each field receives the view found for the
      // matching item_help_back ID.
      return new ItemHelpBackBinding((RelativeLayout) rootView, itemHelpBackLately,
          itemHelpBackLatelyReplay, itemHelpBackNew, itemHelpBackTime, itemHelpBackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
