/*
 * Binds the activity_privacy_setting layout: three RelativeLayout rows for camera, device and
 * storage, with a TextView for each, under a LinearLayout root. bind resolves the rows first and
 * then the text views, in the same order the constructor takes them. It stops at the first missing
 * ID with a NullPointerException that names it. inflate creates the tree and always returns
 * through bind.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlStorage;

  @NonNull
  public final TextView tvCameraPermissions;

  @NonNull
  public final TextView tvDevicePermissions;

  @NonNull
  public final TextView tvStoragePermissions;

  /**
   * Private; rows and text views both arrive in camera, device, storage order. Because same-typed
   * arguments sit side by side, a swap would compile and bind the wrong view.
   */
  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlDevice,
      @NonNull RelativeLayout rlStorage, @NonNull TextView tvCameraPermissions,
      @NonNull TextView tvDevicePermissions, @NonNull TextView tvStoragePermissions) {
    this.rootView = rootView;
    this.rlCamera = rlCamera;
    this.rlDevice = rlDevice;
    this.rlStorage = rlStorage;
    this.tvCameraPermissions = tvCameraPermissions;
    this.tvDevicePermissions = tvDevicePermissions;
    this.tvStoragePermissions = tvStoragePermissions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Rows are searched before text views, so when both rl_camera and tv_camera_permissions are
      // absent, only rl_camera is reported.
      id = R.id.rl_camera;
      RelativeLayout rlCamera = rootView.findViewById(id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_device;
      RelativeLayout rlDevice = rootView.findViewById(id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.rl_storage;
      RelativeLayout rlStorage = rootView.findViewById(id);
      if (rlStorage == null) {
        break missingId;
      }

      id = R.id.tv_camera_permissions;
      TextView tvCameraPermissions = rootView.findViewById(id);
      if (tvCameraPermissions == null) {
        break missingId;
      }

      id = R.id.tv_device_permissions;
      TextView tvDevicePermissions = rootView.findViewById(id);
      if (tvDevicePermissions == null) {
        break missingId;
      }

      id = R.id.tv_storage_permissions;
      TextView tvStoragePermissions = rootView.findViewById(id);
      if (tvStoragePermissions == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the LinearLayout cast still throws
      // ClassCastException when rootView has another type.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, rlCamera, rlDevice,
          rlStorage, tvCameraPermissions, tvDevicePermissions, tvStoragePermissions);
    }
    // Builds the message from the resource name of id; for example, it names rl_storage when the
    // camera and device rows exist but the storage row does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
