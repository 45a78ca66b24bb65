/*
 * Binds system messages with their text, a title and a month-day time. The unread badge is hidden
 * in edit mode or once the message is read, and setEditMode stores the mode and redraws all rows.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.SystemMsgModel;
import com.melmevex.shaqiudaxue.utils.DateUtils3;

public class MessageSystemAdapter extends BaseQuickAdapter<SystemMsgModel.DataBean, BaseViewHolder> {

    private boolean editMode;

    public MessageSystemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMsgModel.DataBean item) {
        helper.setText(R.id.tv_msg_conent, item.getText());
        // When StringUtils.isEmpty returns true for the title, the fixed "系统通知" text is shown instead.
        helper.setText(R.id.tv_msg_title, StringUtils.isEmpty(item.getTitle()) ? "系统通知" : item.getTitle());
        helper.setText(R.id.tv_msg_time, DateUtils3.formatMonthDay(item.getCreateTime()));

        // Example: an unread item (isRead 0) outside edit mode shows the badge, while any item in
        // edit mode does not.
        if (editMode || item.getIsRead() == 1) {
            //编辑状态 隐藏未读
            helper.setVisible(R.id.cv_message_item, false);
        } else {
            //非编辑状态 显示状态
            helper.setVisible(R.id.cv_message_item, true);
        }
        // Delete taps are reported through the child click listener.
        helper.addOnClickListener(R.id.iv_delete_msg);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
