/*
 * Wraps an inflated R.layout.item_certificate_downlaod_level_1 row, whose root is a
 * ConstraintLayout, and holds a download icon, a RoundProgressBar and two text views as final
 * fields. Both inflate overloads inflate the layout and hand the root to bind. bind finds the four
 * children by id in a fixed order and throws on the first one that is missing, so a returned
 * binding has every field set.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.RoundProgressBar;

public final class ItemCertificateDownlaodLevel1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  /**
   * Typed as the app's RoundProgressBar, so the view under R.id.progress_bar in the layout must be
   * that class.
   */
  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final TextView tvDownloadAction;

  @NonNull
  public final TextView tvVideoName;

  private ItemCertificateDownlaodLevel1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownload, @NonNull RoundProgressBar progressBar,
      @NonNull TextView tvDownloadAction, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.progressBar = progressBar;
    this.tvDownloadAction = tvDownloadAction;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateDownlaodLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateDownlaodLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to addView below; calling with attachToParent true and a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_certificate_downlaod_level_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateDownlaodLevel1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // findViewById is generic, so the returned view is cast to RoundProgressBar on assignment; a
      // view of another class with this id raises ClassCastException rather than taking the
      // missing-view path.
      RoundProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only if the icon and progress bar were found; a missing download-action text
      // leaves id as R.id.tv_download_action for the message.
      id = R.id.tv_download_action;
      TextView tvDownloadAction = rootView.findViewById(id);
      if (tvDownloadAction == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs only after all four lookups succeed.
      return new ItemCertificateDownlaodLevel1Binding((ConstraintLayout) rootView, ivDownload,
          progressBar, tvDownloadAction, tvVideoName);
    }
    // getResourceName turns the id of the failed lookup into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
