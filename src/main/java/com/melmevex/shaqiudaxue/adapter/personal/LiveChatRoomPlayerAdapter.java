/*
 * Binds chat-room messages, with type 1 using the left-aligned layout and type 2 the right-aligned
 * one. Each row shows the sender's name and avatar, plus either text or a picture, depending on
 * whether the message has an image URL.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.entity.MessageEntity;

import java.util.List;

/**
 * 聊天室
 */

public class LiveChatRoomPlayerAdapter extends BaseMultiItemQuickAdapter<MessageEntity, BaseViewHolder> {

    public LiveChatRoomPlayerAdapter(List<MessageEntity> data) {
        super(data);
        addItemType(1, R.layout.item_chat_room_player_left_msgs);
        addItemType(2, R.layout.item_chat_room_player_right_msgs);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        // Avatar and picture taps go to the adapter's child click listener.
        helper.addOnClickListener(R.id.iv_avatar);
        helper.addOnClickListener(R.id.iv_see_img);
        // A message holds either a text or a picture.
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content_msg, item.getContent());
        // setGone shows the view when its flag is true, so a null image URL keeps the text and a
        // non-null one keeps the picture.
        helper.setGone(R.id.tv_content_msg, item.getImgUrl() == null);
        helper.setGone(R.id.iv_see_img, item.getImgUrl() != null);
        Glide.with(mContext).load(item.getHeadIcon()).into((ImageView) helper.getView(R.id.iv_avatar));
        // The picture is loaded only when a URL is present; otherwise its view is already hidden
        // above.
        if (item.getImgUrl() != null) {
            Glide.with(mContext).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.iv_see_img));
        }
    }
}
