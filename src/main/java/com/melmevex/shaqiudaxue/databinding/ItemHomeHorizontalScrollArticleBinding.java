/*
 * Binds R.layout.item_home_horizontal_scroll_article, whose root is a RelativeLayout, to an image
 * field and a text field. inflate creates the tree and passes it to bind. bind finds both children
 * by id and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemHomeHorizontalScrollArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final TextView tvContent;

  private ItemHomeHorizontalScrollArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArticle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivArticle = ivArticle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHorizontalScrollArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHorizontalScrollArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent serves only for LayoutParams; a true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_home_horizontal_scroll_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHorizontalScrollArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_article;
      ImageView ivArticle = rootView.findViewById(id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is not looked up but cast, and this happens only after both children were found,
      // so a wrong root type surfaces as ClassCastException at this point.
      return new ItemHomeHorizontalScrollArticleBinding((RelativeLayout) rootView, ivArticle,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If iv_article is missing, tv_content is never searched and the message names iv_article
    // alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
