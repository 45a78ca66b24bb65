/*
 * Binds the comment-row layout item_comment_sv_sub to typed fields. One of the two inflate methods
 * creates the view tree, then bind looks up five child views by id and wraps them, with the
 * LinearLayout root, in a new instance. The lookups happen once, at bind time, so callers read the
 * fields instead of calling findViewById again. bind throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentSvSubBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to LinearLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  /**
   * Found under R.id.tv_prise, whose spelling differs from the field name, so search by that id
   * when tracing the layout.
   */
  @NonNull
  public final TextView praise;

  @NonNull
  public final TextView time;

  private ItemCommentSvSubBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView content, @NonNull TextView name, @NonNull TextView praise,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.name = name;
    this.praise = praise;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSvSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSvSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params for the root from
    // parent without adding it. When attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_comment_sv_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSvSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Ids are checked in this order, so if both tv_name and tv_time are absent the message
      // reports tv_name, the first one reached.
      id = R.id.iv_head;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_prise;
      TextView praise = rootView.findViewById(id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast to LinearLayout happens
      // here, after the children are found.
      return new ItemCommentSvSubBinding((LinearLayout) rootView, avatar, content, name, praise,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
