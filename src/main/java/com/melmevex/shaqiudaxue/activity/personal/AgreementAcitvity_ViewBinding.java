/*
 * Binds AgreementAcitvity's title field and back click on top of the bindings made for
 * BaseWebViewActivity. The constructor first lets the parent bind the base views, then binds its
 * own. unbind clears its own field and listener before calling the parent's unbind, and it throws
 * if it is called twice.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewActivity_ViewBinding;

public class AgreementAcitvity_ViewBinding extends BaseWebViewActivity_ViewBinding {
  private AgreementAcitvity target;

  private View backView;

  @UiThread
  public AgreementAcitvity_ViewBinding(AgreementAcitvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementAcitvity_ViewBinding(final AgreementAcitvity target, View source) {
    // Runs first so that the base class's views are bound before this class's own views.
    super(target, source);

    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // Back has no field; only its tap is routed, to the no-argument onViewClick.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    AgreementAcitvity target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;

    backView.setOnClickListener(null);
    backView = null;

    // Called last so that the parent releases its views after this class's are cleared.
    super.unbind();
  }
}
