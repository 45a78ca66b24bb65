/*
 * Binds the learn_footer layout, whose root is a ConstraintLayout holding one image. inflate
 * builds the view tree and then hands its root to bind. bind looks up the image by id and fails
 * with the resource name of that id when it is absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class LearnFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView learnFooterImg;

  private LearnFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView learnFooterImg) {
    this.rootView = rootView;
    this.learnFooterImg = learnFooterImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that the returned root is the layout's own root
    // and not the parent. A parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.learn_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnFooterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      // This is the only required view, so a failure here always reports learn_footer_img.
      id = R.id.learn_footer_img;
      ImageView learnFooterImg = rootView.findViewById(id);
      if (learnFooterImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a ConstraintLayout.
      return new LearnFooterBinding((ConstraintLayout) rootView, learnFooterImg);
    }
    // The resource name replaces the bare integer in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
