/*
 * Gives typed access to the views of the item_packing_course_detail layout: a RelativeLayout root
 * plus seven children, which are a FrameLayout, a RoundedImageView and five TextViews. The two
 * inflate methods build the view tree and hand it to bind. bind finds each child by id in a fixed
 * order and passes them all to the private constructor, so every instance holds non-null
 * references. If any child is absent, bind throws a NullPointerException naming the first missing
 * id instead of returning a partly filled binding.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class ItemPackingCourseDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), whose return type is narrowed from View to
   * RelativeLayout so callers get the concrete class without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundedImageView imageviewCoursePackingDetail;

  @NonNull
  public final TextView pricePackCourseDetail;

  @NonNull
  public final TextView textviewSpeakerInfo;

  @NonNull
  public final TextView textviewSubtitlePackingDetail;

  @NonNull
  public final TextView textviewTimeCourseAll;

  @NonNull
  public final TextView vipPack;

  private ItemPackingCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RoundedImageView imageviewCoursePackingDetail,
      @NonNull TextView pricePackCourseDetail, @NonNull TextView textviewSpeakerInfo,
      @NonNull TextView textviewSubtitlePackingDetail, @NonNull TextView textviewTimeCourseAll,
      @NonNull TextView vipPack) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageviewCoursePackingDetail = imageviewCoursePackingDetail;
    this.pricePackCourseDetail = pricePackCourseDetail;
    this.textviewSpeakerInfo = textviewSpeakerInfo;
    this.textviewSubtitlePackingDetail = textviewSubtitlePackingDetail;
    this.textviewTimeCourseAll = textviewTimeCourseAll;
    this.vipPack = vipPack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackingCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to be resolved against and are
    // not applied; the three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackingCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies LayoutParams, and attaching is
    // done by hand below, so inflate returns the item root rather than the parent and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.item_packing_course_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackingCourseDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the view that was not
    // found; if several are missing, only the first in this sequence is reported.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageview_course_packing_detail;
      RoundedImageView imageviewCoursePackingDetail = rootView.findViewById(id);
      if (imageviewCoursePackingDetail == null) {
        break missingId;
      }

      id = R.id.price_pack_course_detail;
      TextView pricePackCourseDetail = rootView.findViewById(id);
      if (pricePackCourseDetail == null) {
        break missingId;
      }

      id = R.id.textview_speaker_info;
      TextView textviewSpeakerInfo = rootView.findViewById(id);
      if (textviewSpeakerInfo == null) {
        break missingId;
      }

      id = R.id.textview_subtitle_packing_detail;
      TextView textviewSubtitlePackingDetail = rootView.findViewById(id);
      if (textviewSubtitlePackingDetail == null) {
        break missingId;
      }

      id = R.id.textview_time_course_all;
      TextView textviewTimeCourseAll = rootView.findViewById(id);
      if (textviewTimeCourseAll == null) {
        break missingId;
      }

      id = R.id.vip_pack;
      TextView vipPack = rootView.findViewById(id);
      if (vipPack == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root class
      // raises ClassCastException here rather than the NullPointerException used for missing
      // children.
      return new ItemPackingCourseDetailBinding((RelativeLayout) rootView, frameLayout,
          imageviewCoursePackingDetail, pricePackCourseDetail, textviewSpeakerInfo,
          textviewSubtitlePackingDetail, textviewTimeCourseAll, vipPack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
