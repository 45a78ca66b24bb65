/*
 * Gives typed access to the activity_cancellation_account layout. Its root is a RelativeLayout
 * holding a button, a RecyclerView and a toolbar wrapped in a nested ToolBarBinding. inflate loads
 * the layout and delegates to bind, which throws a NullPointerException naming the first of the
 * three required ids it cannot find.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityCancellationAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button cancellationButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding made from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolBarBinding toolbarBinding;

  private ActivityCancellationAccountBinding(@NonNull RelativeLayout root,
      @NonNull Button cancellationButton, @NonNull RecyclerView recyclerView,
      @NonNull ToolBarBinding toolbarBinding) {
    this.root = root;
    this.cancellationButton = cancellationButton;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancellation_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. With btn_cancellation_account and toolbar both missing, the
      // message names btn_cancellation_account.
      id = R.id.btn_cancellation_account;
      Button cancellationButton = rootView.findViewById(id);
      if (cancellationButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Created only after the toolbar view is found, as the last lookup, so it is never built
      // when an earlier check fails.
      ToolBarBinding toolbarBinding = ToolBarBinding.bind(toolbar);

      // The cast requires the root to be a RelativeLayout.
      return new ActivityCancellationAccountBinding((RelativeLayout) rootView, cancellationButton,
          recyclerView, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
