package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ToolBarObtainMaterialBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView obtainMaterial;

  private ToolBarObtainMaterialBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull Toolbar toolbar, @NonNull TextView title, @NonNull TextView obtainMaterial) {
    this.rootView = rootView;
    this.back = back;
    this.toolbar = toolbar;
    this.title = title;
    this.obtainMaterial = obtainMaterial;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarObtainMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarObtainMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind to search, while a given parent
    // supplies layout parameters. Attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_bar_obtain_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarObtainMaterialBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // This field is taken by casting the root between two lookups and cannot fail as missing.
      // Only back, toolbar_title or tv_obtain_material can be named by the exception below.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_obtain_material;
      TextView obtainMaterial = (TextView) rootView.findViewById(id);
      if (obtainMaterial == null) {
        break missingId;
      }

      return new ToolBarObtainMaterialBinding((Toolbar) rootView, back, toolbar, title,
          obtainMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
