/*
 * Binds the dialog_network layout, a LinearLayout root holding one image, to a typed field.
 * inflate creates the tree and calls bind. bind checks the single img_dialog_network lookup and
 * throws with that ID's resource name if it fails.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDialogNetwork;

  private DialogNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDialogNetwork) {
    this.rootView = rootView;
    this.imgDialogNetwork = imgDialogNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if it throws, the inflated view stays added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogNetworkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img_dialog_network;
      ImageView imgDialogNetwork = rootView.findViewById(id);
      if (imgDialogNetwork == null) {
        break missingId;
      }

      // With one required child there is only one way to break out, so the thrown message always
      // names img_dialog_network.
      return new DialogNetworkBinding((LinearLayout) rootView, imgDialogNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
