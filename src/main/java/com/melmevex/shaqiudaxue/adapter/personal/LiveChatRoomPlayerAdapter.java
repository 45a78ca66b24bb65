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
        M1(1, R.layout.item_chat_room_player_left_msgs);
        M1(2, R.layout.item_chat_room_player_right_msgs);
    }

    @Override
    protected void C(BaseViewHolder helper, MessageEntity item) {
        helper.c(R.id.iv_avatar);
        helper.c(R.id.iv_see_img);
    }
}
