/*
 * Binds R.layout.item_home_special_column_1, a RelativeLayout root, to typed fields. The header
 * child is wrapped in its own SubHomeSpecialColumnHeaderBinding rather than exposed as a plain
 * view. inflate builds the tree and passes it to bind. bind looks up each child in order and
 * delegates the header's contents to the nested bind. A missing direct child stops bind with a
 * NullPointerException naming its id.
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

public final class ItemHomeSpecialColumn1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpecialColumn;

  /**
   * A nested binding over the ll_header view, built by SubHomeSpecialColumnHeaderBinding.bind from
   * the header view found here.
   */
  @NonNull
  public final SubHomeSpecialColumnHeaderBinding llHeader;

  @NonNull
  public final TextView tvRenewStatus;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeSpecialColumn1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSpecialColumn, @NonNull SubHomeSpecialColumnHeaderBinding llHeader,
      @NonNull TextView tvRenewStatus, @NonNull TextView tvSpeaker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSpecialColumn = ivSpecialColumn;
    this.llHeader = llHeader;
    this.tvRenewStatus = tvRenewStatus;
    this.tvSpeaker = tvSpeaker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSpecialColumn1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSpecialColumn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the root unattached; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_home_special_column_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSpecialColumn1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_special_column;
      ImageView ivSpecialColumn = rootView.findViewById(id);
      if (ivSpecialColumn == null) {
        break missingId;
      }

      id = R.id.ll_header;
      // Kept as a plain View because only its presence is checked here; its type and contents are
      // left to the nested bind.
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      // Runs before tv_renew_status, tv_speaker and tv_title are checked, so whatever the nested
      // bind does with its own children happens ahead of those lookups.
      SubHomeSpecialColumnHeaderBinding binding_llHeader = SubHomeSpecialColumnHeaderBinding.bind(llHeader);

      id = R.id.tv_renew_status;
      TextView tvRenewStatus = rootView.findViewById(id);
      if (tvRenewStatus == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = rootView.findViewById(id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a RelativeLayout; the header field receives
      // the nested binding, not the ll_header view.
      return new ItemHomeSpecialColumn1Binding((RelativeLayout) rootView, ivSpecialColumn,
          binding_llHeader, tvRenewStatus, tvSpeaker, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This message covers only this class's own ids; with ll_header and tv_title both absent, it
    // names ll_header, since that check comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
