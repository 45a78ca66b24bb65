/*
 * Binds the fragment_school_child_vip layout, a RelativeLayout root whose one required child,
 * web_view_content, is an included layout wrapped in a SubWebViewLayoutBinding. inflate builds the
 * tree and bind checks for that child. bind then returns the pair, or throws with the missing id's
 * resource name.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentSchoolChildVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubWebViewLayoutBinding webViewContentBinding;

  private FragmentSchoolChildVipBinding(@NonNull RelativeLayout rootView,
      @NonNull SubWebViewLayoutBinding webViewContentBinding) {
    this.rootView = rootView;
    this.webViewContentBinding = webViewContentBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolChildVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolChildVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the detached root is added to it here.
    View root = inflater.inflate(R.layout.fragment_school_child_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolChildVipBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can appear in the exception text is web_view_content.
    missingId: {
      id = R.id.web_view_content;
      View webViewContent = rootView.findViewById(id);
      if (webViewContent == null) {
        break missingId;
      }
      // Views inside the included layout are reached through this nested binding's own fields.
      SubWebViewLayoutBinding webViewContentBinding = SubWebViewLayoutBinding.bind(webViewContent);

      return new FragmentSchoolChildVipBinding((RelativeLayout) rootView, webViewContentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
