/*
 * Binds the tool_bar_job layout, whose root must be a Toolbar, to typed references for its back,
 * collect and share images and its title text. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child by ID in a fixed order, then either builds the
 * binding or throws with the resource name of the first ID it could not find. Callers inflate or
 * bind an existing tree once, then read the public fields or getRoot.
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

public final class ToolBarJobBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  private ToolBarJobBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull ImageView collect, @NonNull ImageView share, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.collect = collect;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout, not the parent, as the returned view, so bind
    // searches the right tree; a given parent still supplies the child's layout parameters. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.tool_bar_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarJobBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView collect = (ImageView) rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView share = (ImageView) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolBarJobBinding((Toolbar) rootView, back, collect, share, title);
    }
    // id still holds the last ID tried, which is the first one missing; if both iv_share and
    // toolbar_title are absent, iv_share is reported because the title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
