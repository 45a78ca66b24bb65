/*
 * Binds the activity_article_detail layout, a LinearLayoutCompat root with back, collect and share
 * icons and a title TextView. It uses the same inflate, inflateAndAttach and bind chain, and bind
 * checks the four IDs in order and throws on the first one that is absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView toolbarTitleText;

  private ActivityArticleDetailBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull ImageView backImage, @NonNull ImageView collectImage,
      @NonNull ImageView shareImage, @NonNull TextView toolbarTitleText) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.collectImage = collectImage;
    this.shareImage = shareImage;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned. Attaching is left to the check below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is back while the field is backImage, and the error message reports the
      // resource name.
      id = R.id.back;
      ImageView backImage = rootView.findViewById(R.id.back);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView collectImage = rootView.findViewById(R.id.iv_collect);
      if (collectImage == null) {
        break missingId;
      }

      // iv_share is looked up only inside this rootView, so the same ID name in another layout
      // does not interfere.
      id = R.id.iv_share;
      ImageView shareImage = rootView.findViewById(R.id.iv_share);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitleText = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat ties this binding to layouts whose root element is that
      // type.
      return new ActivityArticleDetailBinding((LinearLayoutCompat) rootView, backImage, collectImage,
          shareImage, toolbarTitleText);
    }
    // If toolbar_title is the only missing view, id holds R.id.toolbar_title and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
