/*
 * Binds activity_one_click_login: a RelativeLayout root with a Button, a CheckBox, an EditText,
 * two ImageViews, a LinearLayout, an included section wrapped as
 * SubOneClickLoginNewcomerBenefitsBinding, and four TextViews. bind resolves these eleven ids in
 * field order and wraps the include once its view is found. Only then does it build the binding
 * through the private constructor, so callers never see a partly filled instance. A missing id
 * ends bind with a NullPointerException naming the first one absent. inflate creates the tree,
 * optionally adds it to a parent, and defers to bind.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityOneClickLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to RelativeLayout, so only a layout with that
   * root class binds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendVerificationCode;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText editPhoneLogin;

  @NonNull
  public final ImageView finishLogin;

  @NonNull
  public final ImageView ivLoginInBg;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * Holds the binding built from the view under R.id.rl_benefits, not the view itself; views
   * inside that include are read through this object.
   */
  @NonNull
  public final SubOneClickLoginNewcomerBenefitsBinding rlBenefits;

  @NonNull
  public final TextView tvAreaCodeSelect;

  @NonNull
  public final TextView tvAssist1;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  private ActivityOneClickLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendVerificationCode, @NonNull CheckBox cbPrivacy,
      @NonNull EditText editPhoneLogin, @NonNull ImageView finishLogin,
      @NonNull ImageView ivLoginInBg, @NonNull LinearLayout llPhone,
      @NonNull SubOneClickLoginNewcomerBenefitsBinding rlBenefits,
      @NonNull TextView tvAreaCodeSelect, @NonNull TextView tvAssist1,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnSendVerificationCode = btnSendVerificationCode;
    this.cbPrivacy = cbPrivacy;
    this.editPhoneLogin = editPhoneLogin;
    this.finishLogin = finishLogin;
    this.ivLoginInBg = ivLoginInBg;
    this.llPhone = llPhone;
    this.rlBenefits = rlBenefits;
    this.tvAreaCodeSelect = tvAreaCodeSelect;
    this.tvAssist1 = tvAssist1;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but a non-null parent still lets it build fitting layout
    // params for the root. Attachment happens only on request, and attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_one_click_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneClickLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was null. The
    // order below decides which id is reported when several are missing: with cb_privacy and
    // tv_user_agreement both absent, only cb_privacy appears in the message.
    missingId: {
      id = R.id.btn_send_verification_code;
      Button btnSendVerificationCode = rootView.findViewById(id);
      if (btnSendVerificationCode == null) {
        break missingId;
      }

      id = R.id.cb_privacy;
      CheckBox cbPrivacy = rootView.findViewById(id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.edit_phone_login;
      EditText editPhoneLogin = rootView.findViewById(id);
      if (editPhoneLogin == null) {
        break missingId;
      }

      id = R.id.finish_login;
      ImageView finishLogin = rootView.findViewById(id);
      if (finishLogin == null) {
        break missingId;
      }

      id = R.id.iv_login_in_bg;
      ImageView ivLoginInBg = rootView.findViewById(id);
      if (ivLoginInBg == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rl_benefits;
      View rlBenefits = rootView.findViewById(id);
      if (rlBenefits == null) {
        break missingId;
      }
      // This bind runs only after the six earlier lookups pass. It may throw its own exception for
      // views missing inside the include before the four TextViews are checked.
      SubOneClickLoginNewcomerBenefitsBinding binding_rlBenefits = SubOneClickLoginNewcomerBenefitsBinding.bind(rlBenefits);

      id = R.id.tv_area_code_select;
      TextView tvAreaCodeSelect = rootView.findViewById(id);
      if (tvAreaCodeSelect == null) {
        break missingId;
      }

      id = R.id.tv_assist1;
      TextView tvAssist1 = rootView.findViewById(id);
      if (tvAssist1 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      return new ActivityOneClickLoginBinding((RelativeLayout) rootView, btnSendVerificationCode,
          cbPrivacy, editPhoneLogin, finishLogin, ivLoginInBg, llPhone, binding_rlBenefits,
          tvAreaCodeSelect, tvAssist1, tvPrivacyPolicy, tvUserAgreement);
    }
    // getResourceName yields the package:id/entry form, ending in id/tv_assist1 when that lookup
    // failed. An id absent from the resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
