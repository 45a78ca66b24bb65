/*
 * Wraps the item_xuanji_details layout, a RelativeLayout root with two TextViews,
 * timeXuanjiDeatils and titleXuanjiDetails. inflate creates the layout and passes the root to
 * bind. bind finds both TextViews by id and builds the holder, or throws naming the first one
 * absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemXuanjiDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView timeXuanjiDeatils;

  @NonNull
  public final TextView titleXuanjiDetails;

  private ItemXuanjiDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView timeXuanjiDeatils, @NonNull TextView titleXuanjiDetails) {
    this.rootView = rootView;
    this.timeXuanjiDeatils = timeXuanjiDeatils;
    this.titleXuanjiDetails = titleXuanjiDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXuanjiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller attaches it if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXuanjiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root rather than parent, which bind relies
    // on.
    View root = inflater.inflate(R.layout.item_xuanji_details, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXuanjiDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // time_xuanji_deatils is looked up before title_xuanji_details, so if both are missing the
    // message names the first.
    missingId: {
      id = R.id.time_xuanji_deatils;
      TextView timeXuanjiDeatils = rootView.findViewById(id);
      if (timeXuanjiDeatils == null) {
        break missingId;
      }

      id = R.id.title_xuanji_details;
      TextView titleXuanjiDetails = rootView.findViewById(id);
      if (titleXuanjiDetails == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException.
      return new ItemXuanjiDetailsBinding((RelativeLayout) rootView, timeXuanjiDeatils,
          titleXuanjiDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
