/*
 * Holds typed references to the views of the activity_opinion layout: two EditText fields, an
 * ImageView, a TextView and a Button under a LinearLayout root. Both inflate overloads end in
 * bind, which looks each id up once and either returns a binding with every field set or throws. A
 * caller therefore never holds a binding with a null view. The fields are fixed when bind runs, so
 * later changes to the view tree are not reflected in them.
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

public final class ActivityOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextOpinion;

  @NonNull
  public final EditText editTextPhoneOpinion;

  @NonNull
  public final ImageView fanhuiOpinion;

  @NonNull
  public final TextView shurutishiOpinion;

  @NonNull
  public final Button submitOpinion;

  private ActivityOpinionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextOpinion, @NonNull EditText editTextPhoneOpinion,
      @NonNull ImageView fanhuiOpinion, @NonNull TextView shurutishiOpinion,
      @NonNull Button submitOpinion) {
    this.rootView = rootView;
    this.editTextOpinion = editTextOpinion;
    this.editTextPhoneOpinion = editTextPhoneOpinion;
    this.fanhuiOpinion = fanhuiOpinion;
    this.shurutishiOpinion = shurutishiOpinion;
    this.submitOpinion = submitOpinion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the call
    // returns the inflated root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_opinion, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that was
    // not found. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.editText_opinion;
      EditText editTextOpinion = rootView.findViewById(id);
      if (editTextOpinion == null) {
        break missingId;
      }

      id = R.id.edittext_phone_opinion;
      EditText editTextPhoneOpinion = rootView.findViewById(id);
      if (editTextPhoneOpinion == null) {
        break missingId;
      }

      id = R.id.fanhui_opinion;
      ImageView fanhuiOpinion = rootView.findViewById(id);
      if (fanhuiOpinion == null) {
        break missingId;
      }

      id = R.id.shurutishi_opinion;
      TextView shurutishiOpinion = rootView.findViewById(id);
      if (shurutishiOpinion == null) {
        break missingId;
      }

      id = R.id.submit_opinion;
      Button submitOpinion = rootView.findViewById(id);
      if (submitOpinion == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityOpinionBinding((LinearLayout) rootView, editTextOpinion,
          editTextPhoneOpinion, fanhuiOpinion, shurutishiOpinion, submitOpinion);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing button yields
    // a message ending in id/submit_opinion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
