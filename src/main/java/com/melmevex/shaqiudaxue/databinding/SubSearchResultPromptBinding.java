/*
 * Binds a layout whose LinearLayout root holds an ImageView, a RelativeLayout and a TextView, each
 * exposed as a final field. inflate builds the tree from the layout resource and hands it to bind.
 * bind looks up the three views in a fixed order and either returns the binding or throws for the
 * first view it cannot find.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class SubSearchResultPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imageViewNoResult;

  @NonNull
  public final RelativeLayout layoutSearchNoResult;

  @NonNull
  public final TextView textViewSearchResult;

  private SubSearchResultPromptBinding(@NonNull LinearLayout root,
      @NonNull ImageView imageViewNoResult, @NonNull RelativeLayout layoutSearchNoResult,
      @NonNull TextView textViewSearchResult) {
    this.root = root;
    this.imageViewNoResult = imageViewNoResult;
    this.layoutSearchNoResult = layoutSearchNoResult;
    this.textViewSearchResult = textViewSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubSearchResultPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubSearchResultPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_search_result_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubSearchResultPromptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order image, layout, text. If, say, the image is found but the layout is
    // missing, id still holds the layout's id at the break, the text lookup never runs, and the
    // message names only the layout.
    missingId: {
      id = R.id.imageVeiw_no_result;
      ImageView imageViewNoResult = rootView.findViewById(id);
      if (imageViewNoResult == null) {
        break missingId;
      }

      id = R.id.layout_search_no_result;
      RelativeLayout layoutSearchNoResult = rootView.findViewById(id);
      if (layoutSearchNoResult == null) {
        break missingId;
      }

      id = R.id.textView_search_result;
      TextView textViewSearchResult = rootView.findViewById(id);
      if (textViewSearchResult == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a LinearLayout passes all
      // three lookups and then throws ClassCastException instead of the missing-view error.
      return new SubSearchResultPromptBinding((LinearLayout) rootView, imageViewNoResult,
          layoutSearchNoResult, textViewSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
