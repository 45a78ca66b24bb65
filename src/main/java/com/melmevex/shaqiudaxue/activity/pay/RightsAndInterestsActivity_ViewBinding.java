package com.melmevex.shaqiudaxue.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.c.c_2;
import butterknife.c.g_2;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewMusicActivity_ViewBinding;

/**
 * Binds the toolbar views on top of the base binding. a() clears these fields before handing over
 * to the base a().
 */
public class RightsAndInterestsActivity_ViewBinding extends BaseWebViewMusicActivity_ViewBinding {
    // 目标Activity
    private RightsAndInterestsActivity target;
    private View backView;
    
    @UiThread
    public RightsAndInterestsActivity_ViewBinding(RightsAndInterestsActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    
    @Override
    public void a() {
        RightsAndInterestsActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.mToolBack = null;
        activity.mToolTitle = null;
        backView.setOnClickListener(null);
        backView = null;
        // Base bindings are released last, after this class has let go of its own fields.
        super.a();
    }
    
    @UiThread
    public RightsAndInterestsActivity_ViewBinding(final RightsAndInterestsActivity activity, View sourceView) {
        // The base constructor binds its views first, against the same source view.
        super(activity, sourceView);
        this.target = activity;
        // The back view is both injected as mToolBack and given the click handler, so it is looked
        // up once and then cast.
        View view = g_2.e(sourceView, R.id.back, "field 'mToolBack' and method 'onViewClicked'");
        activity.mToolBack = g_2.c(view, R.id.back, "field 'mToolBack'", ImageView.class);
        // Kept so a() can remove the click listener.
        backView = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void a(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        activity.mToolTitle = g_2.f(sourceView, R.id.toolbar_title, "field 'mToolTitle'", TextView.class);
    }
}
