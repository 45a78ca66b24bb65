/*
 * Wires ArticleDetailTrialActivity's views on top of the parent binding. It finds the toolbar
 * title and the back button in the source view and routes back clicks through a debouncing
 * listener to onViewClicked. unbind drops these references, then lets the parent binding clear its
 * own.
 */
package com.melmevex.shaqiudaxue.activity.trial;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewMusicActivity_ViewBinding;

public class ArticleDetailTrialActivity_ViewBinding extends BaseWebViewMusicActivity_ViewBinding {

    private ArticleDetailTrialActivity target;

    private View backView;

    @UiThread
    public ArticleDetailTrialActivity_ViewBinding(ArticleDetailTrialActivity target) {
        // Uses the activity's decor view as the root for all view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        ArticleDetailTrialActivity target = this.target;
        if (target == null) {
            // A second unbind is rejected because the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;

        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }

    @UiThread
    public ArticleDetailTrialActivity_ViewBinding(final ArticleDetailTrialActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }
}
