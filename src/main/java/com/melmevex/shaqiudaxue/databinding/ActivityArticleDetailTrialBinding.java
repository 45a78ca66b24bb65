/*
 * Binds activity_article_detail_trial, a LinearLayoutCompat root that needs only a back icon and a
 * title text. It looks up the same back and toolbar_title IDs as the article detail binding, but
 * only inside its own layout.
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

public final class ActivityArticleDetailTrialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView toolbarTitleText;

  private ActivityArticleDetailTrialBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull ImageView backImage, @NonNull TextView toolbarTitleText) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityArticleDetailTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailTrialBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root itself reaches bind. A true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_detail_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailTrialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so a break reports back. Once back is found, it is overwritten with
      // toolbar_title.
      id = R.id.back;
      ImageView backImage = rootView.findViewById(R.id.back);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitleText = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat.
      return new ActivityArticleDetailTrialBinding((LinearLayoutCompat) rootView, backImage,
          toolbarTitleText);
    }
    // The name is resolved through the Resources of the view's own context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
