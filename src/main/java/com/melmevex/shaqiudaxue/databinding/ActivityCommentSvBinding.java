/*
 * Holds typed references to the views of the activity_comment_sv layout, so callers reach them as
 * fields instead of looking each one up. Callers either inflate the layout, which hands its root
 * to bind, or pass an already inflated root straight to bind. bind looks up eleven child ids in a
 * fixed order and requires each one to be present. It builds the holder only when all eleven are
 * found; otherwise it throws, naming the first absent id. The root must be a RelativeLayout and is
 * stored twice, as the private root and as rootView1.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.ruffian.library.widget.REditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommentSvBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootView1, because bind passes the one cast root
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commentBlank;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final LinearLayout commentLlInput;

  @NonNull
  public final LinearLayout commentLlList;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView1;

  @NonNull
  public final REditText etContent;

  @NonNull
  public final EditText etContentFake;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNumComment;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so bind is the only way to get an instance; every field is final and assigned once
   * here.
   */
  private ActivityCommentSvBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commentBlank, @NonNull LinearLayout commentLl,
      @NonNull LinearLayout commentLlInput, @NonNull LinearLayout commentLlList,
      @NonNull RelativeLayout rootView1, @NonNull REditText etContent,
      @NonNull EditText etContentFake, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerComment, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvNumComment, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.commentBlank = commentBlank;
    this.commentLl = commentLl;
    this.commentLlInput = commentLlInput;
    this.commentLlList = commentLlList;
    this.rootView1 = rootView1;
    this.etContent = etContent;
    this.etContentFake = etContentFake;
    this.ivClose = ivClose;
    this.recyclerComment = recyclerComment;
    this.refreshLayout = refreshLayout;
    this.tvNumComment = tvNumComment;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentSvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentSvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false. A given parent then only supplies layout params,
    // and the call returns the layout's own root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_comment_sv, parent, false);
    // Attaching is done by hand so that the inflated root is still the view that gets bound; a
    // true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentSvBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.comment_blank;
      LinearLayout commentBlank = rootView.findViewById(id);
      if (commentBlank == null) {
        break missingId;
      }

      id = R.id.comment_ll;
      LinearLayout commentLl = rootView.findViewById(id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.comment_ll_input;
      LinearLayout commentLlInput = rootView.findViewById(id);
      if (commentLlInput == null) {
        break missingId;
      }

      id = R.id.comment_ll_list;
      LinearLayout commentLlList = rootView.findViewById(id);
      if (commentLlList == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining ids are checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.et_content;
      REditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_content_fake;
      EditText etContentFake = rootView.findViewById(id);
      if (etContentFake == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = rootView.findViewById(id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_num_comment;
      TextView tvNumComment = rootView.findViewById(id);
      if (tvNumComment == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same cast root fills both rootView and
      // rootView1.
      return new ActivityCommentSvBinding((RelativeLayout) rootView, commentBlank, commentLl,
          commentLlInput, commentLlList, rootView1, etContent, etContentFake, ivClose,
          recyclerComment, refreshLayout, tvNumComment, tvSend);
    }
    // id still holds the id of the failed lookup. For example, if comment_blank is found but
    // comment_ll is absent, id was last set to R.id.comment_ll, and the message ends with that
    // id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
