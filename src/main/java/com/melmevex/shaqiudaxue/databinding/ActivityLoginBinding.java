/*
 * Binds the activity_login layout, collecting its input fields, buttons and text links into one
 * object of nullable fields. Unlike the bindings that require their children, bind here performs
 * every lookup unconditionally and stores whatever findViewById returns, so it never throws for an
 * absent view. Callers must null-check each field before use, since a layout without a given id
 * yields null for that field. Both inflate overloads end in bind, so they produce the same result.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final Button loginButton;

  @Nullable
  public final EditText codeInput;

  @Nullable
  public final EditText phoneInput;

  @Nullable
  public final ImageView finishLogin;

  @Nullable
  public final ImageView clearPhone;

  @Nullable
  public final ImageView qqLogin;

  /**
   * textView5 keeps the raw id name, unlike most other fields here, whose names differ from their
   * ids; for example, loginButton comes from R.id.denglu_login.
   */
  @Nullable
  public final TextView textView5;

  @Nullable
  public final TextView userAgreement;

  @Nullable
  public final TextView areaCodeSelect;

  @Nullable
  public final TextView privacyPolicy;

  @Nullable
  public final TextView customerDiscounts;

  @Nullable
  public final ImageView weixinLogin;

  @Nullable
  public final TextView verificationCodeLogin;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @Nullable Button loginButton,
      @Nullable EditText codeInput, @Nullable EditText phoneInput, @Nullable ImageView finishLogin,
      @Nullable ImageView clearPhone, @Nullable ImageView qqLogin, @Nullable TextView textView5,
      @Nullable TextView userAgreement, @Nullable TextView areaCodeSelect,
      @Nullable TextView privacyPolicy, @Nullable TextView customerDiscounts,
      @Nullable ImageView weixinLogin, @Nullable TextView verificationCodeLogin) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.finishLogin = finishLogin;
    this.clearPhone = clearPhone;
    this.qqLogin = qqLogin;
    this.textView5 = textView5;
    this.userAgreement = userAgreement;
    this.areaCodeSelect = areaCodeSelect;
    this.privacyPolicy = privacyPolicy;
    this.customerDiscounts = customerDiscounts;
    this.weixinLogin = weixinLogin;
    this.verificationCodeLogin = verificationCodeLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root is returned detached and its
    // XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it after
    // inflation rather than letting the inflater attach.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // None of these views is required; missing ones stay null.
    Button loginButton = rootView.findViewById(R.id.denglu_login);
    EditText codeInput = rootView.findViewById(R.id.edit_code_login);
    EditText phoneInput = rootView.findViewById(R.id.edit_phone_login);
    ImageView finishLogin = rootView.findViewById(R.id.finish_login);
    ImageView clearPhone = rootView.findViewById(R.id.iv_clear_phone);
    ImageView qqLogin = rootView.findViewById(R.id.qq_login);
    TextView textView5 = rootView.findViewById(R.id.textView5);
    TextView userAgreement = rootView.findViewById(R.id.textView_yonghuxieyi);
    TextView areaCodeSelect = rootView.findViewById(R.id.tv_area_code_select);
    TextView privacyPolicy = rootView.findViewById(R.id.tv_privacy_policy);
    // The field name customerDiscounts does not match the id tv_sustomer_discounts, so a search of
    // the layout for the field name will not find it.
    TextView customerDiscounts = rootView.findViewById(R.id.tv_sustomer_discounts);
    ImageView weixinLogin = rootView.findViewById(R.id.weixin_login);
    TextView verificationCodeLogin = rootView.findViewById(R.id.yanzhengma_login);

    // The root cast is the one unchecked step. If activity_login's root is not a LinearLayout,
    // this throws ClassCastException even though no child view is required.
    return new ActivityLoginBinding((LinearLayout) rootView, loginButton, codeInput, phoneInput,
        finishLogin, clearPhone, qqLogin, textView5, userAgreement, areaCodeSelect, privacyPolicy,
        customerDiscounts, weixinLogin, verificationCodeLogin);
  }
}
