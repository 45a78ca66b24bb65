/*
 * Binds H5Activity's title and share views and sends clicks on share and back to onViewClick, on
 * top of the fields bound by BaseWebViewMusicActivity_ViewBinding. The base binding runs first in
 * the constructor, and its unbind runs last, after this class has cleared its own fields and
 * listeners. Like the base, a second unbind throws.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewMusicActivity_ViewBinding;

public class H5Activity_ViewBinding extends BaseWebViewMusicActivity_ViewBinding {
    private H5Activity target;
    private View shareView;
    private View backView;

    @UiThread
    public H5Activity_ViewBinding(H5Activity activity) {
        // Uses the decor view as the root, so ids are found anywhere in the activity's window.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        H5Activity target1 = this.target;
        if (target1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so a repeated unbind throws instead of
        // running again.
        this.target = null;

        target1.mTitle = null;
        target1.ivShare = null;

        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;

        // Called last, so the base binding's fields are released after this subclass's fields.
        super.unbind();
    }

    @UiThread
    public H5Activity_ViewBinding(H5Activity target, View view) {
        // The base class binds its own fields first, using the same target and root.
        super(target, view);

        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'mTitle'", TextView.class);
        View view1 = Utils.findRequiredView(view, R.id.iv_share, "field 'ivShare' and method 'onViewClick'");
        target.ivShare = Utils.castView(view1, R.id.iv_share, "field 'ivShare'", ImageView.class);
        shareView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        // The back view has no field, so it is kept here only so that unbind can detach its
        // listener.
        view1 = Utils.findRequiredView(view, R.id.back, "method 'onViewClick'");
        backView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }
}
