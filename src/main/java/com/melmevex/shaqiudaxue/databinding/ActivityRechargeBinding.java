/*
 * Wraps the recharge screen layout, whose root is a LinearLayout, in an object that holds typed
 * references to fourteen child views and one nested toolbar binding. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated root to bind. Both
 * routes end in bind, which looks up each view once and hands them all to the private constructor.
 * A binding exists only when every required view was found, so its public fields can be read
 * without null checks. Any missing id stops construction with a NullPointerException naming that
 * id.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final EditText etCustomAmount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlCustomAmount;

  /**
   * Holds the binding of the included toolbar rather than a view, so the toolbar's own views are
   * reached through this object; bind builds it from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolBarRechargeBinding toolbar;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvAssist1;

  @NonNull
  public final TextView tvAssist2;

  @NonNull
  public final TextView tvAssist3;

  @NonNull
  public final TextView tvAssist4;

  @NonNull
  public final TextView tvAssist5;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final WebView webView;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnRecharge,
      @NonNull EditText etCustomAmount, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rlCustomAmount,
      @NonNull ToolBarRechargeBinding toolbar, @NonNull TextView tvAssist,
      @NonNull TextView tvAssist1, @NonNull TextView tvAssist2, @NonNull TextView tvAssist3,
      @NonNull TextView tvAssist4, @NonNull TextView tvAssist5, @NonNull TextView tvBalance,
      @NonNull TextView tvRechargeAmount, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.etCustomAmount = etCustomAmount;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlCustomAmount = rlCustomAmount;
    this.toolbar = toolbar;
    this.tvAssist = tvAssist;
    this.tvAssist1 = tvAssist1;
    this.tvAssist2 = tvAssist2;
    this.tvAssist3 = tvAssist3;
    this.tvAssist4 = tvAssist4;
    this.tvAssist5 = tvAssist5;
    this.tvBalance = tvBalance;
    this.tvRechargeAmount = tvRechargeAmount;
    this.webView = webView;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root,
    // which bind needs; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // Attaching is done by hand afterwards; parent must be non-null whenever attachToParent is
    // true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labelled block on null, which skips the return and falls
    // through to the error path; lookups run in a fixed order, so only the first missing id is
    // reported.
    missingId: {
      id = R.id.btn_recharge;
      Button btnRecharge = (Button) rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.et_custom_amount;
      EditText etCustomAmount = (EditText) rootView.findViewById(id);
      if (etCustomAmount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_custom_amount;
      ConstraintLayout rlCustomAmount = (ConstraintLayout) rootView.findViewById(id);
      if (rlCustomAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is passed to ToolBarRechargeBinding.bind instead of
      // being cast here.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarRechargeBinding binding_toolbar = ToolBarRechargeBinding.bind(toolbar);

      id = R.id.tv_assist;
      TextView tvAssist = (TextView) rootView.findViewById(id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_assist1;
      TextView tvAssist1 = (TextView) rootView.findViewById(id);
      if (tvAssist1 == null) {
        break missingId;
      }

      id = R.id.tv_assist2;
      TextView tvAssist2 = (TextView) rootView.findViewById(id);
      if (tvAssist2 == null) {
        break missingId;
      }

      id = R.id.tv_assist3;
      TextView tvAssist3 = (TextView) rootView.findViewById(id);
      if (tvAssist3 == null) {
        break missingId;
      }

      id = R.id.tv_assist4;
      TextView tvAssist4 = (TextView) rootView.findViewById(id);
      if (tvAssist4 == null) {
        break missingId;
      }

      id = R.id.tv_assist5;
      TextView tvAssist5 = (TextView) rootView.findViewById(id);
      if (tvAssist5 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = (TextView) rootView.findViewById(id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast to LinearLayout, so a
      // layout with a different top element throws ClassCastException here.
      return new ActivityRechargeBinding((LinearLayout) rootView, btnRecharge, etCustomAmount,
          progressBar, recyclerView, rlCustomAmount, binding_toolbar, tvAssist, tvAssist1, tvAssist2,
          tvAssist3, tvAssist4, tvAssist5, tvBalance, tvRechargeAmount, webView);
    }
    // getResourceName turns the integer id into its readable resource name; for example, if
    // tv_balance is absent, id still holds R.id.tv_balance and that name goes into the message
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
