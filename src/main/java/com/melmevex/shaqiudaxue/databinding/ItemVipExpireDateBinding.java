/*
 * Binds the item_vip_expire_date layout into an object holding its RelativeLayout root, one
 * ImageView and two TextViews. The two inflate methods create the layout and pass the root to
 * bind. bind resolves the three children by id, in the order ivVipExpire, tvVipName, tvVipTime,
 * before the private constructor stores them.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemVipExpireDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipExpire;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipTime;

  private ItemVipExpireDateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVipExpire,
      @NonNull TextView tvVipName, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.ivVipExpire = ivVipExpire;
    this.tvVipName = tvVipName;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipExpireDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is detached from any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipExpireDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for LayoutParams; the false keeps the inflater from returning
    // parent in place of the item root.
    View root = inflater.inflate(R.layout.item_vip_expire_date, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipExpireDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null from any lookup breaks out of the block and skips construction, leaving id on the
    // view that failed.
    missingId: {
      id = R.id.iv_vip_expire;
      ImageView ivVipExpire = rootView.findViewById(id);
      if (ivVipExpire == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = rootView.findViewById(id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemVipExpireDateBinding((RelativeLayout) rootView, ivVipExpire, tvVipName,
          tvVipTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
