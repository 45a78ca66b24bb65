/*
 * Attaches PackingListViewHolder's five view fields to the views of an inflated card when
 * ButterKnife.bind runs on the holder, and detaches them in unbind. Each lookup is by id within
 * source and checks the view's type. unbind clears the stored holder first, so a repeated call
 * throws instead of acting twice.
 */
package com.melmevex.shaqiudaxue.viewholder.home.pack;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class PackingListViewHolder_ViewBinding implements Unbinder {
    private PackingListViewHolder target;

    @UiThread
    public PackingListViewHolder_ViewBinding(PackingListViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the error thrown if the id is missing or the view has
        // another type.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_pack_list, "field 'mImage'", ImageView.class);
        target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mSubTitle'", TextView.class);
        target.mPackIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mPackIntroduce'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'mCount'", TextView.class);
        target.mPackPrice = Utils.findRequiredViewAsType(source, R.id.tv_pack_price, "field 'mPackPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PackingListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.mImage = null;
        target.mSubTitle = null;
        target.mPackIntroduce = null;
        target.mCount = null;
        target.mPackPrice = null;
    }
}
