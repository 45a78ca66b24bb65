/*
 * Binds MsgSystemViewHolder's four view fields and connects its delete icon to onViewClicked when
 * ButterKnife.bind runs on the holder. Each view is found by id within source with a type check,
 * and the delete icon gets a debouncing click listener that forwards to the holder. unbind clears
 * the holder reference first, so a second call throws, then nulls the fields and removes the
 * listener.
 */
package com.melmevex.shaqiudaxue.viewholder.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class MsgSystemViewHolder_ViewBinding implements Unbinder {
    private MsgSystemViewHolder target;

    /**
     * Held so that unbind can detach the click listener.
     */
    private View deleteView;

    @UiThread
    public MsgSystemViewHolder_ViewBinding(final MsgSystemViewHolder target, View source) {
        this.target = target;

        // Each lookup is independent, so their order does not matter. Each fails with the quoted
        // field name if the view is missing or has the wrong type.
        target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
        target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_conent, "field 'tvMsgContent'", TextView.class);
        target.cvMsgItem = Utils.findRequiredViewAsType(source,R.id.cv_message_item,"field 'cvMsgItem'",CardView.class);
        deleteView = Utils.findRequiredView(source, R.id.iv_delete_msg, "method 'onViewClicked'");
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view on so that onViewClicked can switch on its id.
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgSystemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsgTitle = null;
        target.tvMsgTime = null;
        target.tvMsgContent = null;
        target.cvMsgItem = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
