/*
 * Binds activity_obtain_material: a RelativeLayout root with an EditText, a ProgressBar, an
 * included toolbar wrapped as ToolBarObtainMaterialBinding, and a TextView. The inflate overloads
 * create the tree and hand it to bind. bind can also take a tree built by other means, as long as
 * the root is a RelativeLayout and every id below resolves. The first id that does not resolve
 * ends bind with a NullPointerException that names it.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityObtainMaterialBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout because bind casts the passed root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a binding for the toolbar include, not a view; it is built only after the two earlier
   * lookups succeed.
   */
  @NonNull
  public final ToolBarObtainMaterialBinding toolbar;

  @NonNull
  public final TextView tvEmail;

  private ActivityObtainMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etEmail, @NonNull ProgressBar progressBar,
      @NonNull ToolBarObtainMaterialBinding toolbar, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObtainMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObtainMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards lets a given parent supply layout params
    // while the flag decides attachment. The flag set to true with no parent throws at addView.
    View root = inflater.inflate(R.layout.activity_obtain_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObtainMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if progress_bar is missing: et_email resolves, id becomes R.id.progress_bar,
    // the lookup returns null, and the break skips the toolbar bind and the constructor.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarObtainMaterialBinding binding_toolbar = ToolBarObtainMaterialBinding.bind(toolbar);

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      return new ActivityObtainMaterialBinding((RelativeLayout) rootView, etEmail, progressBar,
          binding_toolbar, tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
