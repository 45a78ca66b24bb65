/*
 * Binds a ScrollView-rooted layout holding two CommentListView lists and a TagFlowLayout from the
 * com.zhy flowlayout library. inflate builds the tree from fragment_no_result, and bind resolves
 * the three children by id once. It keeps them in public final fields alongside the root returned
 * by getRoot.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.CommentListView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentNoResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CommentListView listViewLatelyStudy;

  @NonNull
  public final CommentListView listViewSearchRecord;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  private FragmentNoResultBinding(@NonNull ScrollView rootView,
      @NonNull CommentListView listViewLatelyStudy,
      @NonNull CommentListView listViewSearchRecord, @NonNull TagFlowLayout tagFlowLayout) {
    this.rootView = rootView;
    this.listViewLatelyStudy = listViewLatelyStudy;
    this.listViewSearchRecord = listViewSearchRecord;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and is added only when attachToParent is true, so in the false
   * case the returned binding's root has no parent.
   */
  @NonNull
  public static FragmentNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any one missing child stops the search. The thrown NullPointerException names that child
   * through getResourceName, and no partial binding is returned.
   */
  @NonNull
  public static FragmentNoResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the one that is missing.
    int id;
    missingId: {
      // Assigning the typed local from findViewById is an unchecked generic cast. A view with this
      // id but another class fails with ClassCastException here instead of returning null.
      id = R.id.listView_latelyStudy;
      CommentListView listViewLatelyStudy = rootView.findViewById(id);
      if (listViewLatelyStudy == null) {
        break missingId;
      }

      id = R.id.listView_search_record;
      CommentListView listViewSearchRecord = rootView.findViewById(id);
      if (listViewSearchRecord == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // The ScrollView cast is checked only after all three children are found.
      return new FragmentNoResultBinding((ScrollView) rootView, listViewLatelyStudy,
          listViewSearchRecord, tagFlowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
