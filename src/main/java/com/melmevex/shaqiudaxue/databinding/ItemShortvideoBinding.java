/*
 * Binds the short-video item layout, a LinearLayout root holding an SvPlayer, a circular avatar,
 * container layouts, a divider-like View and a series of text views, some of them library widgets.
 * inflate loads item_shortvideo and calls bind, which looks up sixteen children in a fixed order
 * and builds the binding only when every one is found. Several fields are named differently from
 * their ids, such as shortvideo for item_video and tagTv for tv_tag. The first absent id stops the
 * lookup and is reported by resource name in a NullPointerException.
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
import com.melmevex.shaqiudaxue.widget.player.SvPlayer;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShortvideoBinding implements ViewBinding {
  /**
   * Private root, typed as LinearLayout for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the item_video id. The view in the layout must be an SvPlayer, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SvPlayer shortvideo;

  /**
   * Found by the iv_head id.
   */
  @NonNull
  public final CircleImageView headIv;

  /**
   * Found by layout_arrow. commentLayout below comes from layout_comment and is an RLinearLayout,
   * not a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout arrowLayout;

  @NonNull
  public final RLinearLayout commentLayout;

  /**
   * A plain View from the lineview id, and the only child here without a widget type.
   */
  @NonNull
  public final View lineview;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContenet;

  @NonNull
  public final TextView tvContentComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrise;

  @NonNull
  public final TextView tvPriseComment;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShopping;

  /**
   * Despite the tv prefix, this is a LinearLayout found by tv_shopping_layout; tvShopping is the
   * separate TextView from tv_shopping.
   */
  @NonNull
  public final LinearLayout tvShoppingLayout;

  /**
   * An RTextView from the tv_tag id, last in bind's lookup order.
   */
  @NonNull
  public final RTextView tagTv;

  private ItemShortvideoBinding(@NonNull LinearLayout rootView, @NonNull SvPlayer shortvideo,
      @NonNull CircleImageView headIv, @NonNull LinearLayout arrowLayout,
      @NonNull RLinearLayout commentLayout, @NonNull View lineview, @NonNull TextView tvCollect,
      @NonNull TextView tvComment, @NonNull TextView tvContenet,
      @NonNull TextView tvContentComment, @NonNull TextView tvName, @NonNull TextView tvPrise,
      @NonNull TextView tvPriseComment, @NonNull TextView tvShare, @NonNull TextView tvShopping,
      @NonNull LinearLayout tvShoppingLayout, @NonNull RTextView tagTv) {
    this.rootView = rootView;
    this.shortvideo = shortvideo;
    this.headIv = headIv;
    this.arrowLayout = arrowLayout;
    this.commentLayout = commentLayout;
    this.lineview = lineview;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContenet = tvContenet;
    this.tvContentComment = tvContentComment;
    this.tvName = tvName;
    this.tvPrise = tvPrise;
    this.tvPriseComment = tvPriseComment;
    this.tvShare = tvShare;
    this.tvShopping = tvShopping;
    this.tvShoppingLayout = tvShoppingLayout;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_shortvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortvideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so a break always leaves id set to the one
      // that failed.
      id = R.id.item_video;
      SvPlayer shortvideo = rootView.findViewById(id);
      if (shortvideo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.layout_arrow;
      LinearLayout arrowLayout = rootView.findViewById(id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      RLinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // The lookup only succeeds if the layout uses this exact spelling, tv_contenet, which the
      // field name mirrors.
      id = R.id.tv_contenet;
      TextView tvContenet = rootView.findViewById(id);
      if (tvContenet == null) {
        break missingId;
      }

      id = R.id.tv_content_comment;
      TextView tvContentComment = rootView.findViewById(id);
      if (tvContentComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_prise;
      TextView tvPrise = rootView.findViewById(id);
      if (tvPrise == null) {
        break missingId;
      }

      id = R.id.tv_prise_comment;
      TextView tvPriseComment = rootView.findViewById(id);
      if (tvPriseComment == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shopping;
      TextView tvShopping = rootView.findViewById(id);
      if (tvShopping == null) {
        break missingId;
      }

      id = R.id.tv_shopping_layout;
      LinearLayout tvShoppingLayout = rootView.findViewById(id);
      if (tvShoppingLayout == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      RTextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      // All sixteen children were found; the cast requires the root of item_shortvideo to be a
      // LinearLayout.
      return new ItemShortvideoBinding((LinearLayout) rootView, shortvideo, headIv, arrowLayout,
          commentLayout, lineview, tvCollect, tvComment, tvContenet, tvContentComment, tvName,
          tvPrise, tvPriseComment, tvShare, tvShopping, tvShoppingLayout, tagTv);
    }
    // With tv_share missing, the twelve lookups before it succeed, id holds R.id.tv_share, and
    // tv_shopping, tv_shopping_layout and tv_tag are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
