/*
 * Wraps the item_time layout, whose root is an RRelativeLayout, and exposes a CSSTextView, a
 * TextView and a RankWeek view as fields. Both inflate overloads end in bind, which finds the
 * three children by id. If any is absent, bind fails with a NullPointerException naming the first
 * one missing.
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
import com.melmevex.shaqiudaxue.widget.RankWeek;
import com.ruffian.library.widget.RRelativeLayout;
import com.sflin.csstextview.CSSTextView;

public final class ItemTimeBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final CSSTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RankWeek weekView;

  private ItemTimeBinding(@NonNull RRelativeLayout rootView, @NonNull CSSTextView tvTime,
      @NonNull TextView tvTitle, @NonNull RankWeek weekView) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new root itself, which is what
    // bind expects; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.item_time, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tv_time is checked first, then tv_title, then weekView; the id variable always holds the id
    // currently being looked up.
    missingId: {
      id = R.id.tv_time;
      CSSTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.weekView;
      RankWeek weekView = rootView.findViewById(id);
      if (weekView == null) {
        break missingId;
      }

      // The root cast requires the layout root to be an RRelativeLayout.
      return new ItemTimeBinding((RRelativeLayout) rootView, tvTime, tvTitle, weekView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
