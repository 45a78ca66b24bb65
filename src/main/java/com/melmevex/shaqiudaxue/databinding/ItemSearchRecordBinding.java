/*
 * Binds a search-record item, a RelativeLayout root holding one image view and one text view.
 * inflate loads item_search_record and calls bind, which must find both children before building
 * the binding. If either is absent, bind throws a NullPointerException carrying that view's
 * resource name.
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
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemSearchRecordBinding implements ViewBinding {
  /**
   * Private root with the RelativeLayout type that the cast in bind guarantees.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewItemSearchRecord;

  @NonNull
  public final TextView textViewItemSearchRecord;

  private ItemSearchRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewItemSearchRecord, @NonNull TextView textViewItemSearchRecord) {
    this.rootView = rootView;
    this.imageViewItemSearchRecord = imageViewItemSearchRecord;
    this.textViewItemSearchRecord = textViewItemSearchRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this method, not the inflater, decides attachment; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Checked first, so when both children are missing only this id is reported.
      id = R.id.imageView_item_searchRecord;
      ImageView imageViewItemSearchRecord = rootView.findViewById(id);
      if (imageViewItemSearchRecord == null) {
        break missingId;
      }

      id = R.id.textView_item_searchRecord;
      TextView textViewItemSearchRecord = rootView.findViewById(id);
      if (textViewItemSearchRecord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of item_search_record is not a
      // RelativeLayout.
      return new ItemSearchRecordBinding((RelativeLayout) rootView, imageViewItemSearchRecord,
          textViewItemSearchRecord);
    }
    // The break leaves id at the failed lookup, and getResourceName turns it back into the
    // readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
