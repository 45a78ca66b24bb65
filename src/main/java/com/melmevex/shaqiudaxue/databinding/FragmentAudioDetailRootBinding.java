/*
 * Binds the views of the fragment_audio_detail_root layout to typed final fields, so callers need
 * no findViewById lookups of their own. Either inflate overload inflates the layout and hands its
 * root to bind, or a caller passes an already inflated root to bind directly. bind looks up seven
 * required ids in a fixed order and wraps three of the found views in their own binding objects.
 * It builds the binding only once all seven are present; otherwise it throws, naming the first id
 * that was not found.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melmevex.shaqiudaxue.R;

public final class FragmentAudioDetailRootBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given root view to FrameLayout,
   * so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout content;

  /**
   * Unlike the plain view fields, payCourse, loadingView and toolbar hold nested binding objects.
   * Each is made by passing the found view to that binding class's own bind.
   */
  @NonNull
  public final SubCoursePayBinding payCourse;

  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ToolBarAudioBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAudioDetailRootBinding(@NonNull FrameLayout root, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout content, @NonNull SubCoursePayBinding payCourse,
      @NonNull ViewLoadingBinding loadingView, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull ToolBarAudioBinding toolbar, @NonNull ViewPager viewPager) {
    this.root = root;
    this.appBar = appBar;
    this.content = content;
    this.payCourse = payCourse;
    this.loadingView = loadingView;
    this.slidingTabLayout = slidingTabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAudioDetailRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioDetailRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the returned view
    // stays the layout's own root, which is what bind needs. Attaching is then done explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_audio_detail_root, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioDetailRootBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_pay_course;
      View llPayCourse = rootView.findViewById(id);
      if (llPayCourse == null) {
        break missingId;
      }
      SubCoursePayBinding payCourse = SubCoursePayBinding.bind(llPayCourse);

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarAudioBinding binding_toolbar = ToolBarAudioBinding.bind(toolbar);

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAudioDetailRootBinding((FrameLayout) rootView, appBar, content, payCourse,
          binding_loadingView, slidingTabLayout, binding_toolbar, viewPager);
    }
    // Reached only through a break, so id holds the first id, in check order, that was not found.
    // For example, a layout lacking ll_content yields a message ending in a name of the form
    // package:id/ll_content, since getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
