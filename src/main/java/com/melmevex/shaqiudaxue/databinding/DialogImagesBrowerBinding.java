/*
 * Binds the dialog_images_brower layout, a RelativeLayout root holding a back image, an index text
 * view and a ShowImagesViewPager, to final fields. inflate creates the tree and hands it to bind.
 * bind resolves the three children by id in order and returns the holder, or throws naming the
 * first missing one.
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
import com.melmevex.shaqiudaxue.activity.helpback.weight.photo.ShowImagesViewPager;

public final class DialogImagesBrowerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogImgBack;

  @NonNull
  public final TextView tvImageIndex;

  @NonNull
  public final ShowImagesViewPager vpImages;

  private DialogImagesBrowerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogImgBack, @NonNull TextView tvImageIndex,
      @NonNull ShowImagesViewPager vpImages) {
    this.rootView = rootView;
    this.dialogImgBack = dialogImgBack;
    this.tvImageIndex = tvImageIndex;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagesBrowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, so its XML layout attributes take effect
    // only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagesBrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only builds layout params. addView below attaches the root,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_images_brower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagesBrowerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id unchanged. For example, if vp_images alone is
    // absent, the first two lookups pass and id holds R.id.vp_images when the block is left.
    missingId: {
      id = R.id.dialog_img_back;
      ImageView dialogImgBack = (ImageView) rootView.findViewById(id);
      if (dialogImgBack == null) {
        break missingId;
      }

      id = R.id.tv_image_index;
      TextView tvImageIndex = (TextView) rootView.findViewById(id);
      if (tvImageIndex == null) {
        break missingId;
      }

      id = R.id.vp_images;
      // The cast needs the view under vp_images to be a ShowImagesViewPager; a different pager
      // class under this id throws ClassCastException instead of the missing-view error.
      ShowImagesViewPager vpImages = (ShowImagesViewPager) rootView.findViewById(id);
      if (vpImages == null) {
        break missingId;
      }

      return new DialogImagesBrowerBinding((RelativeLayout) rootView, dialogImgBack, tvImageIndex,
          vpImages);
    }
    // getResourceName maps the int id to its full resource name, so the NullPointerException
    // message ends in the entry name, such as id/vp_images.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
