/*
 * Binds the item_sv_collect layout: a LinearLayout root with an ImageView, a TextView and an
 * RTextView from the ruffian widget library. inflate produces the view tree and passes it to bind,
 * which resolves the three children by ID in order. bind returns the binding only when every child
 * is found; otherwise it throws and names the first absent ID.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.ruffian.library.widget.RTextView;

public final class ItemSvCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RTextView tagText;

  private ItemSvCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImage,
      @NonNull TextView contentText, @NonNull RTextView tagText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.contentText = contentText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sv_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvCollectBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the ID to report.
    int id;
    missingId: {
      // ItemSvSearchBinding also looks up iv_head and tv_tag. findViewById searches only this root
      // and its descendants, so the shared names do not collide.
      id = R.id.iv_head;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      // The result of findViewById is cast to RTextView on assignment. A plain TextView carrying
      // this ID would therefore fail with ClassCastException here instead of reaching the null
      // check.
      RTextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      return new ItemSvCollectBinding((LinearLayout) rootView, headImage, contentText, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
