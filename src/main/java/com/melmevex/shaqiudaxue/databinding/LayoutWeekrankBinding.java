/*
 * Binds the inflated layout_weekrank layout to typed fields so callers reach its 28 child views
 * without searching by id themselves. The layout is seven slots numbered 0 to 6, and each slot has
 * a container, a background image, a time text and a title text. Both inflate overloads turn the
 * layout resource into a view tree and pass its root to bind. bind looks up every child and builds
 * the only instance, so holding a binding means every child was found. The binding keeps the views
 * it was given and holds no other state.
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
import com.melmevex.shaqiudaxue.widget.MyFrameLayout;

/**
 * Each public field keeps the view found for one id, and the fields never change after
 * construction.
 */
public final class LayoutWeekrankBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The digit suffix is the slot index, so container3 belongs with ivBg3, tvTime3 and tvTitle3.
   */
  @NonNull
  public final MyFrameLayout container0;

  @NonNull
  public final MyFrameLayout container1;

  @NonNull
  public final MyFrameLayout container2;

  @NonNull
  public final MyFrameLayout container3;

  @NonNull
  public final MyFrameLayout container4;

  @NonNull
  public final MyFrameLayout container5;

  @NonNull
  public final MyFrameLayout container6;

  /**
   * Background images for the seven slots, bound from the ids iv_bg_0 to iv_bg_6.
   */
  @NonNull
  public final ImageView ivBg0;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivBg4;

  @NonNull
  public final ImageView ivBg5;

  @NonNull
  public final ImageView ivBg6;

  /**
   * Time texts for the seven slots, bound from the ids tv_time_0 to tv_time_6.
   */
  @NonNull
  public final TextView tvTime0;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTime5;

  @NonNull
  public final TextView tvTime6;

  /**
   * Title texts for the seven slots, bound from the ids tv_title_0 to tv_title_6.
   */
  @NonNull
  public final TextView tvTitle0;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  /**
   * Private, so bind is the only caller, and it passes a view for every parameter only after each
   * lookup has returned non-null.
   */
  private LayoutWeekrankBinding(@NonNull LinearLayout rootView, @NonNull MyFrameLayout container0,
      @NonNull MyFrameLayout container1, @NonNull MyFrameLayout container2,
      @NonNull MyFrameLayout container3, @NonNull MyFrameLayout container4,
      @NonNull MyFrameLayout container5, @NonNull MyFrameLayout container6,
      @NonNull ImageView ivBg0, @NonNull ImageView ivBg1, @NonNull ImageView ivBg2,
      @NonNull ImageView ivBg3, @NonNull ImageView ivBg4, @NonNull ImageView ivBg5,
      @NonNull ImageView ivBg6, @NonNull TextView tvTime0, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3, @NonNull TextView tvTime4,
      @NonNull TextView tvTime5, @NonNull TextView tvTime6, @NonNull TextView tvTitle0,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5, @NonNull TextView tvTitle6) {
    this.rootView = rootView;
    this.container0 = container0;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.container5 = container5;
    this.container6 = container6;
    this.ivBg0 = ivBg0;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivBg4 = ivBg4;
    this.ivBg5 = ivBg5;
    this.ivBg6 = ivBg6;
    this.tvTime0 = tvTime0;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
    this.tvTime6 = tvTime6;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers get the LinearLayout
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params for, so the layout_
   * attributes on the XML root are not applied.
   */
  @NonNull
  public static LayoutWeekrankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching here would make inflate return the
    // parent instead of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_weekrank, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, so a parent is required whenever
      // attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekrankBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // On a failed lookup, the break skips the return and leaves id holding the id that failed.
    // Control then reaches the throw below.
    missingId: {
      // Lookups run in alphabetical order of field name, and the first null ends the search. If
      // the containers are all found but iv_bg_0 is absent, id is R.id.iv_bg_0 at the break, and
      // no title lookup runs.
      id = R.id.container_0;
      MyFrameLayout container0 = rootView.findViewById(id);
      if (container0 == null) {
        break missingId;
      }

      id = R.id.container_1;
      MyFrameLayout container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container_2;
      MyFrameLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container_3;
      MyFrameLayout container3 = rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container_4;
      MyFrameLayout container4 = rootView.findViewById(id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.container_5;
      MyFrameLayout container5 = rootView.findViewById(id);
      if (container5 == null) {
        break missingId;
      }

      id = R.id.container_6;
      MyFrameLayout container6 = rootView.findViewById(id);
      if (container6 == null) {
        break missingId;
      }

      id = R.id.iv_bg_0;
      ImageView ivBg0 = rootView.findViewById(id);
      if (ivBg0 == null) {
        break missingId;
      }

      id = R.id.iv_bg_1;
      ImageView ivBg1 = rootView.findViewById(id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_2;
      ImageView ivBg2 = rootView.findViewById(id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_3;
      ImageView ivBg3 = rootView.findViewById(id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.iv_bg_4;
      ImageView ivBg4 = rootView.findViewById(id);
      if (ivBg4 == null) {
        break missingId;
      }

      id = R.id.iv_bg_5;
      ImageView ivBg5 = rootView.findViewById(id);
      if (ivBg5 == null) {
        break missingId;
      }

      id = R.id.iv_bg_6;
      ImageView ivBg6 = rootView.findViewById(id);
      if (ivBg6 == null) {
        break missingId;
      }

      id = R.id.tv_time_0;
      TextView tvTime0 = rootView.findViewById(id);
      if (tvTime0 == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      TextView tvTime3 = rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time_4;
      TextView tvTime4 = rootView.findViewById(id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tv_time_5;
      TextView tvTime5 = rootView.findViewById(id);
      if (tvTime5 == null) {
        break missingId;
      }

      id = R.id.tv_time_6;
      TextView tvTime6 = rootView.findViewById(id);
      if (tvTime6 == null) {
        break missingId;
      }

      id = R.id.tv_title_0;
      TextView tvTitle0 = rootView.findViewById(id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title_5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title_6;
      TextView tvTitle6 = rootView.findViewById(id);
      if (tvTitle6 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after every
      // child has been found.
      return new LayoutWeekrankBinding((LinearLayout) rootView, container0, container1, container2,
          container3, container4, container5, container6, ivBg0, ivBg1, ivBg2, ivBg3, ivBg4, ivBg5,
          ivBg6, tvTime0, tvTime1, tvTime2, tvTime3, tvTime4, tvTime5, tvTime6, tvTitle0, tvTitle1,
          tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view and
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown for any of the 28 ids. Only the message tells which view
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
