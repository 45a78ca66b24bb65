/*
 * Binds the activity_personal_data layout: a RelativeLayout root holding four EditText fields, a
 * CircleImageView, image and text views, and an included toolbar. bind looks up eleven plain views
 * and then one container view, which it wraps in its own ToolBarPersonalDataBinding. The toolbar
 * field therefore exposes that nested binding rather than a raw View. inflate builds the tree and
 * defers to bind, and any absent ID among the direct lookups ends in a NullPointerException naming
 * it.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from ID editText_corporateName_personalData. nameEdit and phoneEdit likewise differ from
   * their IDs, and wechatEdit comes from et_wechat, so a search by field name won't find the
   * layout entries.
   */
  @NonNull
  public final EditText corporateNameEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText wechatEdit;

  /**
   * Typed as the third-party CircleImageView from de.hdodenhof, so the element under
   * imageView_headPortrait_personalData must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageViewHeadPortraitPersonalData;

  @NonNull
  public final ImageView imageViewPersonalData;

  @NonNull
  public final RelativeLayout layoutChangeAvatarPersonalData;

  @NonNull
  public final ImageView loadingImageViewPersonalData;

  @NonNull
  public final TextView textViewBirthdayPersonalData;

  @NonNull
  public final TextView textViewChangeAvatar;

  @NonNull
  public final TextView textViewPersonalData;

  /**
   * Holds a ToolBarPersonalDataBinding built in bind from the view with ID toolbar, so the
   * toolbar's contents are reached through that nested object rather than through this class.
   */
  @NonNull
  public final ToolBarPersonalDataBinding toolbar;

  /**
   * Private; the four EditText fields come first and the toolbar binding last, matching the single
   * call in bind.
   */
  private ActivityPersonalDataBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText corporateNameEdit, @NonNull EditText nameEdit, @NonNull EditText phoneEdit,
      @NonNull EditText wechatEdit, @NonNull CircleImageView imageViewHeadPortraitPersonalData,
      @NonNull ImageView imageViewPersonalData,
      @NonNull RelativeLayout layoutChangeAvatarPersonalData,
      @NonNull ImageView loadingImageViewPersonalData, @NonNull TextView textViewBirthdayPersonalData,
      @NonNull TextView textViewChangeAvatar, @NonNull TextView textViewPersonalData,
      @NonNull ToolBarPersonalDataBinding toolbar) {
    this.rootView = rootView;
    this.corporateNameEdit = corporateNameEdit;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.wechatEdit = wechatEdit;
    this.imageViewHeadPortraitPersonalData = imageViewHeadPortraitPersonalData;
    this.imageViewPersonalData = imageViewPersonalData;
    this.layoutChangeAvatarPersonalData = layoutChangeAvatarPersonalData;
    this.loadingImageViewPersonalData = loadingImageViewPersonalData;
    this.textViewBirthdayPersonalData = textViewBirthdayPersonalData;
    this.textViewChangeAvatar = textViewChangeAvatar;
    this.textViewPersonalData = textViewPersonalData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.editText_corporateName_personalData;
      EditText corporateNameEdit = rootView.findViewById(id);
      if (corporateNameEdit == null) {
        break missingId;
      }

      id = R.id.editText_name_personalData;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.editText_phone_personalData;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      EditText wechatEdit = rootView.findViewById(id);
      if (wechatEdit == null) {
        break missingId;
      }

      id = R.id.imageView_headPortrait_personalData;
      CircleImageView imageViewHeadPortraitPersonalData = rootView.findViewById(id);
      if (imageViewHeadPortraitPersonalData == null) {
        break missingId;
      }

      id = R.id.imageView_personalData;
      ImageView imageViewPersonalData = rootView.findViewById(id);
      if (imageViewPersonalData == null) {
        break missingId;
      }

      id = R.id.layout_ChangeAvatar_personal_data;
      RelativeLayout layoutChangeAvatarPersonalData = rootView.findViewById(id);
      if (layoutChangeAvatarPersonalData == null) {
        break missingId;
      }

      id = R.id.loading_imageView_personalData;
      ImageView loadingImageViewPersonalData = rootView.findViewById(id);
      if (loadingImageViewPersonalData == null) {
        break missingId;
      }

      id = R.id.textView_Birthday_personalData;
      TextView textViewBirthdayPersonalData = rootView.findViewById(id);
      if (textViewBirthdayPersonalData == null) {
        break missingId;
      }

      id = R.id.textView_ChangeAvatar;
      TextView textViewChangeAvatar = rootView.findViewById(id);
      if (textViewChangeAvatar == null) {
        break missingId;
      }

      id = R.id.textView_personalData;
      TextView textViewPersonalData = rootView.findViewById(id);
      if (textViewPersonalData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; the types of its
      // contents are left to the nested binding.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found, so a null view never reaches the nested bind.
      // Anything that bind throws propagates out of this method unchanged rather than through the
      // missingId path.
      ToolBarPersonalDataBinding binding_toolbar = ToolBarPersonalDataBinding.bind(toolbar);

      // The cast requires a RelativeLayout root, and the nested binding, not the toolbar View, is
      // passed as the last argument.
      return new ActivityPersonalDataBinding((RelativeLayout) rootView, corporateNameEdit, nameEdit,
          phoneEdit, wechatEdit, imageViewHeadPortraitPersonalData, imageViewPersonalData,
          layoutChangeAvatarPersonalData, loadingImageViewPersonalData, textViewBirthdayPersonalData,
          textViewChangeAvatar, textViewPersonalData, binding_toolbar);
    }
    // Reached only from a break, so id is one of the twelve direct lookups above; failures inside
    // the toolbar's nested bind never arrive here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
