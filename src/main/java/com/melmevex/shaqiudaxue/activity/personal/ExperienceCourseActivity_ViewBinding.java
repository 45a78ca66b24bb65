/*
 * Butter Knife-style view binding for ExperienceCourseActivity. The constructor looks up the list
 * and title view under a source view and assigns them to the activity's fields. It sends clicks on
 * the back view to onViewClick through a debouncing listener. unbind() nulls those fields,
 * detaches the back listener and releases the target, and a second call throws.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.melmevex.shaqiudaxue.R;

public class ExperienceCourseActivity_ViewBinding implements Unbinder {
    private ExperienceCourseActivity target;

    private View backView;

    @UiThread
    public ExperienceCourseActivity_ViewBinding(ExperienceCourseActivity target) {
        // Looks views up from the window's decor view, so it must be called after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExperienceCourseActivity_ViewBinding(final ExperienceCourseActivity target, View source) {
        this.target = target;
        // Fails right away if the layout has no view with this id or the view is of a different
        // type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylcereiw_subject, "field 'mRecyclerView'", EasyRecyclerView.class);
        target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        backView = view;
        // Rapid repeat taps on back are dropped before reaching onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExperienceCourseActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mToolBarTitle = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
