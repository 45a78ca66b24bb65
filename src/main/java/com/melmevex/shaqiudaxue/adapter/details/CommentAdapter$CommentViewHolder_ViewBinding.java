/*
 * ButterKnife binding that fills the comment row holder's view fields from an inflated item view
 * and nulls them again on unbind. The constructor must run before the holder touches its fields,
 * and unbind may be called only once per binding.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class CommentAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can find the holder. It is null after unbinding, and that null is how a second
   * unbind is detected.
   */
  private CommentAdapter.CommentViewHolder target;

  @UiThread
  public CommentAdapter$CommentViewHolder_ViewBinding(CommentAdapter.CommentViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from the layout or the
    // view has another type. The quoted field description is used in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.textVeiw_name_listView, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.content_listView, "field 'tvContent'", TextView.class);
    target.ivUserType = Utils.findRequiredViewAsType(source, R.id.user_type_comment, "field 'ivUserType'", ImageView.class);
    target.tvFirstLevelComment = Utils.findRequiredViewAsType(source, R.id.tv_first_level_comment, "field 'tvFirstLevelComment'", TextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.textView_dianzan_listView, "field 'tvPraiseCount'", TextView.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.imageView_dianzan_listView, "field 'ivPraise'", ImageView.class);
    target.rivUserHead = Utils.findRequiredViewAsType(source, R.id.riundedImageView_comment_item, "field 'rivUserHead'", ImageView.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.layout_dianzan_listView, "field 'llPraise'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.CommentViewHolder target = this.target;
    // A second unbind call throws here instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.tvName = null;
    target.tvContent = null;
    target.ivUserType = null;
    target.tvFirstLevelComment = null;
    target.tvPraiseCount = null;
    target.ivPraise = null;
    target.rivUserHead = null;
    target.llPraise = null;
    target.ratingBar = null;
  }
}
