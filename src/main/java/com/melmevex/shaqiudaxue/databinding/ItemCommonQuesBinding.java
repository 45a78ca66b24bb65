/*
 * Binds item_common_ques, a single-text item whose root is a RelativeLayout. inflate creates the
 * tree, and bind finds the one TextView by id or throws a NullPointerException that names the
 * missing id.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemCommonQuesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind assigns it from the cast root rather than from a lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView quesText;

  private ItemCommonQuesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView quesText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.quesText = quesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the branch below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_ques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonQuesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // With contentLayout taken from the root, this is the only lookup that can fail. The message
      // then carries a name of the form package:id/item_common_ques_tv, the package:type/entry
      // form that getResourceName returns.
      id = R.id.item_common_ques_tv;
      TextView quesText = rootView.findViewById(id);
      if (quesText == null) {
        break missingId;
      }

      return new ItemCommonQuesBinding((RelativeLayout) rootView, contentLayout, quesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
