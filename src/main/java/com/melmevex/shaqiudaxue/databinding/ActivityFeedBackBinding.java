/*
 * Gives typed access to the views of the activity_feed_back layout, including the
 * EditTextWithCount field and the picture list. inflate creates the view tree without letting the
 * inflater attach it, then passes its root to bind. bind resolves the seven required ids in a
 * fixed order and returns an instance only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id. Callers then read the final fields or getRoot.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.helpback.weight.EditTextWithCount;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind fills it by casting the given view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditTextWithCount etQestionsAndComments;

  @NonNull
  public final TextView feedBackUpInfo;

  @NonNull
  public final ImageView helpBackCode;

  @NonNull
  public final TextView helpBackPhone;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView txtSubmit;

  private ActivityFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMobile,
      @NonNull EditTextWithCount etQestionsAndComments, @NonNull TextView feedBackUpInfo,
      @NonNull ImageView helpBackCode, @NonNull TextView helpBackPhone,
      @NonNull RecyclerView rvPic, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etQestionsAndComments = etQestionsAndComments;
    this.feedBackUpInfo = feedBackUpInfo;
    this.helpBackCode = helpBackCode;
    this.helpBackPhone = helpBackPhone;
    this.rvPic = rvPic;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent is still used for layout params, and addView
    // below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_qestions_and_comments;
      // The generic findViewById takes its type from the variable, so a view with this id but of
      // another class fails with a ClassCastException at this assignment rather than with the
      // missing-view error.
      EditTextWithCount etQestionsAndComments = rootView.findViewById(id);
      if (etQestionsAndComments == null) {
        break missingId;
      }

      id = R.id.feed_back_up_info;
      TextView feedBackUpInfo = rootView.findViewById(id);
      if (feedBackUpInfo == null) {
        break missingId;
      }

      id = R.id.help_back_code;
      ImageView helpBackCode = rootView.findViewById(id);
      if (helpBackCode == null) {
        break missingId;
      }

      id = R.id.help_back_phone;
      TextView helpBackPhone = rootView.findViewById(id);
      if (helpBackPhone == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((RelativeLayout) rootView, etMobile, etQestionsAndComments,
          feedBackUpInfo, helpBackCode, helpBackPhone, rvPic, txtSubmit);
    }
    // Reached only through a break, with id set to the lookup that returned null; for example it
    // is rv_pic when every earlier id was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
