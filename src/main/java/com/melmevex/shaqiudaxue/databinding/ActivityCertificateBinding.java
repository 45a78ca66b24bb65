/*
 * Gives typed access to the activity_certificate layout, whose root is a LinearLayoutCompat
 * holding one required RecyclerView. inflate loads the layout and delegates to bind, which throws
 * a NullPointerException naming recyclerview if that view is absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCertificateBinding(@NonNull LinearLayoutCompat root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching, if requested, happens afterwards, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, or ClassCastException is
      // thrown.
      return new ActivityCertificateBinding((LinearLayoutCompat) rootView, recyclerView);
    }
    // With a single lookup, id can only hold recyclerview here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
