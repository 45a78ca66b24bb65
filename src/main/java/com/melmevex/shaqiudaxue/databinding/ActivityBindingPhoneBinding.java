/*
 * Gives typed access to the seven required views of the activity_binding_phone layout: a button,
 * two text inputs, two images and two labels. inflate loads the layout and delegates to bind, and
 * bind can also wrap a tree inflated elsewhere. bind checks each id in a fixed order. It either
 * returns an object holding every view it looked up or throws a NullPointerException naming the
 * first id it could not find.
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

public final class ActivityBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button completeBindingButton;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final ImageView finishImage;

  @NonNull
  public final ImageView clearPhoneImage;

  @NonNull
  public final TextView phoneCodeText;

  @NonNull
  public final TextView areaCodeText;

  private ActivityBindingPhoneBinding(@NonNull LinearLayout root,
      @NonNull Button completeBindingButton, @NonNull EditText codeEditText,
      @NonNull EditText phoneEditText, @NonNull ImageView finishImage,
      @NonNull ImageView clearPhoneImage, @NonNull TextView phoneCodeText,
      @NonNull TextView areaCodeText) {
    this.root = root;
    this.completeBindingButton = completeBindingButton;
    this.codeEditText = codeEditText;
    this.phoneEditText = phoneEditText;
    this.finishImage = finishImage;
    this.clearPhoneImage = clearPhoneImage;
    this.phoneCodeText = phoneCodeText;
    this.areaCodeText = areaCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout parameters. Attaching is
    // done below by hand, so both branches return through bind on the same root.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order. If complete_binding and tv_area_code_select were both
      // missing, only complete_binding is reported, because the first break ends the search.
      id = R.id.complete_binding;
      Button completeBindingButton = rootView.findViewById(id);
      if (completeBindingButton == null) {
        break missingId;
      }

      id = R.id.edittext_code_binding;
      EditText codeEditText = rootView.findViewById(id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.edittext_phone_binding;
      EditText phoneEditText = rootView.findViewById(id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.finish_binding_phone;
      ImageView finishImage = rootView.findViewById(id);
      if (finishImage == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone;
      ImageView clearPhoneImage = rootView.findViewById(id);
      if (clearPhoneImage == null) {
        break missingId;
      }

      id = R.id.textview_phone_code_binding;
      TextView phoneCodeText = rootView.findViewById(id);
      if (phoneCodeText == null) {
        break missingId;
      }

      id = R.id.tv_area_code_select;
      TextView areaCodeText = rootView.findViewById(id);
      if (areaCodeText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityBindingPhoneBinding((LinearLayout) rootView, completeBindingButton,
          codeEditText, phoneEditText, finishImage, clearPhoneImage, phoneCodeText, areaCodeText);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
