/*
 * Binds activity_one_click_login_binding: a LinearLayout root holding a Button, an EditText, a
 * LinearLayout and a TextView. These four use the same ids as the matching fields of
 * ActivityOneClickLoginBinding but are bound against this separate layout, with no include to
 * resolve. bind checks them in field order and throws a NullPointerException naming the first
 * missing id. The inflate overloads build the tree, attach it only on request, and defer to bind.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityOneClickLoginBindingBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the root to be a LinearLayout, while llPhone is
   * looked up separately by R.id.ll_phone.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendVerificationCode;

  @NonNull
  public final EditText editPhoneLogin;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvAreaCodeSelect;

  private ActivityOneClickLoginBindingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendVerificationCode, @NonNull EditText editPhoneLogin,
      @NonNull LinearLayout llPhone, @NonNull TextView tvAreaCodeSelect) {
    this.rootView = rootView;
    this.btnSendVerificationCode = btnSendVerificationCode;
    this.editPhoneLogin = editPhoneLogin;
    this.llPhone = llPhone;
    this.tvAreaCodeSelect = tvAreaCodeSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneClickLoginBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneClickLoginBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation leaves attachment to the flag, while a non-null parent still
    // sets layout params. The flag set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_one_click_login_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneClickLoginBindingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With every id present, four lookups succeed and the constructor runs. If edit_phone_login is
    // missing, id holds R.id.edit_phone_login when the break leaves the block, and ll_phone and
    // tv_area_code_select are never checked.
    missingId: {
      id = R.id.btn_send_verification_code;
      Button btnSendVerificationCode = rootView.findViewById(id);
      if (btnSendVerificationCode == null) {
        break missingId;
      }

      id = R.id.edit_phone_login;
      EditText editPhoneLogin = rootView.findViewById(id);
      if (editPhoneLogin == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_area_code_select;
      TextView tvAreaCodeSelect = rootView.findViewById(id);
      if (tvAreaCodeSelect == null) {
        break missingId;
      }

      return new ActivityOneClickLoginBindingBinding((LinearLayout) rootView,
          btnSendVerificationCode, editPhoneLogin, llPhone, tvAreaCodeSelect);
    }
    // The full resource name of the missing id goes into the message. getResourceName itself
    // throws Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
