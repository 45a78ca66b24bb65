/*
 * Generated ButterKnife binding for ArticleListViewHolder. The constructor looks up the three text
 * views by id in the source view and assigns them to the holder's fields, and unbind drops those
 * references once.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class ArticleListViewHolder_ViewBinding implements Unbinder {
    private ArticleListViewHolder target;

    @UiThread
    public ArticleListViewHolder_ViewBinding(ArticleListViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view that is not a TextView, makes ButterKnife throw with the field
        // name in the message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mTvSource'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleListViewHolder target = this.target;
        // Because target is cleared first, a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvSource = null;
        target.mTvTime = null;
    }
}
