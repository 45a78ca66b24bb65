/*
 * Binds comment notifications: title, text, the parent comment, a relative time and the
 * commenter's avatar. The unread badge shows only outside edit mode, and setEditMode redraws every
 * row when that mode changes.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.CommentMsgModel;
import com.melmevex.shaqiudaxue.utils.DateUtils3;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

public class MessageCommentAdapter extends BaseQuickAdapter<CommentMsgModel.DataBean, BaseViewHolder> {

    /**
     * While true, no row shows the unread badge.
     */
    private boolean editMode;

    public MessageCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentMsgModel.DataBean item) {
        helper.setText(R.id.tv_like_customer, item.getTitle());
        helper.setText(R.id.tv_content_msg, item.getText());
        helper.setText(R.id.tv_second_comment, item.getSuperiorComment());
        helper.setText(R.id.tv_time_msg, DateUtils3.getFriendlyTime(item.getCreateTime()));
        ImageLoader.loadImage(mContext, item.getHeadPic(), (ImageView) helper.getView(R.id.iv_comment_msg));
        // The badge shows only when not editing and isRead is not 1, e.g. isRead 0 outside edit
        // mode shows it.
        if (editMode || item.getIsRead() == 1) {
            //编辑状态 隐藏未读
            helper.setVisible(R.id.cv_message_item, false);
        } else {
            //非编辑状态 显示状态
            helper.setVisible(R.id.cv_message_item, true);
        }
        // Delete taps reach the adapter's child click listener.
        helper.addOnClickListener(R.id.iv_delete_msg);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinds all rows so that each badge follows the new mode.
        notifyDataSetChanged();
    }
}
