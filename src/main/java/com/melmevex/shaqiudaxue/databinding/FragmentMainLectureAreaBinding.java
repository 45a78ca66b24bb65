/*
 * Wraps the lecture-area layout: inflate turns the layout resource into a LinearLayout tree and
 * hands it to bind. bind looks up the message input, the image picker and the list by id and keeps
 * them in final fields. Callers reach those views through the fields and the whole tree through
 * getRoot, so each view is found once instead of on every access.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.LivePushEditText;

public final class FragmentMainLectureAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LivePushEditText etSendMsg;

  @NonNull
  public final ImageView ivSelectImg;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMainLectureAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LivePushEditText etSendMsg, @NonNull ImageView ivSelectImg,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etSendMsg = etSendMsg;
    this.ivSelectImg = ivSelectImg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLectureAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout params, then adds the
   * root itself. Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentMainLectureAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_lecture_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first miss. If iv_select_img is absent, id still
   * equals R.id.iv_select_img at the break, so the message ends with the package:id/iv_select_img
   * resource name.
   */
  @NonNull
  public static FragmentMainLectureAreaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the one that is missing.
    int id;
    missingId: {
      id = R.id.et_send_msg;
      LivePushEditText etSendMsg = rootView.findViewById(id);
      if (etSendMsg == null) {
        break missingId;
      }

      id = R.id.iv_select_img;
      ImageView ivSelectImg = rootView.findViewById(id);
      if (ivSelectImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even though all
      // three children were found.
      return new FragmentMainLectureAreaBinding((LinearLayout) rootView, etSendMsg, ivSelectImg,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
