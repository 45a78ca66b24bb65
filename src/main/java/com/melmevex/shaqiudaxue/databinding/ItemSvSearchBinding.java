/*
 * Binds the item_sv_search layout, a LinearLayout root with sixteen required children: a SvPlayer,
 * a CircleImageView, an RLinearLayout, two LinearLayouts, a plain View, nine TextViews and an
 * RTextView. inflate turns the layout into a view tree, optionally adds it to a parent, and passes
 * it to bind. bind resolves the children one by one in constructor order, and an instance exists
 * only after all sixteen are found. A single absent child aborts the whole binding with a
 * NullPointerException naming it.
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

public final class ItemSvSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SvPlayer player;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout arrowLayout;

  @NonNull
  public final RLinearLayout commentLayout;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView commentContentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final TextView commentPraiseText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView shoppingText;

  @NonNull
  public final LinearLayout shoppingLayout;

  @NonNull
  public final RTextView tagText;

  /**
   * Private. bind is the only caller, so an instance never holds a null child.
   */
  private ItemSvSearchBinding(@NonNull LinearLayout rootView, @NonNull SvPlayer player,
      @NonNull CircleImageView avatar, @NonNull LinearLayout arrowLayout,
      @NonNull RLinearLayout commentLayout, @NonNull View divider, @NonNull TextView collectText,
      @NonNull TextView commentText, @NonNull TextView contentText,
      @NonNull TextView commentContentText, @NonNull TextView nameText,
      @NonNull TextView praiseText, @NonNull TextView commentPraiseText,
      @NonNull TextView shareText, @NonNull TextView shoppingText,
      @NonNull LinearLayout shoppingLayout, @NonNull RTextView tagText) {
    this.rootView = rootView;
    this.player = player;
    this.avatar = avatar;
    this.arrowLayout = arrowLayout;
    this.commentLayout = commentLayout;
    this.divider = divider;
    this.collectText = collectText;
    this.commentText = commentText;
    this.contentText = contentText;
    this.commentContentText = commentContentText;
    this.nameText = nameText;
    this.praiseText = praiseText;
    this.commentPraiseText = commentPraiseText;
    this.shareText = shareText;
    this.shoppingText = shoppingText;
    this.shoppingLayout = shoppingLayout;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the one-argument overload passes a null parent. When a parent is given, its layout
    // params are applied to the root now, and attaching waits for addView.
    View root = inflater.inflate(R.layout.item_sv_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the ID to report.
    int id;
    missingId: {
      // Sixteen lookups follow, and each one overwrites id before it runs. Because the block
      // breaks on the first null, a layout missing both layout_comment and tv_share reports only
      // layout_comment. Once layout_comment is present, the next bind would report tv_share.
      id = R.id.item_video_search;
      SvPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The declared types must match the views in the layout. findViewById's result is cast on
      // assignment, so a plain ImageView under iv_head would raise ClassCastException here instead
      // of reaching the null check.
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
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
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collectText = rootView.findViewById(id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      // contentText is read from the ID tv_contenet. The field name and the ID are linked only by
      // this line.
      id = R.id.tv_contenet;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_content_comment;
      TextView commentContentText = rootView.findViewById(id);
      if (commentContentText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_prise;
      TextView praiseText = rootView.findViewById(id);
      if (praiseText == null) {
        break missingId;
      }

      id = R.id.tv_prise_comment;
      TextView commentPraiseText = rootView.findViewById(id);
      if (commentPraiseText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_shopping;
      TextView shoppingText = rootView.findViewById(id);
      if (shoppingText == null) {
        break missingId;
      }

      id = R.id.tv_shopping_layout;
      LinearLayout shoppingLayout = rootView.findViewById(id);
      if (shoppingLayout == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      RTextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      // Nine of these arguments are TextViews, so the compiler cannot catch two of them being
      // swapped. The order must match the constructor's parameter list exactly.
      return new ItemSvSearchBinding((LinearLayout) rootView, player, avatar, arrowLayout,
          commentLayout, divider, collectText, commentText, contentText, commentContentText,
          nameText, praiseText, commentPraiseText, shareText, shoppingText, shoppingLayout, tagText);
    }
    // This line is reached only through a break, so id is always the constant assigned just before
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
