/*
 * Binds the learn screen: an app bar with a collapsing toolbar over a learning-index display, a
 * refreshable list, and three included sub-layouts (not-logged-in notice, toolbar, loading view)
 * that are exposed as their own binding objects. inflate builds the tree and hands its root to
 * bind, which finds all fourteen children in a fixed order and stops at the first absent one with
 * an error naming its id. The root must be a LinearLayout, and the finished binding holds only
 * these references.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.RippleProgressBar;

public final class FragmentLearnBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivLearnUpperBg;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView ivShowInstruction;

  @NonNull
  public final CoordinatorLayout learnContent;

  @NonNull
  public final RippleProgressBar learningIndexProgress;

  /**
   * Binding object for the included layout whose root has id ll_no_login; the field name differs
   * from that id.
   */
  @NonNull
  public final NoLoginLearnRecordBinding noLogin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Binding object built from the view with id toolbar, so the toolbar's children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final ToolBarLearnBinding toolbar;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvLearningIndexValue;

  @NonNull
  public final ViewLoadingBinding viewLoading;

  private FragmentLearnBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivLearnUpperBg,
      @NonNull ImageView ivPlaceholder, @NonNull ImageView ivShowInstruction,
      @NonNull CoordinatorLayout learnContent, @NonNull RippleProgressBar learningIndexProgress,
      @NonNull NoLoginLearnRecordBinding noLogin, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolBarLearnBinding toolbar,
      @NonNull TextView tvAssist, @NonNull TextView tvLearningIndexValue,
      @NonNull ViewLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivLearnUpperBg = ivLearnUpperBg;
    this.ivPlaceholder = ivPlaceholder;
    this.ivShowInstruction = ivShowInstruction;
    this.learnContent = learnContent;
    this.learningIndexProgress = learningIndexProgress;
    this.noLogin = noLogin;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvAssist = tvAssist;
    this.tvLearningIndexValue = tvLearningIndexValue;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach forced off borrows its layout params without adding the
    // view; attachToParent true then adds it here and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order; with both app_bar and swipe_refresh absent, the break fires at
      // app_bar first and the message names only that id.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_learn_upper_bg;
      ImageView ivLearnUpperBg = rootView.findViewById(id);
      if (ivLearnUpperBg == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = rootView.findViewById(id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_show_instruction;
      ImageView ivShowInstruction = rootView.findViewById(id);
      if (ivShowInstruction == null) {
        break missingId;
      }

      id = R.id.learn_content;
      CoordinatorLayout learnContent = rootView.findViewById(id);
      if (learnContent == null) {
        break missingId;
      }

      id = R.id.learning_index_progress;
      RippleProgressBar learningIndexProgress = rootView.findViewById(id);
      if (learningIndexProgress == null) {
        break missingId;
      }

      id = R.id.ll_no_login;
      // Found as a plain View because only its binding is kept; a null here stops binding before
      // the nested bind is attempted.
      View llNoLogin = rootView.findViewById(id);
      if (llNoLogin == null) {
        break missingId;
      }
      // Built right after the null check so the nested binding receives an existing view; any
      // exception it throws passes out of this method unchanged.
      NoLoginLearnRecordBinding binding_noLogin = NoLoginLearnRecordBinding.bind(llNoLogin);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Second nested binding; a missing toolbar view is reported with the toolbar id before
      // tv_assist is checked.
      ToolBarLearnBinding binding_toolbar = ToolBarLearnBinding.bind(toolbar);

      id = R.id.tv_assist;
      TextView tvAssist = rootView.findViewById(id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_learning_index_value;
      TextView tvLearningIndexValue = rootView.findViewById(id);
      if (tvLearningIndexValue == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_viewLoading = ViewLoadingBinding.bind(viewLoading);

      // Reached only when all fourteen lookups succeeded, so every field of the result is non-null
      // as the annotations state.
      return new FragmentLearnBinding((LinearLayout) rootView, appBar, collapsingToolbarLayout,
          ivLearnUpperBg, ivPlaceholder, ivShowInstruction, learnContent, learningIndexProgress,
          binding_noLogin, recyclerView, swipeRefresh, binding_toolbar, tvAssist,
          tvLearningIndexValue, binding_viewLoading);
    }
    // Resolves the int id of the failed lookup to its resource name, e.g. an id ending in
    // id/view_loading when only the loading view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
