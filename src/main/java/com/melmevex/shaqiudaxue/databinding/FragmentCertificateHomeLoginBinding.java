/*
 * Binds the fragment_certificate_home_login layout: a LinearLayout root with an exam button area,
 * a certificate image, a SlidingTabLayout and a ViewPager. inflate builds the tree and passes it
 * to bind, which resolves each id in turn and wraps the exam_button view in a
 * SubCertificateBottomAnswerBinding. FragmentCertificateHomeBinding calls this same bind on its
 * has_permission view, and that is how the parent reaches these views.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;

public final class FragmentCertificateHomeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubCertificateBottomAnswerBinding examButtonBinding;

  @NonNull
  public final ImageView certificateImage;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCertificateHomeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull SubCertificateBottomAnswerBinding examButtonBinding,
      @NonNull ImageView certificateImage, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.examButtonBinding = examButtonBinding;
    this.certificateImage = certificateImage;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateHomeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateHomeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true relies on a non-null parent, since the root is added to it only after
    // being inflated detached.
    View root = inflater.inflate(R.layout.fragment_certificate_home_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateHomeLoginBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves its id in id and exits the block, so the thrown message names
    // exactly that view; views after it are not looked up.
    missingId: {
      id = R.id.exam_button;
      View examButton = rootView.findViewById(id);
      if (examButton == null) {
        break missingId;
      }
      // The included exam_button layout gets its own binding object, built before the remaining
      // lookups run.
      SubCertificateBottomAnswerBinding examButtonBinding = SubCertificateBottomAnswerBinding.bind(examButton);

      id = R.id.iv_certificate;
      ImageView certificateImage = (ImageView) rootView.findViewById(id);
      if (certificateImage == null) {
        break missingId;
      }

      // The lookup casts to the tab library's SlidingTabLayout, so the layout must declare that
      // widget type under this id.
      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCertificateHomeLoginBinding((LinearLayout) rootView, examButtonBinding,
          certificateImage, slidingTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
