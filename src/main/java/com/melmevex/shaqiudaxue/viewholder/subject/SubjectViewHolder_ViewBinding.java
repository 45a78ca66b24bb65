/*
 * Looks up the ImageView with id img_subject_item in the inflated row and stores it in
 * SubjectViewHolder.mBigImg, and nulls that field again on unbind. The assignment reaches the
 * package-private field because both classes share a package.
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
 * 主题单课item 绑定
 */

public class SubjectViewHolder_ViewBinding implements Unbinder {
    private SubjectViewHolder target;

    @UiThread
    public SubjectViewHolder_ViewBinding(SubjectViewHolder target, View source) {
        this.target = target;
        target.mBigImg = Utils.findRequiredViewAsType(source, R.id.img_subject_item, "field 'mBigImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectViewHolder target = this.target;
        // A repeated unbind throws, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBigImg = null;
    }
}
