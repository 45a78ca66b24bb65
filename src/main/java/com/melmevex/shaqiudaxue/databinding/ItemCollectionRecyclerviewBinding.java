/*
 * Binds one row of item_collection_recyclerview, whose root is the app's SwipeMenuLayout, to typed
 * fields for a delete button, a course image, a RelativeLayout, and course title and info text.
 * inflate builds the row and hands it to bind. bind resolves the five child views in a fixed order
 * and either returns a binding with every field set or throws, naming the first view it could not
 * find.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.SwipeMenuLayout;

public final class ItemCollectionRecyclerviewBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout so getRoot gives callers the swipe container without a cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView courseCollectImage;

  @NonNull
  public final RelativeLayout collectLayout;

  @NonNull
  public final TextView courseInfo;

  @NonNull
  public final TextView courseTitle;

  /**
   * Private; bind calls it only once all five lookups are non-null.
   */
  private ItemCollectionRecyclerviewBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Button deleteButton, @NonNull ImageView courseCollectImage,
      @NonNull RelativeLayout collectLayout, @NonNull TextView courseInfo,
      @NonNull TextView courseTitle) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.courseCollectImage = courseCollectImage;
    this.collectLayout = collectLayout;
    this.courseInfo = courseInfo;
    this.courseTitle = courseTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; when attachToParent is true, the row is added
    // by hand below and parent must not be null.
    View root = inflater.inflate(R.layout.item_collection_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field deleteButton is resolved from R.id.deteleBtn; renaming that ID on one side only
      // makes this lookup return null and bind throw.
      id = R.id.deteleBtn;
      Button deleteButton = rootView.findViewById(R.id.deteleBtn);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.iv_course_collect;
      ImageView courseCollectImage = rootView.findViewById(R.id.iv_course_collect);
      if (courseCollectImage == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      // As with every lookup here, a view with this ID that is not a RelativeLayout throws
      // ClassCastException on assignment instead of reaching the missing-ID message.
      RelativeLayout collectLayout = rootView.findViewById(R.id.rl_collect);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.tv_course_info;
      TextView courseInfo = rootView.findViewById(R.id.tv_course_info);
      if (courseInfo == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView courseTitle = rootView.findViewById(R.id.tv_course_title);
      if (courseTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a SwipeMenuLayout, for
      // example a child view instead of the row root.
      return new ItemCollectionRecyclerviewBinding((SwipeMenuLayout) rootView, deleteButton,
          courseCollectImage, collectLayout, courseInfo, courseTitle);
    }
    // For example, "com.melmevex.shaqiudaxue:id/rl_collect".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
