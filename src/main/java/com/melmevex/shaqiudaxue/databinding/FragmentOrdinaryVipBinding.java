/*
 * Binds the fragment_ordinary_vip layout: a LinearLayout root with a FrameLayout container and an
 * ExpandLayout tab holder. inflate builds the tree, and bind resolves both children once into
 * public final fields. Those fields stay bound to that one inflated tree for the binding's
 * lifetime.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.ExpandLayout;

public final class FragmentOrdinaryVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ExpandLayout llTabContainer;

  private FragmentOrdinaryVipBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ExpandLayout llTabContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llTabContainer = llTabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdinaryVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView, so a parent is
   * required in that case.
   */
  @NonNull
  public static FragmentOrdinaryVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ordinary_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * fl_container is checked first, then ll_tab_container. The first null exits the labeled block,
   * and the thrown message names that id.
   */
  @NonNull
  public static FragmentOrdinaryVipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the one that is missing.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_tab_container;
      // Named llTabContainer but typed as ExpandLayout. The view with this id must be an
      // ExpandLayout or a subclass, or the assignment throws ClassCastException.
      ExpandLayout llTabContainer = rootView.findViewById(id);
      if (llTabContainer == null) {
        break missingId;
      }

      return new FragmentOrdinaryVipBinding((LinearLayout) rootView, flContainer, llTabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
