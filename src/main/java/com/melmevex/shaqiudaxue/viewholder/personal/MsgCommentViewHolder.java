/*
 * Shows one comment notification in the personal message list and forwards taps on its delete
 * icon. setData fills the title, the comment text, the superior comment, a friendly creation time
 * and the head picture, and shows the card only when getIsRead() returns 0. The owner must call
 * setListener to receive delete taps; with no listener set, they are ignored.
 */
package com.melmevex.shaqiudaxue.viewholder.personal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.contract.OnItemLongClickListener;
import com.melmevex.shaqiudaxue.model.personal.CommentMsgModel;
import com.melmevex.shaqiudaxue.utils.DateUtils3;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

public class MsgCommentViewHolder extends BaseViewHolder<CommentMsgModel.DataBean> {

    @BindView(R.id.iv_comment_msg)
    ImageView ivCommentMsg;

    @BindView(R.id.tv_content_msg)
    TextView tvMsgContent;

    @BindView(R.id.tv_time_msg)
    TextView tvMsgTime;

    @BindView(R.id.tv_like_customer)
    TextView tvLikeCustomer;

    @BindView(R.id.tv_second_comment)
    TextView tvSecondComment;

    @BindView(R.id.cv_message_item)
    CardView cvMegItem;

    /**
     * Receives delete taps. It is null until setListener is called.
     */
    private OnItemLongClickListener listener;

    public MsgCommentViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(CommentMsgModel.DataBean data) {
        super.setData(data);
        tvLikeCustomer.setText(data.getTitle());
        tvMsgContent.setText(data.getText());
        tvSecondComment.setText(data.getSuperiorComment());
        tvMsgTime.setText(DateUtils3.getFriendlyTime(data.getCreateTime()));
        ImageLoader.loadImageSimple(getContext(), data.getHeadPic(), ivCommentMsg);
        // A getIsRead() value of 0 shows the card. Any other value hides it but keeps its space.
        if (data.getIsRead()==0){
            cvMegItem.setVisibility(View.VISIBLE);
        }else {
            cvMegItem.setVisibility(View.INVISIBLE);
        }
    }

    public void setListener(OnItemLongClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_delete_msg})
    void onViewClicked(View view) {
        // Only the delete icon is wired to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_delete_msg:
                if (listener != null)
                    listener.onItemLongClick(view, getAdapterPosition());
                break;
        }
    }
}
