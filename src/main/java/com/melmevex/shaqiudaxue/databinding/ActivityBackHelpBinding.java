/*
 * Gives typed access to the views of the activity_back_help layout. Both inflate methods inflate
 * that layout and end in bind, which can also be called on a tree inflated elsewhere. bind finds
 * three required children by id and builds the object only if all of them exist. Otherwise it
 * throws a NullPointerException naming the first id it did not find.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityBackHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView helpBackRecycler;

  @NonNull
  public final LinearLayout backQuesLayout;

  @NonNull
  public final LinearLayout commonQuesLayout;

  private ActivityBackHelpBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView helpBackRecycler, @NonNull LinearLayout backQuesLayout,
      @NonNull LinearLayout commonQuesLayout) {
    this.root = root;
    this.helpBackRecycler = helpBackRecycler;
    this.backQuesLayout = backQuesLayout;
    this.commonQuesLayout = commonQuesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBackHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_back_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the failing id in it. If ll_back_ques and
      // ll_common_ques were both absent, the error would name ll_back_ques, because it is checked
      // first.
      id = R.id.help_back_rcv;
      RecyclerView helpBackRecycler = rootView.findViewById(id);
      if (helpBackRecycler == null) {
        break missingId;
      }

      id = R.id.ll_back_ques;
      LinearLayout backQuesLayout = rootView.findViewById(id);
      if (backQuesLayout == null) {
        break missingId;
      }

      id = R.id.ll_common_ques;
      LinearLayout commonQuesLayout = rootView.findViewById(id);
      if (commonQuesLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ActivityBackHelpBinding((LinearLayout) rootView, helpBackRecycler, backQuesLayout,
          commonQuesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
