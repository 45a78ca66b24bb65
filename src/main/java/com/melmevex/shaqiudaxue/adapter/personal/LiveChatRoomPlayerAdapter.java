package com.melmevex.shaqiudaxue.adapter.personal;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.entity.MessageEntity;

import java.util.List;

/**
 * 聊天室
 */

public class LiveChatRoomPlayerAdapter extends BaseMultiItemQuickAdapter<MessageEntity, BaseViewHolder> {

    /**
     * Type 1 messages use the left-hand layout and type 2 the right-hand one. No other types are
     * registered.
     */
    public LiveChatRoomPlayerAdapter(List<MessageEntity> data) {
        super(data);
        addItemType(1, R.layout.item_chat_room_player_left_msgs);
        addItemType(2, R.layout.item_chat_room_player_right_msgs);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        helper.addOnClickListener(R.id.iv_avatar);
        helper.addOnClickListener(R.id.iv_see_img);
    }
}
