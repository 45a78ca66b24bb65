/*
 * Binds fragment_shortvideo_sub, whose LinearLayout root holds a SmartRefreshLayout and a
 * RecyclerView. bind finds the refresh layout first, then the list, and returns them together or
 * throws naming the first id it could not find.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShortvideoSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; whatever view has
   * R.id.refreshLayout is cast to this type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView svRecyclerview;

  private FragmentShortvideoSubBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView svRecyclerview) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.svRecyclerview = svRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortvideoSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortvideoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shortvideo_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortvideoSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when refreshLayout was found. findViewById searches the whole subtree under
      // rootView, so the list is found whether or not it sits inside the refresh layout.
      id = R.id.sv_recyclerview;
      RecyclerView svRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (svRecyclerview == null) {
        break missingId;
      }

      return new FragmentShortvideoSubBinding((LinearLayout) rootView, refreshLayout,
          svRecyclerview);
    }
    // If both views are absent, only refreshLayout is reported, because the block is left at the
    // first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
