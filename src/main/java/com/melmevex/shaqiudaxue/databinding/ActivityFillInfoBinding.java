/*
 * Gives typed access to the form views of the activity_fill_info layout: name, phone and address
 * inputs with their text views, a submit button, a RelativeLayout with the id toolbar, a title
 * text and two images. inflate builds the tree and hands its root to bind. bind finds each of the
 * eleven ids in turn and either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. The toolbar is held as a plain view,
 * not as a nested binding.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityFillInfoBinding implements ViewBinding {
  /**
   * Private root for getRoot; bind requires it to be a RelativeLayout, or the cast there throws.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivPost;

  /**
   * Held as a plain RelativeLayout rather than a nested binding, so any child of it without its
   * own field here must be looked up by the caller.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position, and several share the types EditText or TextView, so
   * reordering them still compiles but binds the wrong views.
   */
  private ActivityFillInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivFinish, @NonNull ImageView ivPost, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivFinish = ivFinish;
    this.ivPost = ivPost;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that only when asked, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_fill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, on a break, id names the absent view; with
      // btn_submit present but et_address missing, the message names et_address.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ImageView ivPost = rootView.findViewById(id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFillInfoBinding((RelativeLayout) rootView, btnSubmit, etAddress, etName,
          etPhone, ivFinish, ivPost, toolbar, tvAddress, tvName, tvPhone, tvTitle);
    }
    // getResourceName converts the integer id back to its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
