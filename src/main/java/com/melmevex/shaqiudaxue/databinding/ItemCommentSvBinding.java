/*
 * Binds item_comment_sv, a LinearLayout comment row, to a circular avatar, a nested RecyclerView,
 * and text views for content, name, praise and time. inflate creates the row and passes it to
 * bind. bind resolves the six IDs in order, stops at the first one not found and throws naming it,
 * so a returned binding has every field set.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * comment view with sub recyclerView
 */
public final class ItemCommentSvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof library; a view under iv_head of any other type throws
   * ClassCastException at lookup.
   */
  @NonNull
  public final CircleImageView head;

  /**
   * Only the reference is bound; this class sets no adapter or layout manager, so the caller must
   * attach them before the nested list shows items.
   */
  @NonNull
  public final RecyclerView subRecycler;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView praise;

  @NonNull
  public final TextView time;

  /**
   * Private; bind calls it only with six views that were all found.
   */
  private ItemCommentSvBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView head,
      @NonNull RecyclerView subRecycler, @NonNull TextView content, @NonNull TextView nameText,
      @NonNull TextView praise, @NonNull TextView time) {
    this.rootView = rootView;
    this.head = head;
    this.subRecycler = subRecycler;
    this.content = content;
    this.nameText = nameText;
    this.praise = praise;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is done by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_sv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSvBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID to id, so the error path below names exactly the view that
    // was missing.
    missingId: {
      id = R.id.iv_head;
      CircleImageView head = rootView.findViewById(R.id.iv_head);
      if (head == null) {
        break missingId;
      }

      id = R.id.recycler_sub;
      RecyclerView subRecycler = rootView.findViewById(R.id.recycler_sub);
      if (subRecycler == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(R.id.tv_content);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_prise;
      TextView praise = rootView.findViewById(R.id.tv_prise);
      if (praise == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemCommentSvBinding((LinearLayout) rootView, head, subRecycler, content,
          nameText, praise, time);
    }
    // For example, "Missing required view with ID: com.melmevex.shaqiudaxue:id/recycler_sub".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
