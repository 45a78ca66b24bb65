/*
 * Connects SubjectCollectHolder's mBigImg field to the ImageView with id img_subject_item in the
 * item view, and clears it on unbind. The field is written directly, which works because it is
 * package-private and both classes share a package.
 */
package com.melmevex.shaqiudaxue.viewholder.subject;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

/**
 * 主题合集item 绑定
 */

public class SubjectCollectHolder_ViewBinding implements Unbinder {
    private SubjectCollectHolder target;

    @UiThread
    public SubjectCollectHolder_ViewBinding(SubjectCollectHolder target, View source) {
        this.target = target;
        target.mBigImg = Utils.findRequiredViewAsType(source, R.id.img_subject_item, "field 'mBigImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectCollectHolder target = this.target;
        // target is nulled on the first call, so a second unbind fails here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBigImg = null;
    }
}
