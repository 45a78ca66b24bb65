/*
 * Binds the sub_audio_detail_content_new layout, under a ConstraintLayout root, to nine typed
 * fields: layouts, a RatingBar and several TextViews. inflate builds the tree from that layout and
 * calls bind, and bind can also be used on an existing tree. bind resolves each view by id in
 * field order and either returns a binding with all nine set or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class SubAudioDetailContentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAssist;

  /**
   * The ids for ratingBar, rlRating and tvRating end in an underscore (rating_bar_, rl_rating_,
   * tv_rating_), while the field names drop it.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingBarCommit;

  @NonNull
  public final RelativeLayout rlRating;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCourseWare;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so bind is the only way in and each stored view has already been checked for null.
   */
  private SubAudioDetailContentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAssist, @NonNull RatingBar ratingBar, @NonNull TextView ratingBarCommit,
      @NonNull RelativeLayout rlRating, @NonNull TextView tvCollect, @NonNull TextView tvCourseWare,
      @NonNull TextView tvDownload, @NonNull TextView tvRating, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.llAssist = llAssist;
    this.ratingBar = ratingBar;
    this.ratingBarCommit = ratingBarCommit;
    this.rlRating = rlRating;
    this.tvCollect = tvCollect;
    this.tvCourseWare = tvCourseWare;
    this.tvDownload = tvDownload;
    this.tvRating = tvRating;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubAudioDetailContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubAudioDetailContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the addView below rather than the inflater, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sub_audio_detail_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubAudioDetailContentNewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a view is missing it holds that view's id. For example,
    // if rl_rating_ is absent, the first three lookups pass and id stays at rl_rating_.
    int id;
    // A null lookup breaks straight to the throw below, so views after the first missing one are
    // never searched.
    missingId: {
      id = R.id.ll_assist;
      LinearLayout llAssist = rootView.findViewById(id);
      if (llAssist == null) {
        break missingId;
      }

      id = R.id.rating_bar_;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_bar_commit;
      TextView ratingBarCommit = rootView.findViewById(id);
      if (ratingBarCommit == null) {
        break missingId;
      }

      id = R.id.rl_rating_;
      RelativeLayout rlRating = rootView.findViewById(id);
      if (rlRating == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_course_ware;
      TextView tvCourseWare = rootView.findViewById(id);
      if (tvCourseWare == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_rating_;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Casting the root means a tree whose root is not a ConstraintLayout throws
      // ClassCastException even after all nine lookups succeed.
      return new SubAudioDetailContentNewBinding((ConstraintLayout) rootView, llAssist, ratingBar,
          ratingBarCommit, rlRating, tvCollect, tvCourseWare, tvDownload, tvRating, tvShare);
    }
    // The held id is converted to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
