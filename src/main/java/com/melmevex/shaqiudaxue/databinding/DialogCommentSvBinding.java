/*
 * Binds the layout dialog_comment_sv, a LinearLayout root holding an input, two images, a search
 * container, a RecyclerView, a SwipeRefreshLayout and a TextView, to typed fields. Seven of the
 * eight public fields come from id lookups in bind. outerLayout is the root itself, so it and
 * getRoot return the same object. Both inflate methods end in bind, which throws
 * NullPointerException naming the first missing id and builds the binding only when every lookup
 * succeeds.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogCommentSvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView deleteSearchImage;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView commentRecycler;

  /**
   * The same object as rootView, not a separate child, so any change made through it applies to
   * the whole dialog root.
   */
  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView shareWxText;

  /**
   * Reached only from bind after every lookup has returned non-null; rootView and outerLayout
   * arrive as the same view.
   */
  private DialogCommentSvBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEdit,
      @NonNull ImageView closeImage, @NonNull ImageView deleteSearchImage,
      @NonNull LinearLayout searchLayout, @NonNull RecyclerView commentRecycler,
      @NonNull LinearLayout outerLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView shareWxText) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.closeImage = closeImage;
    this.deleteSearchImage = deleteSearchImage;
    this.searchLayout = searchLayout;
    this.commentRecycler = commentRecycler;
    this.outerLayout = outerLayout;
    this.refreshLayout = refreshLayout;
    this.shareWxText = shareWxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentSvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentSvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only supplies layout params, and
    // attaching happens below when asked.
    View root = inflater.inflate(R.layout.dialog_comment_sv, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentSvBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_delete_search_text;
      ImageView deleteSearchImage = rootView.findViewById(id);
      if (deleteSearchImage == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView commentRecycler = rootView.findViewById(id);
      if (commentRecycler == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a LinearLayout throws
      // ClassCastException at this point, before swipe_refresh and tv_share_wx are checked.
      LinearLayout outerLayout = (LinearLayout) rootView;

      id = R.id.swipe_refresh;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView shareWxText = rootView.findViewById(id);
      if (shareWxText == null) {
        break missingId;
      }

      // rootView is cast again here, and both casts yield the same object held in outerLayout.
      return new DialogCommentSvBinding((LinearLayout) rootView, contentEdit, closeImage,
          deleteSearchImage, searchLayout, commentRecycler, outerLayout, refreshLayout,
          shareWxText);
    }
    // Example: if swipe_refresh is missing, the cast above has already run, id holds
    // R.id.swipe_refresh, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
