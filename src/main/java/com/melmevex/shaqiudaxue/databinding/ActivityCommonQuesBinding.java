/*
 * Holds typed references to the views of the activity_common_ques layout, which has a LinearLayout
 * root. inflate produces the root and hands it to bind. bind finds six child ids in a fixed order
 * and throws on the first one that is missing, naming it. The holder is built only when all six
 * are present.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityCommonQuesBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView commonQuesDetail;

  @NonNull
  public final TextView commonQuesDetailContent;

  @NonNull
  public final TextView commonQuesDetailTitle;

  @NonNull
  public final RecyclerView commonQuesRcv;

  @NonNull
  public final LinearLayout llBackQues;

  @NonNull
  public final LinearLayout llContactService;

  /**
   * Private, so bind is the only caller, and it calls only after all six lookups have passed.
   */
  private ActivityCommonQuesBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView commonQuesDetail, @NonNull TextView commonQuesDetailContent,
      @NonNull TextView commonQuesDetailTitle, @NonNull RecyclerView commonQuesRcv,
      @NonNull LinearLayout llBackQues, @NonNull LinearLayout llContactService) {
    this.rootView = rootView;
    this.commonQuesDetail = commonQuesDetail;
    this.commonQuesDetailContent = commonQuesDetailContent;
    this.commonQuesDetailTitle = commonQuesDetailTitle;
    this.commonQuesRcv = commonQuesRcv;
    this.llBackQues = llBackQues;
    this.llContactService = llContactService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so a given parent only supplies layout params and the returned view is
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_common_ques, parent, false);
    // Attaching is done after inflation; a true flag needs a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonQuesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.common_ques_detail;
      ScrollView commonQuesDetail = rootView.findViewById(id);
      if (commonQuesDetail == null) {
        break missingId;
      }

      id = R.id.common_ques_detail_content;
      TextView commonQuesDetailContent = rootView.findViewById(id);
      if (commonQuesDetailContent == null) {
        break missingId;
      }

      id = R.id.common_ques_detail_title;
      TextView commonQuesDetailTitle = rootView.findViewById(id);
      if (commonQuesDetailTitle == null) {
        break missingId;
      }

      id = R.id.common_ques_rcv;
      RecyclerView commonQuesRcv = rootView.findViewById(id);
      if (commonQuesRcv == null) {
        break missingId;
      }

      id = R.id.ll_back_ques;
      LinearLayout llBackQues = rootView.findViewById(id);
      if (llBackQues == null) {
        break missingId;
      }

      id = R.id.ll_contact_service;
      LinearLayout llContactService = rootView.findViewById(id);
      if (llContactService == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException even though every
      // child was found.
      return new ActivityCommonQuesBinding((LinearLayout) rootView, commonQuesDetail,
          commonQuesDetailContent, commonQuesDetailTitle, commonQuesRcv, llBackQues,
          llContactService);
    }
    // For example, if common_ques_detail is found but common_ques_detail_content is not, id holds
    // R.id.common_ques_detail_content, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
