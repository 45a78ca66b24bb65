/*
 * Binds the no_login_learn_record layout, a LinearLayout root holding a login button, an image and
 * a text view, each looked up by ID. inflate builds the tree and hands it to bind, which returns a
 * binding only when all three views are found and otherwise throws naming the missing ID.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class NoLoginLearnRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  private NoLoginLearnRecordBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoLoginLearnRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoLoginLearnRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own LinearLayout; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.no_login_learn_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoLoginLearnRecordBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its ID still set for the error below.
    int id;
    missingId: {
      // Checks run btn_login, iv_empty, then tv_empty, and stop at the first miss, so a layout
      // missing both iv_empty and tv_empty reports iv_empty.
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed; a root of another class
      // then fails with ClassCastException.
      return new NoLoginLearnRecordBinding((LinearLayout) rootView, btnLogin, ivEmpty, tvEmpty);
    }
    // The stored integer ID becomes a readable package:type/entry name, such as
    // <package>:id/tv_empty, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
