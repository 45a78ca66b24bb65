/*
 * Binds MsgCommentViewHolder's six view fields and wires its delete icon to onViewClicked. The
 * constructor runs during ButterKnife.bind on the holder: it looks up each view by id under source
 * with a type check, then installs a debouncing click listener on the delete icon. unbind nulls
 * the fields, removes that listener and can run only once.
 */
package com.melmevex.shaqiudaxue.viewholder.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class MsgCommentViewHolder_ViewBinding implements Unbinder {
    private MsgCommentViewHolder target;

    /**
     * Kept so that unbind can remove the click listener installed here.
     */
    private View deleteView;

    @UiThread
    public MsgCommentViewHolder_ViewBinding(final MsgCommentViewHolder target, View source) {
        this.target = target;

        target.ivCommentMsg = Utils.findRequiredViewAsType(source, R.id.iv_comment_msg, "field 'ivCommentMsg'", ImageView.class);
        target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_content_msg, "field 'tvMsgContent'", TextView.class);
        target.tvLikeCustomer = Utils.findRequiredViewAsType(source, R.id.tv_like_customer, "field 'tvLikeCustomer'", TextView.class);
        target.tvSecondComment = Utils.findRequiredViewAsType(source, R.id.tv_second_comment, "field 'tvSecondComment'", TextView.class);
        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_time_msg, "field 'tvMsgTime'", TextView.class);
        target.cvMegItem = Utils.findRequiredViewAsType(source, R.id.cv_message_item,"field 'cvMegItem'",CardView.class);
        // The delete icon is looked up without a type cast, since only its click is needed.
        deleteView = Utils.findRequiredView(source, R.id.iv_delete_msg, "method 'onViewClicked'");
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
        // it forwards to doClick.
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgCommentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommentMsg = null;
        target.tvMsgContent = null;
        target.tvLikeCustomer = null;
        target.tvSecondComment = null;
        target.tvMsgTime = null;
        target.cvMegItem=null;
        // Removing the listener stops the icon from calling into a holder whose fields are now
        // null.
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
