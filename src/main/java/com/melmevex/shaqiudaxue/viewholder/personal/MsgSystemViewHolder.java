/*
 * Shows one system notification in the personal message list. The row holds the text, a title, a
 * time from DateUtils3.formatMonthDay, and a card that is visible only when getIsRead() returns 0.
 * Taps on the delete icon go to the listener supplied through setListener, together with the
 * holder's adapter position; with no listener set, taps do nothing.
 */
package com.melmevex.shaqiudaxue.viewholder.personal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.contract.OnItemLongClickListener;
import com.melmevex.shaqiudaxue.model.personal.SystemMsgModel;
import com.melmevex.shaqiudaxue.utils.DateUtils3;

public class MsgSystemViewHolder extends BaseViewHolder<SystemMsgModel.DataBean> {

    @BindView(R.id.tv_msg_conent)
    TextView tvMsgContent;

    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;

    @BindView(R.id.tv_msg_time)
    TextView tvMsgTime;

    @BindView(R.id.cv_message_item)
    CardView cvMsgItem;

    /**
     * Null until setListener is called. It is read on each delete tap.
     */
    private OnItemLongClickListener listener;

    public MsgSystemViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(SystemMsgModel.DataBean data) {
        super.setData(data);
        tvMsgContent.setText(data.getText());
        // When StringUtils.isEmpty is true for the title, the fixed label "系统通知" is shown instead.
        tvMsgTitle.setText(StringUtils.isEmpty(data.getTitle()) ? "系统通知" : data.getTitle());
        tvMsgTime.setText(DateUtils3.formatMonthDay(data.getCreateTime()));
        // The same read rule as in the comment list: 0 shows the card, and any other value hides
        // it while keeping its layout space.
        if (data.getIsRead() == 0) {
            cvMsgItem.setVisibility(View.VISIBLE);
        } else {
            cvMsgItem.setVisibility(View.INVISIBLE);
        }
    }

    public void setListener(OnItemLongClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_delete_msg})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_msg:
                if (listener != null)
                    listener.onItemLongClick(view, getAdapterPosition());
                break;
        }
    }
}
