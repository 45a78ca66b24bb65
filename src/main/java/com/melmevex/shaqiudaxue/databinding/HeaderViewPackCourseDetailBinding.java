/*
 * Wraps the header_view_pack_course_detail layout, a RelativeLayout root holding an
 * introduce-header TextView and a pay Button. The inflate overloads feed the loaded view into
 * bind, which must find both children by their layout IDs before constructing the binding.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class HeaderViewPackCourseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView introduceHeader;

  @NonNull
  public final Button payButton;

  private HeaderViewPackCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView introduceHeader, @NonNull Button payButton) {
    this.rootView = rootView;
    this.introduceHeader = introduceHeader;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewPackCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewPackCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_view_pack_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewPackCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout IDs carry a _pack_detail suffix that the field names drop: introduceHeader maps
      // to introduce_header_pack_detail and payButton to pay_button_header_pack_detail.
      id = R.id.introduce_header_pack_detail;
      TextView introduceHeader = rootView.findViewById(id);
      if (introduceHeader == null) {
        break missingId;
      }

      id = R.id.pay_button_header_pack_detail;
      // findViewById is generic, so a view with this ID that is not a Button fails with
      // ClassCastException here rather than returning null.
      Button payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      return new HeaderViewPackCourseDetailBinding((RelativeLayout) rootView, introduceHeader,
          payButton);
    }
    // Reached only by a break, so id is the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
