/*
 * Binds R.layout.layout_vip_tab, a RelativeLayout root holding a ConstraintLayout, two ImageViews
 * and a title TextView. Callers get a binding from either inflate overload or by binding an
 * existing view directly. bind requires all four ids, in the order cl_tab_tap, iv_tab_icon,
 * iv_tab_recommend, tv_tab_title, and throws naming the first one it cannot find.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

/**
 * In any built binding, clTabTap is a different view from the root, because one object cannot pass
 * both the ConstraintLayout and the RelativeLayout casts.
 */
public final class LayoutVipTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTabTap;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final ImageView ivTabRecommend;

  @NonNull
  public final TextView tvTabTitle;

  private LayoutVipTabBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clTabTap,
      @NonNull ImageView ivTabIcon, @NonNull ImageView ivTabRecommend,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.clTabTap = clTabTap;
    this.ivTabIcon = ivTabIcon;
    this.ivTabRecommend = ivTabRecommend;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are not applied and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vip_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipTabBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_tab_tap;
      ConstraintLayout clTabTap = rootView.findViewById(id);
      if (clTabTap == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = rootView.findViewById(id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab_recommend;
      ImageView ivTabRecommend = rootView.findViewById(id);
      if (ivTabRecommend == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must still be a RelativeLayout or
      // this cast throws.
      return new LayoutVipTabBinding((RelativeLayout) rootView, clTabTap, ivTabIcon,
          ivTabRecommend, tvTabTitle);
    }
    // A missing iv_tab_recommend, for instance, produces a message ending in :id/iv_tab_recommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
