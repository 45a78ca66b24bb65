/*
 * Injects MainTrialActivity's recycler view and begin button by id from the given root view,
 * failing if either is missing or of the wrong type. unbind nulls both fields and may be called
 * only once.
 */
package com.melmevex.shaqiudaxue.activity.trial;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.melmevex.shaqiudaxue.R;

public class MainTrialActivity_ViewBinding implements Unbinder {

    private MainTrialActivity target;

    @UiThread
    public MainTrialActivity_ViewBinding(MainTrialActivity target) {
        // With no explicit root, lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        MainTrialActivity target = this.target;
        if (target == null) {
            // Thrown on a second unbind, because the first one sets target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mBeginAll = null;
    }

    @UiThread
    public MainTrialActivity_ViewBinding(MainTrialActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
        target.mBeginAll = Utils.findRequiredViewAsType(source, R.id.begin_all, "field 'mBeginAll'", TextView.class);
    }
}
