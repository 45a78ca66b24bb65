/*
 * Binds the learn records root screen: an edit button, an instruction icon, a segmented tab strip
 * and a ViewPager under a ConstraintLayout root. inflate builds the tree and bind resolves the
 * four children by id in order, returning a binding or throwing a NullPointerException that names
 * the first id not found.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.melmevex.shaqiudaxue.R;

public final class FragmentLearnRecordsRootBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageView ivShowInstruction;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLearnRecordsRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEdit, @NonNull ImageView ivShowInstruction,
      @NonNull SegmentTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.ivShowInstruction = ivShowInstruction;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnRecordsRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnRecordsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so parent only supplies layout params; the add below happens only for
    // attachToParent true and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_learn_records_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnRecordsRootBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The button is checked first, so a layout lacking both btn_edit and view_pager reports
      // btn_edit.
      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_show_instruction;
      ImageView ivShowInstruction = rootView.findViewById(id);
      if (ivShowInstruction == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentLearnRecordsRootBinding((ConstraintLayout) rootView, btnEdit,
          ivShowInstruction, tabLayout, viewPager);
    }
    // Turns the failed int id into its resource name, e.g. one ending in id/tab_layout when only
    // the tab strip is missing, and puts it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
