/*
 * Extends the base web-view binding with this screen's back image, title text and back click. The
 * constructor calls the base constructor first, so base fields are bound before these. A single
 * lookup of the back id serves both as the mToolBack field and as the click target. unbind()
 * releases the toolbar fields and the back-view click listener, then hands over to the base
 * unbind().
 */
package com.melmevex.shaqiudaxue.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewMusicActivity_ViewBinding;

/**
 * Binds the toolbar views on top of the base binding. unbind() clears these fields before handing over
 * to the base unbind().
 */
public class RightsAndInterestsActivity_ViewBinding extends BaseWebViewMusicActivity_ViewBinding {
    // 目标Activity
    private RightsAndInterestsActivity target;
    private View backView;
    
    @UiThread
    public RightsAndInterestsActivity_ViewBinding(RightsAndInterestsActivity target) {
        // Roots every lookup at the decor view, which holds the layout set by setContentView.
        this(target, target.getWindow().getDecorView());
    }
    
    @Override
    public void unbind() {
        RightsAndInterestsActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind() throw before reaching super.unbind(), so
        // the base binding is not released twice.
        this.target = null;
        activity.mToolBack = null;
        activity.mToolTitle = null;
        backView.setOnClickListener(null);
        backView = null;
        super.unbind();
    }
    
    @UiThread
    public RightsAndInterestsActivity_ViewBinding(final RightsAndInterestsActivity activity, View sourceView) {
        super(activity, sourceView);
        this.target = activity;
        // The description names both the field and the method, so an error for a missing view
        // points at both uses.
        View view = Utils.findRequiredView(sourceView, R.id.back, "field 'mToolBack' and method 'onViewClicked'");
        // castView checks that the view found is an ImageView before assigning it.
        activity.mToolBack = Utils.castView(view, R.id.back, "field 'mToolBack'", ImageView.class);
        // Kept so unbind() can remove the click listener.
        backView = view;
        // Debounced, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        activity.mToolTitle = Utils.findRequiredViewAsType(sourceView, R.id.toolbar_title, "field 'mToolTitle'", TextView.class);
    }
}
