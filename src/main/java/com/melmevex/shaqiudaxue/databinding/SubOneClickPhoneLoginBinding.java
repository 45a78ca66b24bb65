/*
 * Binds a layout whose RelativeLayout root holds one required ImageView, exposed as ivCodeLogin.
 * Both inflate overloads build the view tree and pass it to bind, which looks up that single child
 * and wraps it together with the root. bind can also be called directly on a tree inflated
 * elsewhere.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class SubOneClickPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCodeLogin;

  private SubOneClickPhoneLoginBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivCodeLogin) {
    this.root = root;
    this.ivCodeLogin = ivCodeLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubOneClickPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubOneClickPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent is passed only so the root gets layout parameters
    // from it. The addView below does the attaching, so a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.sub_one_click_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubOneClickPhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_code_login;
      ImageView ivCodeLogin = rootView.findViewById(id);
      if (ivCodeLogin == null) {
        break missingId;
      }

      return new SubOneClickPhoneLoginBinding((RelativeLayout) rootView, ivCodeLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
