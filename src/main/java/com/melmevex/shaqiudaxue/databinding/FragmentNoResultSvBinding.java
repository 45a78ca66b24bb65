/*
 * Binds the fragment_no_result_sv layout: a ScrollView root with a delete icon and a
 * TagFlowLayout. inflate creates the view tree and bind looks up the two children once. Callers
 * then use ivDelete and tagFlowLayout directly, with getRoot giving the ScrollView.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentNoResultSvBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  private FragmentNoResultSvBinding(@NonNull ScrollView rootView, @NonNull ImageView ivDelete,
      @NonNull TagFlowLayout tagFlowLayout) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach. With no parent, the root's layout_ attributes yield no
   * layout params.
   */
  @NonNull
  public static FragmentNoResultSvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoResultSvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_result_sv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * An iv_delete miss is reported before tag_flow_layout is even searched, because the labeled
   * block is left at the first null.
   */
  @NonNull
  public static FragmentNoResultSvBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the one that is missing.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // FragmentNoResultBinding resolves the same tag_flow_layout id, but each bind searches only
      // beneath its own rootView.
      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      return new FragmentNoResultSvBinding((ScrollView) rootView, ivDelete, tagFlowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
